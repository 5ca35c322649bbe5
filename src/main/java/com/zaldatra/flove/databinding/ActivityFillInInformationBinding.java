/*
 * Holds typed references to the views of the activity_fill_in_information layout, together with a
 * bindable view model, so activity code can reach each widget without looking it up by id. The
 * static inflate methods build a new view tree from that layout, and the bind methods wrap a view
 * tree that already exists. Both routes go through DataBindingUtil with a DataBindingComponent,
 * which is the default component unless a caller passes one. The view model goes in through the
 * abstract setViewModel and comes back out through getViewModel, which only reads the stored
 * field.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.view.ClearEditText;
import com.zaldatra.flove.hugo.ui.login.fill_in_information.FillInInformationViewModel;

/**
 * Abstract because setViewModel has no body here, so an instance only comes from the inflate or
 * bind factories below, through DataBindingUtil, rather than from a direct constructor call.
 */
public abstract class ActivityFillInInformationBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText edNickname;

  @NonNull
  public final FrameLayout flWheelview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivNextButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton radiobuttonFemale;

  @NonNull
  public final RadioButton radiobuttonMale;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final TextView tvAddressPrompt;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvAvatarPrompt;

  @NonNull
  public final TextView tvAvatarTitle;

  @NonNull
  public final TextView tvBirthdayPrompt;

  @NonNull
  public final TextView tvBirthdayTitle;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvFaithPrompt;

  @NonNull
  public final TextView tvFaithTitle;

  @NonNull
  public final TextView tvGenderPrompt;

  @NonNull
  public final TextView tvGenderTitle;

  @NonNull
  public final TextView tvJumpOver;

  @NonNull
  public final TextView tvNicknamePrompt;

  @NonNull
  public final TextView tvNicknameTitle;

  @NonNull
  public final View v1;

  @NonNull
  public final ConstraintLayout viewAddress;

  @NonNull
  public final ConstraintLayout viewBirthday;

  @NonNull
  public final ConstraintLayout viewFaith;

  @NonNull
  public final LinearLayout viewGender;

  @NonNull
  public final LinearLayout viewNickname;

  @NonNull
  public final ConstraintLayout viewUploadAvatar;

  @NonNull
  public final WheelView wheelviewAddress1;

  @NonNull
  public final WheelView wheelviewAddress2;

  @NonNull
  public final WheelView wheelviewFaith;

  @Bindable
  protected FillInInformationViewModel mViewModel;

  protected ActivityFillInInformationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ClearEditText edNickname, FrameLayout flWheelview, ImageView ivBack, RoundedImageView ivHead,
      ImageView ivNextButton, ProgressBar progressBar, RadioButton radiobuttonFemale,
      RadioButton radiobuttonMale, RadioGroup radiogroup, TextView tvAddressPrompt,
      TextView tvAddressTitle, TextView tvAvatarPrompt, TextView tvAvatarTitle,
      TextView tvBirthdayPrompt, TextView tvBirthdayTitle, TextView tvComplete,
      TextView tvFaithPrompt, TextView tvFaithTitle, TextView tvGenderPrompt,
      TextView tvGenderTitle, TextView tvJumpOver, TextView tvNicknamePrompt,
      TextView tvNicknameTitle, View v1, ConstraintLayout viewAddress,
      ConstraintLayout viewBirthday, ConstraintLayout viewFaith, LinearLayout viewGender,
      LinearLayout viewNickname, ConstraintLayout viewUploadAvatar, WheelView wheelviewAddress1,
      WheelView wheelviewAddress2, WheelView wheelviewFaith) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edNickname = edNickname;
    this.flWheelview = flWheelview;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivNextButton = ivNextButton;
    this.progressBar = progressBar;
    this.radiobuttonFemale = radiobuttonFemale;
    this.radiobuttonMale = radiobuttonMale;
    this.radiogroup = radiogroup;
    this.tvAddressPrompt = tvAddressPrompt;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAvatarPrompt = tvAvatarPrompt;
    this.tvAvatarTitle = tvAvatarTitle;
    this.tvBirthdayPrompt = tvBirthdayPrompt;
    this.tvBirthdayTitle = tvBirthdayTitle;
    this.tvComplete = tvComplete;
    this.tvFaithPrompt = tvFaithPrompt;
    this.tvFaithTitle = tvFaithTitle;
    this.tvGenderPrompt = tvGenderPrompt;
    this.tvGenderTitle = tvGenderTitle;
    this.tvJumpOver = tvJumpOver;
    this.tvNicknamePrompt = tvNicknamePrompt;
    this.tvNicknameTitle = tvNicknameTitle;
    this.v1 = v1;
    this.viewAddress = viewAddress;
    this.viewBirthday = viewBirthday;
    this.viewFaith = viewFaith;
    this.viewGender = viewGender;
    this.viewNickname = viewNickname;
    this.viewUploadAvatar = viewUploadAvatar;
    this.wheelviewAddress1 = wheelviewAddress1;
    this.wheelviewAddress2 = wheelviewAddress2;
    this.wheelviewFaith = wheelviewFaith;
  }

  /**
   * Takes null as well as a model. How the new value is stored and pushed to the views is left to
   * the concrete class.
   */
  public abstract void setViewModel(@Nullable FillInInformationViewModel viewModel);

  /**
   * Returns whatever was last stored. Before any setViewModel call, that is null.
   */
  @Nullable
  public FillInInformationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Shortcut for the two-argument form, using DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityFillInInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent with attachToRoot false. The new tree is therefore detached, and the
   * root's own layout parameters from the XML are not applied against any parent. The caller has
   * to attach the tree, for example with setContentView.
   */
  @NonNull
  public static ActivityFillInInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityFillInInformationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_fill_in_information, null, false, component);
  }

  /**
   * Shortcut for the four-argument form, using the default component.
   */
  @NonNull
  public static ActivityFillInInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given, it supplies the layout parameters for the top view of the layout. When
   * attachToRoot is also true, the new tree is added to root. The cast holds because the layout id
   * passed in is this binding's own layout.
   */
  @NonNull
  public static ActivityFillInInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityFillInInformationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_fill_in_information, root, attachToRoot, component);
  }

  /**
   * Shortcut for the two-argument bind, using the default component.
   */
  public static ActivityFillInInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree that was already inflated, without inflating it again. The view passed in
   * should be the root of activity_fill_in_information, because the layout id handed to
   * ViewDataBinding.bind is what the cast to this type depends on.
   */
  public static ActivityFillInInformationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityFillInInformationBinding)bind(component, view, R.layout.activity_fill_in_information);
  }
}
