/*
 * Declares the view-holding binding for the certification screen layout, with a final reference
 * for each view that code needs to reach: a back button, a title and two status cards (real person
 * and education). Each card has its own icons, currency row and go-to, under-review and verified
 * labels. The static inflate and bind methods all go through DataBindingUtil with
 * R.layout.activity_my_certification and cast the result to this type, so callers get a concrete
 * subclass instance. The view model sits in a bindable field, and how it reaches the views is left
 * to the subclass through the abstract setViewModel.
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

import com.lihang.ShadowLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.mine.my_certification.MyCertificationViewModel;

public abstract class ActivityMyCertificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView ivEducation;

  @NonNull
  public final ImageView ivEducationPersonFailed;

  @NonNull
  public final ImageView ivRealPerson;

  @NonNull
  public final ImageView ivRealPersonFailed;

  @NonNull
  public final LinearLayout llEducationCurrency;

  @NonNull
  public final LinearLayout llRealPersonCurrency;

  @NonNull
  public final ShadowLayout slEducation;

  @NonNull
  public final ShadowLayout slRealPerson;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvEducationCurrency;

  @NonNull
  public final TextView tvEducationGoTo;

  @NonNull
  public final TextView tvEducationUnderReview;

  @NonNull
  public final TextView tvEducationVerified;

  @NonNull
  public final TextView tvRealPersonCurrency;

  @NonNull
  public final TextView tvRealPersonGoTo;

  @NonNull
  public final TextView tvRealPersonUnderReview;

  @NonNull
  public final TextView tvRealPersonVerified;

  /**
   * Holds the last view model passed to setViewModel; it stays null until then, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected MyCertificationViewModel mViewModel;

  /**
   * Receives views already located in the inflated layout; _localFieldCount is the number of
   * observable fields the subclass will watch, handed to ViewDataBinding so it can size its
   * listener slots.
   */
  protected ActivityMyCertificationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, ImageView ivEducation,
      ImageView ivEducationPersonFailed, ImageView ivRealPerson, ImageView ivRealPersonFailed,
      LinearLayout llEducationCurrency, LinearLayout llRealPersonCurrency,
      ShadowLayout slEducation, ShadowLayout slRealPerson, TextView titleTv,
      TextView tvEducationCurrency, TextView tvEducationGoTo, TextView tvEducationUnderReview,
      TextView tvEducationVerified, TextView tvRealPersonCurrency, TextView tvRealPersonGoTo,
      TextView tvRealPersonUnderReview, TextView tvRealPersonVerified) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.ivEducation = ivEducation;
    this.ivEducationPersonFailed = ivEducationPersonFailed;
    this.ivRealPerson = ivRealPerson;
    this.ivRealPersonFailed = ivRealPersonFailed;
    this.llEducationCurrency = llEducationCurrency;
    this.llRealPersonCurrency = llRealPersonCurrency;
    this.slEducation = slEducation;
    this.slRealPerson = slRealPerson;
    this.titleTv = titleTv;
    this.tvEducationCurrency = tvEducationCurrency;
    this.tvEducationGoTo = tvEducationGoTo;
    this.tvEducationUnderReview = tvEducationUnderReview;
    this.tvEducationVerified = tvEducationVerified;
    this.tvRealPersonCurrency = tvRealPersonCurrency;
    this.tvRealPersonGoTo = tvRealPersonGoTo;
    this.tvRealPersonUnderReview = tvRealPersonUnderReview;
    this.tvRealPersonVerified = tvRealPersonVerified;
  }

  /**
   * The implementation in this package stores the model, marks it dirty and schedules a rebind;
   * null is accepted and clears the click listeners on the next pass.
   */
  public abstract void setViewModel(@Nullable MyCertificationViewModel viewModel);

  @Nullable
  public MyCertificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return (ActivityMyCertificationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_certification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return (ActivityMyCertificationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_certification, null, false, component);
  }

  public static ActivityMyCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyCertificationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivityMyCertificationBinding)bind(component, view, R.layout.activity_my_certification);
  }
}
