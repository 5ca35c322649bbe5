/*
 * Declares the typed view holder for activity_choose_topic: eight final view fields and a bindable
 * ChooseTopicViewModel. The constructor only stores the views the subclass passes in, after
 * handing the component, root and field count to ViewDataBinding. The static inflate and bind
 * overloads use DataBindingUtil with R.layout.activity_choose_topic, supply the default component
 * when none is given, and cast the result to this type.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.dynamic.choose_topic.ChooseTopicViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityChooseTopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final LinearLayout llHotTopic;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TagFlowLayout tagFlowlayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; it may be null, and bound
   * views then fall back to empty defaults.
   */
  @Bindable
  protected ChooseTopicViewModel mViewModel;

  protected ActivityChooseTopicBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, ConstraintLayout clBar, EditText edSearch, LinearLayout llHotTopic,
      LinearLayout llSearch, RecyclerView rvSearch, TagFlowLayout tagFlowlayout, TextView titleTv) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.clBar = clBar;
    this.edSearch = edSearch;
    this.llHotTopic = llHotTopic;
    this.llSearch = llSearch;
    this.rvSearch = rvSearch;
    this.tagFlowlayout = tagFlowlayout;
    this.titleTv = titleTv;
  }

  /**
   * Each subclass decides which dirty bits and rebinds a new view model triggers.
   */
  public abstract void setViewModel(@Nullable ChooseTopicViewModel viewModel);

  @Nullable
  public ChooseTopicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChooseTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument inflate, but uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChooseTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root; otherwise
    // root only provides layout parameters.
    return (ActivityChooseTopicBinding) DataBindingUtil.inflate(inflater, R.layout.activity_choose_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChooseTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return (ActivityChooseTopicBinding) DataBindingUtil.inflate(inflater, R.layout.activity_choose_topic, null, false, component);
  }

  public static ActivityChooseTopicBinding bind(@NonNull View view) {
    // Uses the default component for binding an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChooseTopicBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of an inflated activity_choose_topic layout; the binding is looked up
    // or created and cast.
    return (ActivityChooseTopicBinding)bind(component, view, R.layout.activity_choose_topic);
  }
}
