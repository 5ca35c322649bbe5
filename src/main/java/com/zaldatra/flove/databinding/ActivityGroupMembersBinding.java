/*
 * Holds typed references to the views of the group members layout and to the GroupMembersViewModel
 * that the layout's expressions read. Every static inflate and bind overload ends at the same
 * layout resource. It either inflates that layout fresh or wraps a view that already holds it,
 * then returns the subclass that the data binding library pairs with the layout. Callers then pass
 * a view model to setViewModel, and the subclass pushes its values into the views.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.view.ClearEditText;
import com.zaldatra.flove.hugo.ui.message.group.group_members.GroupMembersViewModel;

/**
 * Each public view field is final and set once in the constructor, so one binding instance always
 * refers to the views of a single inflated copy of the layout.
 */
public abstract class ActivityGroupMembersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final ClearEditText edSearch;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final TextView titleTv;

  /**
   * Written by setViewModel in the subclass; it is null until a view model is set, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected GroupMembersViewModel mViewModel;

  /**
   * The view arguments arrive in field order; _localFieldCount is the number of observable fields
   * the subclass may register listeners on.
   */
  protected ActivityGroupMembersBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, ConstraintLayout clBar, ClearEditText edSearch,
      SmartRefreshLayout refreshlayout, RecyclerView rvMembers, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.clBar = clBar;
    this.edSearch = edSearch;
    this.refreshlayout = refreshlayout;
    this.rvMembers = rvMembers;
    this.titleTv = titleTv;
  }

  public abstract void setViewModel(@Nullable GroupMembersViewModel viewModel);

  @Nullable
  public GroupMembersViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil; when attachToRoot is true the inflated layout
   * is also added to root.
   */
  @NonNull
  public static ActivityGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because DataBindingUtil returns the binding class that is paired with
   * R.layout.activity_group_members.
   */
  @NonNull
  public static ActivityGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityGroupMembersBinding)DataBindingUtil.inflate(inflater, R.layout.activity_group_members, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static ActivityGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityGroupMembersBinding)DataBindingUtil.inflate(inflater, R.layout.activity_group_members, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new copy.
   */
  public static ActivityGroupMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGroupMembersBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityGroupMembersBinding)bind(component, view, R.layout.activity_group_members);
  }
}
