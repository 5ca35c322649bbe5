/*
 * Declares the views of the activity_topic_dynamic_list layout as public final fields and holds
 * its TopicDynamicListViewModel, leaving setViewModel to the subclass that wires model values into
 * the views. Every static inflate and bind method ends in DataBindingUtil with that layout, and
 * overloads without a DataBindingComponent pass the default one. Instances come from these
 * methods, not from the protected constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.dynamic.hot_topic.dynamic.TopicDynamicListViewModel;

public abstract class ActivityTopicDynamicListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivGoTo;

  @NonNull
  public final ImageView ivPost;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ConstraintLayout panelLyt;

  @NonNull
  public final ConstraintLayout panelLyt2;

  @NonNull
  public final ImageView parallax;

  @NonNull
  public final RecyclerView rvDynamic;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final TextView tvDepict;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Returned by getViewModel; only setViewModel in the subclass assigns it, so it is null until a
   * model is set.
   */
  @Bindable
  protected TopicDynamicListViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass can watch; each view is stored once and
   * never reassigned.
   */
  protected ActivityTopicDynamicListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivBack2, ImageView ivGoTo, ImageView ivPost, ImageView ivTop,
      ConstraintLayout panelLyt, ConstraintLayout panelLyt2, ImageView parallax,
      RecyclerView rvDynamic, NestedScrollView scrollView, SmartRefreshLayout smartrefreshlayout,
      TextView tvDepict, TextView tvNum, TextView tvNum2, TextView tvTitle, TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBack2 = ivBack2;
    this.ivGoTo = ivGoTo;
    this.ivPost = ivPost;
    this.ivTop = ivTop;
    this.panelLyt = panelLyt;
    this.panelLyt2 = panelLyt2;
    this.parallax = parallax;
    this.rvDynamic = rvDynamic;
    this.scrollView = scrollView;
    this.smartrefreshlayout = smartrefreshlayout;
    this.tvDepict = tvDepict;
    this.tvNum = tvNum;
    this.tvNum2 = tvNum2;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * ActivityTopicDynamicListBindingImpl stores the model and requests a rebind, so views show its
   * values only after pending bindings run.
   */
  public abstract void setViewModel(@Nullable TopicDynamicListViewModel viewModel);

  @Nullable
  public TopicDynamicListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTopicDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; with attachToRoot false the root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTopicDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityTopicDynamicListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_topic_dynamic_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTopicDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the inflated layout is not attached and gets no layout parameters
    // from a parent.
    return (ActivityTopicDynamicListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_topic_dynamic_list, null, false, component);
  }

  public static ActivityTopicDynamicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTopicDynamicListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an already inflated view; the cast assumes that view came from
    // activity_topic_dynamic_list.
    return (ActivityTopicDynamicListBinding)bind(component, view, R.layout.activity_topic_dynamic_list);
  }
}
