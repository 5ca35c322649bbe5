/*
 * Declares the view fields and the view-model property for the
 * activity_friendly_follow_fans_visitors layout, which a concrete subclass fills and binds. All of
 * the static inflate and bind methods go through DataBindingUtil with that layout id and cast the
 * result to this type. Overloads without a component fall back to DataBindingUtil's default
 * component.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.FriendlyFollowFansVisitorsViewModel;

public abstract class ActivityFriendlyFollowFansVisitorsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final LinearLayout llFragment;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvFocus;

  @NonNull
  public final RecyclerView rvFriend;

  @NonNull
  public final SlidingTabLayout slidingtablayout;

  @NonNull
  public final ConstraintLayout titleLly;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFocusNum;

  @NonNull
  public final TextView tvFriendNum;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected FriendlyFollowFansVisitorsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register; the
   * view arguments are stored in the public fields unchanged.
   */
  protected ActivityFriendlyFollowFansVisitorsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, EditText editSearch, LinearLayout llFragment,
      LinearLayout llSearch, RecyclerView rvFocus, RecyclerView rvFriend,
      SlidingTabLayout slidingtablayout, ConstraintLayout titleLly, TextView tvCancel,
      TextView tvFocusNum, TextView tvFriendNum, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.editSearch = editSearch;
    this.llFragment = llFragment;
    this.llSearch = llSearch;
    this.rvFocus = rvFocus;
    this.rvFriend = rvFriend;
    this.slidingtablayout = slidingtablayout;
    this.titleLly = titleLly;
    this.tvCancel = tvCancel;
    this.tvFocusNum = tvFocusNum;
    this.tvFriendNum = tvFriendNum;
    this.viewpager = viewpager;
  }

  public abstract void setViewModel(@Nullable FriendlyFollowFansVisitorsViewModel viewModel);

  @Nullable
  public FriendlyFollowFansVisitorsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFriendlyFollowFansVisitorsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFriendlyFollowFansVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return (ActivityFriendlyFollowFansVisitorsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_friendly_follow_fans_visitors, null, false, component);
  }

  @NonNull
  public static ActivityFriendlyFollowFansVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFriendlyFollowFansVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The parent supplies layout parameters for the root; the root is added to it only when
    // attachToRoot is true.
    return (ActivityFriendlyFollowFansVisitorsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_friendly_follow_fans_visitors, root, attachToRoot, component);
  }

  public static ActivityFriendlyFollowFansVisitorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the cast
   * assumes the binding found for that view is of this type.
   */
  public static ActivityFriendlyFollowFansVisitorsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityFriendlyFollowFansVisitorsBinding)bind(component, view, R.layout.activity_friendly_follow_fans_visitors);
  }
}
