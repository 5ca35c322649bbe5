/*
 * Exposes the views of the close-profile layout as public final fields and holds the
 * CloseProfileViewModel that the layout's expressions read. Callers get an instance through the
 * static inflate or bind methods, which pass R.layout.activity_close_profile to DataBindingUtil
 * and cast the result. The subclass ActivityCloseProfileBindingImpl supplies setViewModel and
 * keeps the views in step with the view model.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.mine.settings.close_profile.CloseProfileViewModel;

public abstract class ActivityCloseProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RadioButton checkView1;

  @NonNull
  public final RadioButton checkView2;

  @NonNull
  public final RadioButton checkView3;

  @NonNull
  public final RadioButton checkView4;

  @NonNull
  public final RadioButton checkView5;

  @NonNull
  public final RadioButton checkView6;

  @NonNull
  public final TextView closeInfoBtn;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final TextView titleTv;

  /**
   * Marked Bindable so that setViewModel can announce a new instance through
   * notifyPropertyChanged. It stays null until a view model is set, and the subclass checks for
   * null before each read from it.
   */
  @Bindable
  protected CloseProfileViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register
   * listeners on. Each view argument is stored unchanged, so the argument order must match the
   * slots the subclass casts.
   */
  protected ActivityCloseProfileBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, RadioButton checkView1, RadioButton checkView2,
      RadioButton checkView3, RadioButton checkView4, RadioButton checkView5,
      RadioButton checkView6, TextView closeInfoBtn, EditText edContent, RadioGroup radiogroup,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.checkView1 = checkView1;
    this.checkView2 = checkView2;
    this.checkView3 = checkView3;
    this.checkView4 = checkView4;
    this.checkView5 = checkView5;
    this.checkView6 = checkView6;
    this.closeInfoBtn = closeInfoBtn;
    this.edContent = edContent;
    this.radiogroup = radiogroup;
    this.titleTv = titleTv;
  }

  /**
   * The subclass stores the value, marks the binding dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CloseProfileViewModel viewModel);

  @Nullable
  public CloseProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default DataBindingComponent. When attachToRoot is false, root only supplies
   * layout params and the inflated view is not added to it.
   */
  @NonNull
  public static ActivityCloseProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCloseProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ActivityCloseProfileBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_close_profile, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view has no parent layout params until someone attaches
   * it.
   */
  @NonNull
  public static ActivityCloseProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCloseProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityCloseProfileBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_close_profile, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_close_profile rather than inflating a new one.
   */
  public static ActivityCloseProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCloseProfileBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityCloseProfileBinding)bind(component, view, R.layout.activity_close_profile);
  }
}
