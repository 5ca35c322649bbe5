/*
 * Holds typed references to the views of the activity_spouse_criteria layout and the
 * SpouseCriteriaViewModel bound to them, and offers static factories that either inflate that
 * layout or attach to a view already inflated from it. Every factory ends in
 * DataBindingUtil.inflate or the base bind with R.layout.activity_spouse_criteria, and each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent(). setViewModel
 * is abstract, so a concrete subclass does the actual wiring of view model values into these
 * views, while this class only keeps the view model in mViewModel for getViewModel to return.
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

import com.lihang.ShadowLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.mine.edit_info.spouse_criteria.SpouseCriteriaViewModel;

public abstract class ActivitySpouseCriteriaBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llEducation;

  @NonNull
  public final LinearLayout llFaith;

  @NonNull
  public final LinearLayout llHeight;

  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final ShadowLayout slCondition;

  @NonNull
  public final ShadowLayout slExpect;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvFaith;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleConditions;

  @NonNull
  public final TextView tvTitleExpect;

  @Bindable
  protected SpouseCriteriaViewModel mViewModel;

  /**
   * Receives each view already located and cast by the subclass; _localFieldCount tells the base
   * class how many observable slots to track, and because the fields are final these view
   * references stay fixed for the binding's lifetime.
   */
  protected ActivitySpouseCriteriaBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitle, EditText edContent, ImageView ivBack,
      LinearLayout llAge, LinearLayout llCity, LinearLayout llEducation, LinearLayout llFaith,
      LinearLayout llHeight, LinearLayout llIncome, ShadowLayout slCondition, ShadowLayout slExpect,
      TextView tvAge, TextView tvCity, TextView tvEducation, TextView tvFaith, TextView tvHeight,
      TextView tvIncome, TextView tvTitle, TextView tvTitleConditions, TextView tvTitleExpect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.edContent = edContent;
    this.ivBack = ivBack;
    this.llAge = llAge;
    this.llCity = llCity;
    this.llEducation = llEducation;
    this.llFaith = llFaith;
    this.llHeight = llHeight;
    this.llIncome = llIncome;
    this.slCondition = slCondition;
    this.slExpect = slExpect;
    this.tvAge = tvAge;
    this.tvCity = tvCity;
    this.tvEducation = tvEducation;
    this.tvFaith = tvFaith;
    this.tvHeight = tvHeight;
    this.tvIncome = tvIncome;
    this.tvTitle = tvTitle;
    this.tvTitleConditions = tvTitleConditions;
    this.tvTitleExpect = tvTitleExpect;
  }

  /**
   * The subclass stores the value and schedules a rebind; null is accepted and clears what the
   * view model had supplied on the next pass.
   */
  public abstract void setViewModel(@Nullable SpouseCriteriaViewModel viewModel);

  @Nullable
  public SpouseCriteriaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySpouseCriteriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot true adds the inflated layout to root at once; this
    // overload only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySpouseCriteriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivitySpouseCriteriaBinding>inflate(inflater, R.layout.activity_spouse_criteria, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpouseCriteriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySpouseCriteriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the caller must place binding.getRoot()
    // into a hierarchy itself.
    return DataBindingUtil.<ActivitySpouseCriteriaBinding>inflate(inflater, R.layout.activity_spouse_criteria, null, false, component);
  }

  public static ActivitySpouseCriteriaBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout; binds it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySpouseCriteriaBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on the view having come from activity_spouse_criteria, the layout id handed
    // to the base bind.
    return (ActivitySpouseCriteriaBinding)bind(component, view, R.layout.activity_spouse_criteria);
  }
}
