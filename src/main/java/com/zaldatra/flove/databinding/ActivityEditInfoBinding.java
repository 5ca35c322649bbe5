/*
 * Keeps a reference to each view of the edit-info screen layout, plus the EditInfoViewModel bound
 * to it. The static inflate and bind factories hand the work to DataBindingUtil for
 * R.layout.activity_edit_info. DataBindingUtil returns a concrete subclass, and that subclass
 * implements setViewModel. All view fields are final and set once in the constructor, so a binding
 * stays tied to the view tree it was built from. getViewModel only reports what the subclass's
 * setViewModel last stored.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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

import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.mine.edit_info.EditInfoViewModel;

/**
 * The class is abstract because it does not implement setViewModel. Its constructor is protected,
 * so callers get an instance only through inflate or bind, which return the concrete binding for
 * this layout.
 */
public abstract class ActivityEditInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView addPhoto;

  @NonNull
  public final ImageView backBtn;

  /**
   * chVip is a CheckBox, not a plain view, so it carries checked state that the screen can read or
   * toggle.
   */
  @NonNull
  public final CheckBox chVip;

  @NonNull
  public final ConstraintLayout clBiographicalInfo;

  @NonNull
  public final ConstraintLayout clBirthday;

  @NonNull
  public final ConstraintLayout clCapitalInfo;

  @NonNull
  public final ConstraintLayout clCheckSex;

  @NonNull
  public final ConstraintLayout clDeclaration;

  @NonNull
  public final ConstraintLayout clHobby;

  @NonNull
  public final ConstraintLayout clStandard;

  @NonNull
  public final FrameLayout flCondition;

  @NonNull
  public final ImageView ivDeclarationTitle;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivHobbyTitle;

  @NonNull
  public final ImageView ivPot03;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivStandardTitle;

  @NonNull
  public final ImageView ivTvBiographicalInfoTitle;

  @NonNull
  public final ImageView ivTvCapitalInformationTitle;

  @NonNull
  public final LinearLayout llAnnualIncome;

  @NonNull
  public final LinearLayout llBodyWeight;

  @NonNull
  public final LinearLayout llFaith;

  @NonNull
  public final LinearLayout llFrom;

  @NonNull
  public final LinearLayout llHabitualResidence;

  @NonNull
  public final LinearLayout llHeight;

  /**
   * llIdentity is declared as a ConstraintLayout despite its ll prefix, so it does not offer the
   * LinearLayout API.
   */
  @NonNull
  public final ConstraintLayout llIdentity;

  @NonNull
  public final LinearLayout llMaritalStatus;

  @NonNull
  public final LinearLayout llName;

  /**
   * llNameBg is a ConstraintLayout despite its ll prefix, like llIdentity.
   */
  @NonNull
  public final ConstraintLayout llNameBg;

  @NonNull
  public final LinearLayout llProfession;

  @NonNull
  public final RecyclerView rvCondition;

  @NonNull
  public final RecyclerView rvHobby;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final ShadowLayout slCondition;

  @NonNull
  public final ShadowLayout slHead;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvAddHobby;

  /**
   * tvAge is a CheckBox despite the tv prefix, so it has checked state in addition to text.
   */
  @NonNull
  public final CheckBox tvAge;

  @NonNull
  public final TextView tvAnnualIncome;

  @NonNull
  public final TextView tvAuthentication;

  @NonNull
  public final TextView tvAuthenticationTitle;

  @NonNull
  public final TextView tvAvatarTips;

  @NonNull
  public final TextView tvBiographicalInfoTitle;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBodyWeight;

  @NonNull
  public final TextView tvCapitalInformationTitle;

  @NonNull
  public final TextView tvDeclarationTitle;

  @NonNull
  public final TextView tvEditDeclaration;

  @NonNull
  public final TextView tvEditStandard;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvFaith;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvHabitualResidence;

  /**
   * tvHeight is a CheckBox. tvHeight2, declared next, is the plain TextView of the pair.
   */
  @NonNull
  public final CheckBox tvHeight;

  @NonNull
  public final TextView tvHeight2;

  @NonNull
  public final TextView tvHideCondition;

  @NonNull
  public final TextView tvHideDeclaration;

  @NonNull
  public final TextView tvHideHobby;

  @NonNull
  public final TextView tvHideStandard;

  @NonNull
  public final TextView tvHobbyTitle;

  @NonNull
  public final TextView tvMaritalStatus;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvProfession;

  @NonNull
  public final TextView tvRealPerson;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSex2;

  @NonNull
  public final TextView tvStandardTitle;

  @NonNull
  public final TextView tvTitleCondition;

  @NonNull
  public final TextView tvTitleExpect;

  @Bindable
  protected EditInfoViewModel mViewModel;

  /**
   * Many parameters share a type, such as several TextViews and ConstraintLayouts. A caller that
   * passes them in the wrong position swaps views silently, with no cast or type error.
   */
  protected ActivityEditInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int localFieldCount, TextView addPhoto, ImageView backBtn, CheckBox chVip,
      ConstraintLayout clBiographicalInfo, ConstraintLayout clBirthday,
      ConstraintLayout clCapitalInfo, ConstraintLayout clCheckSex, ConstraintLayout clDeclaration,
      ConstraintLayout clHobby, ConstraintLayout clStandard, FrameLayout flCondition,
      ImageView ivDeclarationTitle, ImageView ivEdit, RoundedImageView ivHead,
      ImageView ivHobbyTitle, ImageView ivPot03, ImageView ivPreview, ImageView ivSex,
      ImageView ivStandardTitle, ImageView ivTvBiographicalInfoTitle,
      ImageView ivTvCapitalInformationTitle, LinearLayout llAnnualIncome,
      LinearLayout llBodyWeight, LinearLayout llFaith, LinearLayout llFrom,
      LinearLayout llHabitualResidence, LinearLayout llHeight, ConstraintLayout llIdentity,
      LinearLayout llMaritalStatus, LinearLayout llName, ConstraintLayout llNameBg,
      LinearLayout llProfession, RecyclerView rvCondition, RecyclerView rvHobby,
      RecyclerView rvPhoto, ShadowLayout slCondition, ShadowLayout slHead, TextView titleTv,
      TextView tvAddHobby, CheckBox tvAge, TextView tvAnnualIncome, TextView tvAuthentication,
      TextView tvAuthenticationTitle, TextView tvAvatarTips, TextView tvBiographicalInfoTitle,
      TextView tvBirthday, TextView tvBodyWeight, TextView tvCapitalInformationTitle,
      TextView tvDeclarationTitle, TextView tvEditDeclaration, TextView tvEditStandard,
      TextView tvEducation, TextView tvFaith, TextView tvFrom, TextView tvHabitualResidence,
      CheckBox tvHeight, TextView tvHeight2, TextView tvHideCondition, TextView tvHideDeclaration,
      TextView tvHideHobby, TextView tvHideStandard, TextView tvHobbyTitle,
      TextView tvMaritalStatus, TextView tvNickName, TextView tvProfession, TextView tvRealPerson,
      TextView tvSave, TextView tvSex2, TextView tvStandardTitle, TextView tvTitleCondition,
      TextView tvTitleExpect) {
    // localFieldCount goes to ViewDataBinding, which uses it to size the slots for observable
    // objects the binding listens to. The subclass must pass the count its own expressions need.
    super(_bindingComponent, _root, localFieldCount);
    // The assignments follow the parameter order one for one, so each public field holds the view
    // passed under its own name.
    this.addPhoto = addPhoto;
    this.backBtn = backBtn;
    this.chVip = chVip;
    this.clBiographicalInfo = clBiographicalInfo;
    this.clBirthday = clBirthday;
    this.clCapitalInfo = clCapitalInfo;
    this.clCheckSex = clCheckSex;
    this.clDeclaration = clDeclaration;
    this.clHobby = clHobby;
    this.clStandard = clStandard;
    this.flCondition = flCondition;
    this.ivDeclarationTitle = ivDeclarationTitle;
    this.ivEdit = ivEdit;
    this.ivHead = ivHead;
    this.ivHobbyTitle = ivHobbyTitle;
    this.ivPot03 = ivPot03;
    this.ivPreview = ivPreview;
    this.ivSex = ivSex;
    this.ivStandardTitle = ivStandardTitle;
    this.ivTvBiographicalInfoTitle = ivTvBiographicalInfoTitle;
    this.ivTvCapitalInformationTitle = ivTvCapitalInformationTitle;
    this.llAnnualIncome = llAnnualIncome;
    this.llBodyWeight = llBodyWeight;
    this.llFaith = llFaith;
    this.llFrom = llFrom;
    this.llHabitualResidence = llHabitualResidence;
    this.llHeight = llHeight;
    this.llIdentity = llIdentity;
    this.llMaritalStatus = llMaritalStatus;
    this.llName = llName;
    this.llNameBg = llNameBg;
    this.llProfession = llProfession;
    this.rvCondition = rvCondition;
    this.rvHobby = rvHobby;
    this.rvPhoto = rvPhoto;
    this.slCondition = slCondition;
    this.slHead = slHead;
    this.titleTv = titleTv;
    this.tvAddHobby = tvAddHobby;
    this.tvAge = tvAge;
    this.tvAnnualIncome = tvAnnualIncome;
    this.tvAuthentication = tvAuthentication;
    this.tvAuthenticationTitle = tvAuthenticationTitle;
    this.tvAvatarTips = tvAvatarTips;
    this.tvBiographicalInfoTitle = tvBiographicalInfoTitle;
    this.tvBirthday = tvBirthday;
    this.tvBodyWeight = tvBodyWeight;
    this.tvCapitalInformationTitle = tvCapitalInformationTitle;
    this.tvDeclarationTitle = tvDeclarationTitle;
    this.tvEditDeclaration = tvEditDeclaration;
    this.tvEditStandard = tvEditStandard;
    this.tvEducation = tvEducation;
    this.tvFaith = tvFaith;
    this.tvFrom = tvFrom;
    this.tvHabitualResidence = tvHabitualResidence;
    this.tvHeight = tvHeight;
    this.tvHeight2 = tvHeight2;
    this.tvHideCondition = tvHideCondition;
    this.tvHideDeclaration = tvHideDeclaration;
    this.tvHideHobby = tvHideHobby;
    this.tvHideStandard = tvHideStandard;
    this.tvHobbyTitle = tvHobbyTitle;
    this.tvMaritalStatus = tvMaritalStatus;
    this.tvNickName = tvNickName;
    this.tvProfession = tvProfession;
    this.tvRealPerson = tvRealPerson;
    this.tvSave = tvSave;
    this.tvSex2 = tvSex2;
    this.tvStandardTitle = tvStandardTitle;
    this.tvTitleCondition = tvTitleCondition;
    this.tvTitleExpect = tvTitleExpect;
  }

  /**
   * Subclasses store the model in mViewModel and schedule a rebind. A null argument is allowed by
   * the annotation.
   */
  public abstract void setViewModel(@Nullable EditInfoViewModel viewModel);

  /**
   * Returns null until setViewModel has been called, or after it has been called with null.
   */
  @Nullable
  public EditInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component. A custom DataBindingComponent is available only
   * through the four-argument overload.
   */
  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
   * supplies layout parameters for the inflated root.
   */
  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityEditInfoBinding>inflate(inflater, R.layout.activity_edit_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is attached somewhere.
   */
  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false, which gives the same detached result as the
   * one-argument overload but with the given component.
   */
  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityEditInfoBinding>inflate(inflater, R.layout.activity_edit_info, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one, using the
   * default component.
   */
  public static ActivityEditInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout id and casts the result to this binding
   * type.
   */
  public static ActivityEditInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityEditInfoBinding)bind(component, view, R.layout.activity_edit_info);
  }
}
