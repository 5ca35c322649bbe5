/*
 * Holds the search field, list and refresh container of the fragment_buddy layout plus a
 * BuddyViewModel. The static inflate and bind overloads pass that layout id to DataBindingUtil and
 * cast the result. Subclasses implement setViewModel, and getViewModel returns whatever was last
 * stored.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.view.ClearEditText;
import com.zaldatra.flove.hugo.ui.message.address_book.buddy.BuddyViewModel;

public abstract class FragmentBuddyBinding extends ViewDataBinding {
  /**
   * Its text is kept two-way in sync with viewModel.keyword by FragmentBuddyBindingImpl.
   */
  @NonNull
  public final ClearEditText edSearch;

  @NonNull
  public final RecyclerView rvBuddy;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  /**
   * Null until setViewModel runs. The field is protected so subclasses can write it directly.
   */
  @Bindable
  protected BuddyViewModel mViewModel;

  /**
   * Views are stored in the order given. Each has a distinct type here, so a swapped argument
   * fails to compile.
   */
  protected FragmentBuddyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ClearEditText edSearch, RecyclerView rvBuddy,
      SmartRefreshLayout smartrefreshlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearch = edSearch;
    this.rvBuddy = rvBuddy;
    this.smartrefreshlayout = smartrefreshlayout;
  }

  public abstract void setViewModel(@Nullable BuddyViewModel viewModel);

  @Nullable
  public BuddyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Root supplies layout parameters and receives the view only when attachToRoot is true.
   */
  @NonNull
  public static FragmentBuddyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBuddyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (FragmentBuddyBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_buddy, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must add the returned root view to a hierarchy.
   */
  @NonNull
  public static FragmentBuddyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBuddyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentBuddyBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_buddy, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_buddy view without inflating again.
   */
  public static FragmentBuddyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBuddyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentBuddyBinding)bind(component, view, com.zaldatra.flove.R.layout.fragment_buddy);
  }
}
