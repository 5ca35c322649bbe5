/*
 * Holds direct references to the back button, title text and web container of the
 * activity_web_activity layout, plus a WebActivityViewModel, so callers can reach these views
 * without findViewById. The static inflate and bind overloads pass that layout id to
 * DataBindingUtil and cast the result to this type. A subclass must supply setViewModel, while
 * getViewModel just returns the stored field.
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

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.mine.active.web_activity.WebActivityViewModel;

public abstract class ActivityWebActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout llWeb;

  @NonNull
  public final TextView titleTv;

  /**
   * Null until a subclass's setViewModel stores a value, and getViewModel returns it unchanged.
   */
  @Bindable
  protected WebActivityViewModel mViewModel;

  /**
   * The view arguments are stored without checks, and _localFieldCount goes up to ViewDataBinding,
   * which sizes its table of observed fields from it.
   */
  protected ActivityWebActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, LinearLayout llWeb, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.llWeb = llWeb;
    this.titleTv = titleTv;
  }

  public abstract void setViewModel(@Nullable WebActivityViewModel viewModel);

  @Nullable
  public WebActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with root as the parent and attaches the new view there only when attachToRoot is
   * true, using the default DataBindingComponent.
   */
  @NonNull
  public static ActivityWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ActivityWebActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_web_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityWebActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_web_activity, null, false, component);
  }

  /**
   * Works on a view already inflated from activity_web_activity, so no new views are created.
   */
  public static ActivityWebActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWebActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityWebActivityBinding)bind(component, view, com.zaldatra.flove.R.layout.activity_web_activity);
  }
}
