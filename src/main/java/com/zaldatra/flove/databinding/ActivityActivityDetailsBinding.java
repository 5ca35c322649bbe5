/*
 * Gives typed access to the views of the activity details layout and holds the
 * ActivityDetailsViewModel bound to it. The static inflate and bind methods all go through
 * DataBindingUtil with the activity_activity_details layout and cast the result to this abstract
 * type, so the object returned is a concrete subclass that implements setViewModel. A caller first
 * inflates the layout or binds an existing view, then sets the view model, and then reads the
 * public view fields.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.view.TextViewDrawable;
import com.zaldatra.flove.hugo.ui.mine.active.activity_details.ActivityDetailsViewModel;
import com.zaldatra.flove.ui.common.FWebView;
import com.youth.banner.Banner;

public abstract class ActivityActivityDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final CheckBox chCollection;

  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final FWebView introWebview;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llRegistered;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final ImageView shareIv2;

  @NonNull
  public final TextViewDrawable tvAddress;

  @NonNull
  public final TextView tvFeesName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitleActivityTime;

  @NonNull
  public final TextView tvTitleEventDetails;

  @NonNull
  public final TextView tvTitleEventLocation;

  @NonNull
  public final View v1;

  @Bindable
  protected ActivityDetailsViewModel mViewModel;

  /**
   * Stores each view passed in under the final field of the same name, so the fields are fixed for
   * the life of the binding. The component, root view and local field count go to ViewDataBinding,
   * which uses them to manage binding updates.
   */
  protected ActivityActivityDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Banner banner, CheckBox chCollection, ConstraintLayout clBar,
      FWebView introWebview, ImageView ivCover, LinearLayout llAddress, LinearLayout llBanner,
      LinearLayout llPrice, LinearLayout llRegistered, SmartRefreshLayout refreshLayout,
      NestedScrollView scrollview, ImageView shareIv, ImageView shareIv2,
      TextViewDrawable tvAddress, TextView tvFeesName, TextView tvName, TextView tvName2,
      TextView tvName3, TextView tvPrice, TextView tvStartTime, TextView tvTitleActivityTime,
      TextView tvTitleEventDetails, TextView tvTitleEventLocation, View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.chCollection = chCollection;
    this.clBar = clBar;
    this.introWebview = introWebview;
    this.ivCover = ivCover;
    this.llAddress = llAddress;
    this.llBanner = llBanner;
    this.llPrice = llPrice;
    this.llRegistered = llRegistered;
    this.refreshLayout = refreshLayout;
    this.scrollview = scrollview;
    this.shareIv = shareIv;
    this.shareIv2 = shareIv2;
    this.tvAddress = tvAddress;
    this.tvFeesName = tvFeesName;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvPrice = tvPrice;
    this.tvStartTime = tvStartTime;
    this.tvTitleActivityTime = tvTitleActivityTime;
    this.tvTitleEventDetails = tvTitleEventDetails;
    this.tvTitleEventLocation = tvTitleEventLocation;
    this.v1 = v1;
  }

  /**
   * Accepts null per its annotation. The behaviour lives in the concrete subclass, since this
   * class only declares it.
   */
  public abstract void setViewModel(@Nullable ActivityDetailsViewModel viewModel);

  @Nullable
  public ActivityDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
   * parameters and the returned root view is not added to it.
   */
  @NonNull
  public static ActivityActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only if the layout binds to this class. Passing a component other than the
    // default lets custom binding adapters apply.
    return (ActivityActivityDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_activity_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the root view itself. The root also gets no
   * layout parameters from a parent.
   */
  @NonNull
  public static ActivityActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Fixes the parent to null and attachToRoot to false, matching the overload above.
    return (ActivityActivityDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_activity_details, null, false, component);
  }

  /**
   * Binds a view that is already inflated rather than creating one. The view should be the root of
   * the activity_activity_details layout.
   */
  public static ActivityActivityDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityActivityDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Delegates to ViewDataBinding's protected static bind helper with this layout's id. The
    // helper's result is cast just as in the inflate paths.
    return (ActivityActivityDetailsBinding)bind(component, view, R.layout.activity_activity_details);
  }
}
