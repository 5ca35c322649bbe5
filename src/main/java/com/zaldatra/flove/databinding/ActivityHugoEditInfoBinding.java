/*
 * Declares the typed view holder for the activity_hugo_edit_info layout: one final, non-null
 * reference per identified view, plus a bindable EditInfoViewModel slot. The static inflate
 * overloads inflate R.layout.activity_hugo_edit_info through DataBindingUtil and cast the result
 * to this type, while bind wraps a view tree that is already inflated. A concrete subclass hands
 * the looked-up views to the protected constructor and implements setViewModel. Callers then reach
 * views through the public fields, and getViewModel returns null until a model has been set.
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
import com.zaldatra.flove.view.XCFlowLayout;

/**
 * Abstract, so instances come only from the inflate and bind factories, which return the concrete
 * subclass that DataBindingUtil builds for this layout id.
 */
public abstract class ActivityHugoEditInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView addPhoto;

  @NonNull
  public final ImageView backBtn;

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

  /**
   * Typed as the project's own XCFlowLayout rather than a platform view, so its methods come from
   * com.zaldatra.flove.view, not the Android SDK.
   */
  @NonNull
  public final XCFlowLayout flowlayoutHobby;

  @NonNull
  public final ImageView ivDeclarationTitle;

  @NonNull
  public final ImageView ivEdit;

  /**
   * RoundedImageView extends ImageView, so image-loading code written for ImageView can target
   * this field directly.
   */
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
  public final ImageView ivVip;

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
   * Typed as ConstraintLayout even though the ll prefix matches the LinearLayout fields; casting
   * it to LinearLayout throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llIdentity;

  @NonNull
  public final LinearLayout llMaritalStatus;

  @NonNull
  public final LinearLayout llName;

  /**
   * Also a ConstraintLayout despite the ll prefix, so treat it like the other cl fields.
   */
  @NonNull
  public final ConstraintLayout llNameBg;

  @NonNull
  public final LinearLayout llProfession;

  /**
   * A RecyclerView shows no items until the caller sets a LayoutManager and an adapter on it.
   */
  @NonNull
  public final RecyclerView rlFemalePhoto;

  /**
   * ShadowLayout comes from the com.lihang library and wraps the head image view in the layout.
   */
  @NonNull
  public final ShadowLayout slHead;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvAddHobby;

  @NonNull
  public final TextView tvAge;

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

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHeight2;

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

  @Bindable
  protected EditInfoViewModel mViewModel;

  /**
   * Receives views the subclass has already looked up, in exactly this parameter order. Each
   * argument is stored unchanged in its same-named final field, so a same-typed pair passed in
   * swapped order would bind the wrong views without any error.
   */
  protected ActivityHugoEditInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView addPhoto, ImageView backBtn, ConstraintLayout clBiographicalInfo,
      ConstraintLayout clBirthday, ConstraintLayout clCapitalInfo, ConstraintLayout clCheckSex,
      ConstraintLayout clDeclaration, ConstraintLayout clHobby, ConstraintLayout clStandard,
      XCFlowLayout flowlayoutHobby, ImageView ivDeclarationTitle, ImageView ivEdit,
      RoundedImageView ivHead, ImageView ivHobbyTitle, ImageView ivPot03, ImageView ivPreview,
      ImageView ivSex, ImageView ivStandardTitle, ImageView ivTvBiographicalInfoTitle,
      ImageView ivTvCapitalInformationTitle, ImageView ivVip, LinearLayout llAnnualIncome,
      LinearLayout llBodyWeight, LinearLayout llFaith, LinearLayout llFrom,
      LinearLayout llHabitualResidence, LinearLayout llHeight, ConstraintLayout llIdentity,
      LinearLayout llMaritalStatus, LinearLayout llName, ConstraintLayout llNameBg,
      LinearLayout llProfession, RecyclerView rlFemalePhoto, ShadowLayout slHead, TextView titleTv,
      TextView tvAddHobby, TextView tvAge, TextView tvAnnualIncome, TextView tvAuthentication,
      TextView tvAuthenticationTitle, TextView tvAvatarTips, TextView tvBiographicalInfoTitle,
      TextView tvBirthday, TextView tvBodyWeight, TextView tvCapitalInformationTitle,
      TextView tvDeclarationTitle, TextView tvEditDeclaration, TextView tvEditStandard,
      TextView tvEducation, TextView tvFaith, TextView tvFrom, TextView tvHabitualResidence,
      TextView tvHeight, TextView tvHeight2, TextView tvHideDeclaration, TextView tvHideHobby,
      TextView tvHideStandard, TextView tvHobbyTitle, TextView tvMaritalStatus,
      TextView tvNickName, TextView tvProfession, TextView tvRealPerson, TextView tvSave,
      TextView tvSex2, TextView tvStandardTitle) {
    // _localFieldCount tells ViewDataBinding how many observable objects this binding tracks, so
    // its listener storage is sized once, here, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhoto = addPhoto;
    this.backBtn = backBtn;
    this.clBiographicalInfo = clBiographicalInfo;
    this.clBirthday = clBirthday;
    this.clCapitalInfo = clCapitalInfo;
    this.clCheckSex = clCheckSex;
    this.clDeclaration = clDeclaration;
    this.clHobby = clHobby;
    this.clStandard = clStandard;
    this.flowlayoutHobby = flowlayoutHobby;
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
    this.ivVip = ivVip;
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
    this.rlFemalePhoto = rlFemalePhoto;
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
  }

  /**
   * The concrete subclass decides whether storing the model also marks bindings dirty or schedules
   * a rebind.
   */
  public abstract void setViewModel(@Nullable EditInfoViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if it was never called or was called with
   * null.
   */
  @Nullable
  public EditInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the app-wide default DataBindingComponent, which is null unless one was
   * installed through DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActivityHugoEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHugoEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil.inflate inflates the layout and builds its binding in one step, and the cast
    // holds because this layout id maps to a subclass of this type. With attachToRoot true, the
    // new tree is added to root.
    return (ActivityHugoEditInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_hugo_edit_info, root, attachToRoot, component);
  }

  /**
   * Suits trees that are attached later, for example with setContentView(binding.getRoot()),
   * because no parent is involved.
   */
  @NonNull
  public static ActivityHugoEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHugoEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and false, LayoutInflater cannot resolve the root element's layout_
    // attributes against a parent, so they are dropped until the view is attached.
    return (ActivityHugoEditInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_hugo_edit_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_hugo_edit_info, using the default component.
   */
  public static ActivityHugoEditInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHugoEditInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The binder is chosen by this layout id and reads the view's tags, so the view must be the
    // root of an activity_hugo_edit_info tree.
    return (ActivityHugoEditInfoBinding)bind(component, view, R.layout.activity_hugo_edit_info);
  }
}
