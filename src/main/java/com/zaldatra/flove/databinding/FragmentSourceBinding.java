/*
 * Declares the binding for the fragment_source layout. It holds the refresh layout and
 * RecyclerView found there plus a bindable SourceViewModel, and offers static inflate and bind
 * factories. Subclasses implement setViewModel. The factories pass the fragment_source layout id
 * to DataBindingUtil.inflate or ViewDataBinding.bind and cast the result to this type.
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
import com.zaldatra.flove.hugo.ui.mine.my_purse.source_recording.source.SourceViewModel;

public abstract class FragmentSourceBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final RecyclerView rvSource;

  /**
   * Current model, returned by getViewModel and written by a subclass's setViewModel.
   */
  @Bindable
  protected SourceViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass may register; it goes to the superclass
   * along with the root.
   */
  protected FragmentSourceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshlayout, RecyclerView rvSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshlayout = refreshlayout;
    this.rvSource = rvSource;
  }

  public abstract void setViewModel(@Nullable SourceViewModel viewModel);

  @Nullable
  public SourceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (FragmentSourceBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_source, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return (FragmentSourceBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_source, null, false, component);
  }

  public static FragmentSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSourceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an already inflated view tree; the layout id selects which binding is created for it.
    return (FragmentSourceBinding)bind(component, view, R.layout.fragment_source);
  }
}
