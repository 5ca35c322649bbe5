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
import com.zaldatra.flove.hugo.ui.message.address_book.group.GroupViewModel;

/**
 * Binding for the fragment_group layout. In the subclass, edSearch text is two-way bound to
 * viewModel.keyword.
 */
public abstract class FragmentGroupBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText edSearch;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @Bindable
  protected GroupViewModel mViewModel;

  /**
   * Views arrive already resolved; each field keeps that same view for the binding's lifetime.
   */
  protected FragmentGroupBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ClearEditText edSearch, RecyclerView rvGroup,
      SmartRefreshLayout refreshlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearch = edSearch;
    this.rvGroup = rvGroup;
    this.refreshlayout = refreshlayout;
  }

  /**
   * The subclass marks bindings dirty and requests a rebind when this is called.
   */
  public abstract void setViewModel(@Nullable GroupViewModel viewModel);

  @Nullable
  public GroupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast holds because fragment_group is a data-binding layout for this class.
    return (FragmentGroupBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the root's layout params are not applied and the view is left unattached.
    return (FragmentGroupBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_group, null, false, component);
  }

  public static FragmentGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGroupBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of fragment_group, already inflated.
    return (FragmentGroupBinding)bind(component, view, com.zaldatra.flove.R.layout.fragment_group);
  }
}
