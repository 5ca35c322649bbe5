/*
 * Declares the fragment_home views as final public fields together with the bindable
 * HomeViewModel, plus static factories that build the binding. The constructor receives every view
 * already resolved and stores it, so no field changes after construction. The inflate overloads
 * without a component pass DataBindingUtil's default component on, and the two-argument form
 * inflates with no parent and without attaching. bind wraps a view that is already inflated.
 * Subclasses implement setViewModel.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.home.HomeViewModel;

/**
 * Base binding for fragment_home: the search and requirements icons, the sign-in entry, the
 * sticky title, the user list in its refresh layout and the back-to-top icon, with a
 * HomeViewModel variable.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseSmallPopup;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSetRequirements;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llSignIn;

  @NonNull
  public final LinearLayout llSmallPopup;

  @NonNull
  public final RecyclerView rcSingleSquare;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvTitleSingleSquare2;

  @NonNull
  public final TextView tvTopic;

  /**
   * This is null until the subclass's setViewModel stores a model, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCloseSmallPopup, ImageView ivSearch,
      ImageView ivSetRequirements, ImageView ivTop, LinearLayout llSignIn,
      LinearLayout llSmallPopup, RecyclerView rcSingleSquare, SmartRefreshLayout refreshLayout,
      TextView tvSignIn, TextView tvTitleSingleSquare2, TextView tvTopic) {
    // FragmentHomeBindingImpl passes 3 here, one slot for each observable field it watches:
    // isShowSticky, currentSign and visibilitySmallPopup.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseSmallPopup = ivCloseSmallPopup;
    this.ivSearch = ivSearch;
    this.ivSetRequirements = ivSetRequirements;
    this.ivTop = ivTop;
    this.llSignIn = llSignIn;
    this.llSmallPopup = llSmallPopup;
    this.rcSingleSquare = rcSingleSquare;
    this.refreshLayout = refreshLayout;
    this.tvSignIn = tvSignIn;
    this.tvTitleSingleSquare2 = tvTitleSingleSquare2;
    this.tvTopic = tvTopic;
  }

  /**
   * In FragmentHomeBindingImpl this sets the 0x8 bit, notifies variable id 1 and requests a
   * rebind, so every view group is refreshed on the next pass.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The generic type argument gives the result type, so this overload needs no explicit cast.
    return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the root's layout params are not applied and the view is not attached
    // anywhere, and the caller places it later.
    return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, null, false, bindingComponent);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated fragment_home layout, because the result is cast to
    // this type.
    return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
  }
}
