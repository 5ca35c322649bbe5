/*
 * Declares the typed binding for the academic certificate layout. A subclass constructor hands it
 * final references to each view, and it keeps a bindable view model field. Static factories
 * inflate the layout, or bind an already inflated view, through DataBindingUtil. Overloads without
 * a component argument delegate with the default component, and those without a parent pass null
 * and false, so the result is detached. getViewModel only returns the stored field, while
 * setViewModel is left to the generated implementation, which also schedules the rebind.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.view.ClearEditText;
import com.zaldatra.flove.hugo.ui.mine.my_certification.education.AcademicCertificateViewModel;

public abstract class ActivityAcademicCertificateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ClearEditText edNumber;

  @NonNull
  public final TextView edSchool;

  @NonNull
  public final FrameLayout flCertificate;

  @NonNull
  public final ImageView ivCertificate;

  @NonNull
  public final ImageView ivPot03;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvAvatarTips;

  @NonNull
  public final TextView tvCertificationSuccessDescription;

  @NonNull
  public final TextView tvCertified;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTitleAuthenticationMethod;

  @NonNull
  public final TextView tvTitleLineVerificationCode;

  @NonNull
  public final TextView tvType;

  /**
   * Written by the implementation's setViewModel and read both while binding and by the
   * serial-number inverse listener. It stays null until a model is set, and while null the
   * implementation binds the submit button as disabled.
   */
  @Bindable
  protected AcademicCertificateViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable-field listener slots ViewDataBinding keeps, and the
   * implementation passes 6. Each view is stored exactly as given, so callers must pass them in
   * this parameter order.
   */
  protected ActivityAcademicCertificateBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, ClearEditText edNumber, TextView edSchool,
      FrameLayout flCertificate, ImageView ivCertificate, ImageView ivPot03, TextView titleTv,
      TextView tvAvatarTips, TextView tvCertificationSuccessDescription, TextView tvCertified,
      TextView tvCheck, TextView tvEducation, TextView tvSubmit, TextView tvTitle1,
      TextView tvTitle2, TextView tvTitle3, TextView tvTitle4, TextView tvTitle5,
      TextView tvTitleAuthenticationMethod, TextView tvTitleLineVerificationCode, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.edNumber = edNumber;
    this.edSchool = edSchool;
    this.flCertificate = flCertificate;
    this.ivCertificate = ivCertificate;
    this.ivPot03 = ivPot03;
    this.titleTv = titleTv;
    this.tvAvatarTips = tvAvatarTips;
    this.tvCertificationSuccessDescription = tvCertificationSuccessDescription;
    this.tvCertified = tvCertified;
    this.tvCheck = tvCheck;
    this.tvEducation = tvEducation;
    this.tvSubmit = tvSubmit;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitleAuthenticationMethod = tvTitleAuthenticationMethod;
    this.tvTitleLineVerificationCode = tvTitleLineVerificationCode;
    this.tvType = tvType;
  }

  /**
   * Abstract so the implementation can store the model, mark its dirty flag and request a rebind
   * in one call. Null is accepted.
   */
  public abstract void setViewModel(@Nullable AcademicCertificateViewModel viewModel);

  @Nullable
  public AcademicCertificateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAcademicCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAcademicCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, the parent, if any, only supplies layout parameters. The cast holds
    // because this layout resource produces this binding type.
    return (ActivityAcademicCertificateBinding) DataBindingUtil.inflate(inflater, R.layout.activity_academic_certificate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAcademicCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAcademicCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes no parent and no attachment, so the root view comes back detached with no parent
    // layout parameters.
    return (ActivityAcademicCertificateBinding) DataBindingUtil.inflate(inflater, R.layout.activity_academic_certificate, null, false, component);
  }

  public static ActivityAcademicCertificateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAcademicCertificateBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Selects the generated binding by layout id for a view that was already inflated from
    // activity_academic_certificate.
    return (ActivityAcademicCertificateBinding)bind(component, view, R.layout.activity_academic_certificate);
  }
}
