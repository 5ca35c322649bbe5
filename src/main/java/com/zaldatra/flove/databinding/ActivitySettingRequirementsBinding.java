/*
 * Declares the typed view holder for the requirements-settings layout. It exposes final references
 * to the title bar, two InterceptRadioGroup groups, four radio buttons, the city and hometown
 * rows, a city RecyclerView, two RangeSeekBar sliders with their value labels, and five section
 * titles. It also holds a SettingRequirementsViewModel, which a concrete subclass receives through
 * setViewModel. Instances come from the inflate and bind factories, each of which reaches
 * DataBindingUtil with the activity_setting_requirements layout.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaygoo.widget.RangeSeekBar;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.view.InterceptRadioGroup;
import com.zaldatra.flove.hugo.ui.home.setting_requirements.SettingRequirementsViewModel;

/**
 * 设置我的择偶要求
 */
public abstract class ActivitySettingRequirementsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final InterceptRadioGroup gpApprove;

  @NonNull
  public final InterceptRadioGroup gpHometown;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llHometown;

  @NonNull
  public final RadioButton rbApproveAllCan;

  @NonNull
  public final RadioButton rbApproveUser;

  @NonNull
  public final RadioButton rbHometownAllCan;

  @NonNull
  public final RadioButton rbHometownPriority;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RangeSeekBar sbAge;

  @NonNull
  public final RangeSeekBar sbHeight;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleAge;

  @NonNull
  public final TextView tvTitleApprove;

  @NonNull
  public final TextView tvTitleCity;

  @NonNull
  public final TextView tvTitleHeight;

  @NonNull
  public final TextView tvTitleHometown;

  /**
   * Starts null and is written only by the subclass's setViewModel; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected SettingRequirementsViewModel mViewModel;

  /**
   * The views arrive in the same order the fields are declared and are stored once. Because the
   * fields are final, a binding never points at other views during its lifetime.
   */
  protected ActivitySettingRequirementsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitle, InterceptRadioGroup gpApprove,
      InterceptRadioGroup gpHometown, ImageView ivBack, LinearLayout llCity,
      LinearLayout llHometown, RadioButton rbApproveAllCan, RadioButton rbApproveUser,
      RadioButton rbHometownAllCan, RadioButton rbHometownPriority, RecyclerView rvCity,
      RangeSeekBar sbAge, RangeSeekBar sbHeight, TextView tvAge, TextView tvHeight,
      TextView tvTitle, TextView tvTitleAge, TextView tvTitleApprove, TextView tvTitleCity,
      TextView tvTitleHeight, TextView tvTitleHometown) {
    // The base class receives the observed-field count before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.gpApprove = gpApprove;
    this.gpHometown = gpHometown;
    this.ivBack = ivBack;
    this.llCity = llCity;
    this.llHometown = llHometown;
    this.rbApproveAllCan = rbApproveAllCan;
    this.rbApproveUser = rbApproveUser;
    this.rbHometownAllCan = rbHometownAllCan;
    this.rbHometownPriority = rbHometownPriority;
    this.rvCity = rvCity;
    this.sbAge = sbAge;
    this.sbHeight = sbHeight;
    this.tvAge = tvAge;
    this.tvHeight = tvHeight;
    this.tvTitle = tvTitle;
    this.tvTitleAge = tvTitleAge;
    this.tvTitleApprove = tvTitleApprove;
    this.tvTitleCity = tvTitleCity;
    this.tvTitleHeight = tvTitleHeight;
    this.tvTitleHometown = tvTitleHometown;
  }

  public abstract void setViewModel(@Nullable SettingRequirementsViewModel viewModel);

  @Nullable
  public SettingRequirementsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingRequirementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads that take no component fill in DataBindingUtil's default component and forward
    // to the matching full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingRequirementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated layout is added to root at once; with false, root only
    // supplies the layout parameters for the root view.
    return DataBindingUtil.<ActivitySettingRequirementsBinding>inflate(inflater, R.layout.activity_setting_requirements, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingRequirementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingRequirementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the root view's layout parameters from the layout file are ignored,
    // and the caller must add the view to a container itself.
    return DataBindingUtil.<ActivitySettingRequirementsBinding>inflate(inflater, R.layout.activity_setting_requirements, null, false, component);
  }

  public static ActivitySettingRequirementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingRequirementsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from activity_setting_requirements; the cast relies on the
    // binding found for that layout being of this type.
    return (ActivitySettingRequirementsBinding)bind(component, view, R.layout.activity_setting_requirements);
  }
}
