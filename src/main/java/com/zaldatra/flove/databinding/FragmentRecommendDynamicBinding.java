/*
 * Declares the binding contract for the fragment_recommend_dynamic layout. It holds four final
 * view references, a bindable RecommendDynamicViewModel slot, and static factories that inflate
 * the layout or bind an existing view. The factories pass the work to DataBindingUtil or the base
 * bind method, which build the concrete subclass. That subclass fills the view fields through the
 * constructor and implements setViewModel. Until a model is set, getViewModel returns null and
 * bound expressions see no model.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.hugo.ui.dynamic.recommend.RecommendDynamicViewModel;

public abstract class FragmentRecommendDynamicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llSnContent;

  @NonNull
  public final RecyclerView rvDynmmend;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @Bindable
  protected RecommendDynamicViewModel mViewModel;

  /**
   * Takes views the subclass has already located; _localFieldCount sizes the base class's table of
   * observable registrations.
   */
  protected FragmentRecommendDynamicBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTop, LinearLayout llSnContent, RecyclerView rvDynmmend,
      SmartRefreshLayout smartrefreshlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTop = ivTop;
    this.llSnContent = llSnContent;
    this.rvDynmmend = rvDynmmend;
    this.smartrefreshlayout = smartrefreshlayout;
  }

  public abstract void setViewModel(@Nullable RecommendDynamicViewModel viewModel);

  @Nullable
  public RecommendDynamicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRecommendDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecommendDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentRecommendDynamicBinding) DataBindingUtil.inflate(inflater, com.zaldatra.flove.R.layout.fragment_recommend_dynamic, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentRecommendDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecommendDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root stays detached and no parent
    // layout params are applied, so the caller must add it to a container.
    return (FragmentRecommendDynamicBinding) DataBindingUtil.inflate(inflater, com.zaldatra.flove.R.layout.fragment_recommend_dynamic, null, false, bindingComponent);
  }

  public static FragmentRecommendDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRecommendDynamicBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout instead of inflating a new one; the layout id
    // selects which binding is built.
    return (FragmentRecommendDynamicBinding)bind(bindingComponent, view, com.zaldatra.flove.R.layout.fragment_recommend_dynamic);
  }
}
