/*
 * Declares the activity_topic layout's views as public final fields: a back button, a bar, a
 * ClearEditText search box, a RecyclerView, a SmartRefreshLayout and a title. It also holds a
 * @Bindable TopicViewModel slot. Static inflate and bind overloads create a binding for that
 * layout or attach one to an already inflated view, and those without a component argument pass
 * DataBindingUtil's default component. Subclasses supply the view instances to the constructor and
 * implement setViewModel.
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
import com.zaldatra.flove.common_base.view.ClearEditText;
import com.zaldatra.flove.hugo.ui.dynamic.hot_topic.TopicViewModel;

public abstract class ActivityTopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final ClearEditText edSearch;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns whatever is held
   * here.
   */
  @Bindable
  protected TopicViewModel mViewModel;

  /**
   * Views arrive already mapped from the layout by the subclass; _localFieldCount is the number of
   * observables that subclass tracks.
   */
  protected ActivityTopicBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, ConstraintLayout clBar, ClearEditText edSearch,
      RecyclerView rvTopic, SmartRefreshLayout smartrefreshlayout, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.clBar = clBar;
    this.edSearch = edSearch;
    this.rvTopic = rvTopic;
    this.smartrefreshlayout = smartrefreshlayout;
    this.titleTv = titleTv;
  }

  public abstract void setViewModel(@Nullable TopicViewModel viewModel);

  @Nullable
  public TopicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityTopicBinding)DataBindingUtil.inflate(inflater, com.zaldatra.flove.R.layout.activity_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching.
    return (ActivityTopicBinding)DataBindingUtil.inflate(inflater, com.zaldatra.flove.R.layout.activity_topic, null, false, component);
  }

  public static ActivityTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTopicBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects a view inflated from activity_topic, because the result is cast to this type.
    return (ActivityTopicBinding)bind(component, view, com.zaldatra.flove.R.layout.activity_topic);
  }
}
