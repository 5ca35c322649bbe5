/*
 * Holds typed references to the views of activity_search_user, among them a SmartRefreshLayout, a
 * RecyclerView, a ClearEditText, four LinearLayout rows and a rounded head image inside a
 * ShadowLayout. It also holds the SearchUserViewModel the layout binds to. The static inflate and
 * bind methods pass R.layout.activity_search_user to DataBindingUtil.inflate or
 * ViewDataBinding.bind and cast the result to this abstract type. A subclass locates the views,
 * passes them to the protected constructor and implements setViewModel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.view.ClearEditText;
import com.zaldatra.flove.hugo.ui.home.search.SearchUserViewModel;

public abstract class ActivitySearchUserBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEncounter;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final ClearEditText searchEdit;

  @NonNull
  public final ShadowLayout slHead;

  @NonNull
  public final TextView tvTitle;

  /**
   * getViewModel reads this field as is. It is written only through a subclass's setViewModel, so
   * it stays null until then.
   */
  @Bindable
  protected SearchUserViewModel mViewModel;

  protected ActivitySearchUserBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, ImageView ivBack, ImageView ivEncounter, RoundedImageView ivHead,
      LinearLayout llAge, LinearLayout llApply, LinearLayout llPrice, LinearLayout llSex,
      SmartRefreshLayout refreshLayout, RecyclerView rvUser, ClearEditText searchEdit,
      ShadowLayout slHead, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivEncounter = ivEncounter;
    this.ivHead = ivHead;
    this.llAge = llAge;
    this.llApply = llApply;
    this.llPrice = llPrice;
    this.llSex = llSex;
    this.refreshLayout = refreshLayout;
    this.rvUser = rvUser;
    this.searchEdit = searchEdit;
    this.slHead = slHead;
    this.tvTitle = tvTitle;
  }

  /**
   * Left to the subclass, which decides how the views react to a new or null view model.
   */
  public abstract void setViewModel(@Nullable SearchUserViewModel viewModel);

  @Nullable
  public SearchUserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast is valid only because the binding class registered for
    // R.layout.activity_search_user extends this type. With attachToRoot true, the result is added
    // to root.
    return (ActivitySearchUserBinding)DataBindingUtil.inflate(inflater, R.layout.activity_search_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false leaves the root view detached, and its layout params
    // unresolved, until the caller attaches it.
    return (ActivitySearchUserBinding)DataBindingUtil.inflate(inflater, R.layout.activity_search_user, null, false, component);
  }

  public static ActivitySearchUserBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchUserBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must come from this layout for the returned binding's fields to match its children.
    return (ActivitySearchUserBinding)bind(component, view, R.layout.activity_search_user);
  }
}
