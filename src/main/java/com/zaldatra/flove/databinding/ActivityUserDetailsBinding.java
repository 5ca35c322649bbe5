/*
 * Holds typed references to the views of the user details screen and exposes the
 * UserDetailsViewModel bound to it. Callers get an instance through the static inflate or bind
 * methods. Each of these passes the activity_user_details layout id to DataBindingUtil or to
 * ViewDataBinding.bind and casts the result to this type. The constructor receives each view
 * already resolved and stores it in a final field, so the references stay fixed for the life of
 * the binding. Setting the view model goes through the abstract setViewModel, while getViewModel
 * only reads the protected mViewModel field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.view.barragephoto.ui.BarrageView;
import com.zaldatra.flove.hugo.ui.live.teacher.view.BlurryImageView;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsViewModel;
import com.youth.banner.Banner;

/**
 * Abstract, so every instance is a concrete subclass that must implement setViewModel; outside
 * code should hold this type and obtain it from the static factories below.
 */
public abstract class ActivityUserDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerImage;

  @NonNull
  public final BarrageView barrage;

  @NonNull
  public final ConstraintLayout clGiftList;

  @NonNull
  public final ConstraintLayout clPersonalActivity;

  @NonNull
  public final ConstraintLayout clPromptt;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout flThaw;

  @NonNull
  public final FrameLayout flUserContent;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack3;

  @NonNull
  public final ImageView ivBack4;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivFollowPrompt;

  @NonNull
  public final ImageView ivGifPromptt;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final RoundedImageView ivHead2;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNextFollow;

  @NonNull
  public final ImageView ivNextPrompt;

  @NonNull
  public final ImageView ivNextTagging;

  @NonNull
  public final ImageView ivTagging;

  @NonNull
  public final ImageView ivTaggingPrompt;

  @NonNull
  public final BlurryImageView ivThaw;

  /**
   * This is a CheckBox rather than an ImageView, so it has a checked state and can report changes
   * to it, unlike the other iv fields.
   */
  @NonNull
  public final CheckBox ivVip;

  @NonNull
  public final LinearLayout llBottm;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llGoToSetting;

  @NonNull
  public final LinearLayout llHeadBg;

  @NonNull
  public final LinearLayout llHobby;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llRemind;

  /**
   * Despite the ll prefix this field is an ImageView, so LinearLayout methods cannot be called on
   * it without a failing cast.
   */
  @NonNull
  public final ImageView llShare;

  @NonNull
  public final LinearLayout llTurnOn;

  @NonNull
  public final RecyclerView rvCondition;

  @NonNull
  public final RecyclerView rvGiftList;

  @NonNull
  public final RecyclerView rvHobby;

  @NonNull
  public final RecyclerView rvMoment;

  @NonNull
  public final ShadowLayout slChat;

  @NonNull
  public final ShadowLayout slChatBg;

  @NonNull
  public final ShadowLayout slHead;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAgeSex;

  @NonNull
  public final TextView tvAuthentication;

  @NonNull
  public final TextView tvAuthenticationTitle;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionTitle;

  @NonNull
  public final TextView tvDynamicNumber;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvEducationCertification;

  /**
   * Despite the tv prefix this is an ImageView, so TextView calls such as setText are not
   * available on it.
   */
  @NonNull
  public final ImageView tvEnterPersonalActivity;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvGiftList;

  @NonNull
  public final TextView tvGoOpen;

  @NonNull
  public final TextView tvHeightAndWeight;

  @NonNull
  public final TextView tvHobbyTitle;

  @NonNull
  public final TextView tvMarriageSmokeReligion;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNotUploaded;

  @NonNull
  public final TextView tvPersonalActivity;

  @NonNull
  public final TextView tvProfessional;

  @NonNull
  public final TextView tvRealPerson;

  @NonNull
  public final TextView tvRemindTa;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvStandardTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleGiftList;

  @NonNull
  public final TextView tvTurnOn;

  @NonNull
  public final View v1;

  @NonNull
  public final View view6;

  @Bindable
  protected UserDetailsViewModel mViewModel;

  /**
   * Each view argument is copied into the field of the same name. Many parameters share a type,
   * such as the long run of TextView arguments, so swapping two of them at the call site would
   * still compile but would silently wire the wrong view to a field.
   */
  protected ActivityUserDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Banner bannerImage, BarrageView barrage, ConstraintLayout clGiftList,
      ConstraintLayout clPersonalActivity, ConstraintLayout clPromptt, ConstraintLayout clTitle,
      FrameLayout flThaw, FrameLayout flUserContent, Guideline guideline1, ImageView ivBack,
      ImageView ivBack3, ImageView ivBack4, ImageView ivFollow, ImageView ivFollowPrompt,
      ImageView ivGifPromptt, ImageView ivGift, RoundedImageView ivHead, RoundedImageView ivHead2,
      ImageView ivMore, ImageView ivNextFollow, ImageView ivNextPrompt, ImageView ivNextTagging,
      ImageView ivTagging, ImageView ivTaggingPrompt, BlurryImageView ivThaw, CheckBox ivVip,
      LinearLayout llBottm, LinearLayout llChat, LinearLayout llGoToSetting, LinearLayout llHeadBg,
      LinearLayout llHobby, LinearLayout llName, LinearLayout llRemind, ImageView llShare,
      LinearLayout llTurnOn, RecyclerView rvCondition, RecyclerView rvGiftList,
      RecyclerView rvHobby, RecyclerView rvMoment, ShadowLayout slChat, ShadowLayout slChatBg,
      ShadowLayout slHead, TextView tvAddress, TextView tvAgeSex, TextView tvAuthentication,
      TextView tvAuthenticationTitle, TextView tvChat, TextView tvDescription,
      TextView tvDescriptionTitle, TextView tvDynamicNumber, TextView tvEducation,
      TextView tvEducationCertification, ImageView tvEnterPersonalActivity, TextView tvFans,
      TextView tvGiftList, TextView tvGoOpen, TextView tvHeightAndWeight, TextView tvHobbyTitle,
      TextView tvMarriageSmokeReligion, TextView tvNickName, TextView tvNotUploaded,
      TextView tvPersonalActivity, TextView tvProfessional, TextView tvRealPerson,
      TextView tvRemindTa, TextView tvStandard, TextView tvStandardTitle, TextView tvTitle,
      TextView tvTitleGiftList, TextView tvTurnOn, View v1, View view6) {
    // Java requires the super call first. The base class keeps the binding component and the root
    // view, and sizes its per-field observer storage from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.barrage = barrage;
    this.clGiftList = clGiftList;
    this.clPersonalActivity = clPersonalActivity;
    this.clPromptt = clPromptt;
    this.clTitle = clTitle;
    this.flThaw = flThaw;
    this.flUserContent = flUserContent;
    this.guideline1 = guideline1;
    this.ivBack = ivBack;
    this.ivBack3 = ivBack3;
    this.ivBack4 = ivBack4;
    this.ivFollow = ivFollow;
    this.ivFollowPrompt = ivFollowPrompt;
    this.ivGifPromptt = ivGifPromptt;
    this.ivGift = ivGift;
    this.ivHead = ivHead;
    this.ivHead2 = ivHead2;
    this.ivMore = ivMore;
    this.ivNextFollow = ivNextFollow;
    this.ivNextPrompt = ivNextPrompt;
    this.ivNextTagging = ivNextTagging;
    this.ivTagging = ivTagging;
    this.ivTaggingPrompt = ivTaggingPrompt;
    this.ivThaw = ivThaw;
    this.ivVip = ivVip;
    this.llBottm = llBottm;
    this.llChat = llChat;
    this.llGoToSetting = llGoToSetting;
    this.llHeadBg = llHeadBg;
    this.llHobby = llHobby;
    this.llName = llName;
    this.llRemind = llRemind;
    this.llShare = llShare;
    this.llTurnOn = llTurnOn;
    this.rvCondition = rvCondition;
    this.rvGiftList = rvGiftList;
    this.rvHobby = rvHobby;
    this.rvMoment = rvMoment;
    this.slChat = slChat;
    this.slChatBg = slChatBg;
    this.slHead = slHead;
    this.tvAddress = tvAddress;
    this.tvAgeSex = tvAgeSex;
    this.tvAuthentication = tvAuthentication;
    this.tvAuthenticationTitle = tvAuthenticationTitle;
    this.tvChat = tvChat;
    this.tvDescription = tvDescription;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvDynamicNumber = tvDynamicNumber;
    this.tvEducation = tvEducation;
    this.tvEducationCertification = tvEducationCertification;
    this.tvEnterPersonalActivity = tvEnterPersonalActivity;
    this.tvFans = tvFans;
    this.tvGiftList = tvGiftList;
    this.tvGoOpen = tvGoOpen;
    this.tvHeightAndWeight = tvHeightAndWeight;
    this.tvHobbyTitle = tvHobbyTitle;
    this.tvMarriageSmokeReligion = tvMarriageSmokeReligion;
    this.tvNickName = tvNickName;
    this.tvNotUploaded = tvNotUploaded;
    this.tvPersonalActivity = tvPersonalActivity;
    this.tvProfessional = tvProfessional;
    this.tvRealPerson = tvRealPerson;
    this.tvRemindTa = tvRemindTa;
    this.tvStandard = tvStandard;
    this.tvStandardTitle = tvStandardTitle;
    this.tvTitle = tvTitle;
    this.tvTitleGiftList = tvTitleGiftList;
    this.tvTurnOn = tvTurnOn;
    this.v1 = v1;
    this.view6 = view6;
  }

  /**
   * The subclass decides how a new view model is stored and how the bound views are refreshed;
   * null is allowed and clears the model.
   */
  public abstract void setViewModel(@Nullable UserDetailsViewModel viewModel);

  @Nullable
  public UserDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which is null if
    // none was ever registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // This follows LayoutInflater rules. With attachToRoot true the inflated tree is added to
    // root, which must then be non-null. With false, root only supplies layout params and the
    // caller attaches the view later.
    return (ActivityUserDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_user_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing a null parent and false creates a detached tree whose root layout_ attributes are
    // not resolved against any parent, for example before handing the root to setContentView.
    return (ActivityUserDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_user_details, null, false, component);
  }

  public static ActivityUserDetailsBinding bind(@NonNull View view) {
    // For a view tree that has already been inflated, such as one set on the activity directly; no
    // new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from activity_user_details; a view from another
    // layout will not produce this binding type.
    return (ActivityUserDetailsBinding)bind(component, view, R.layout.activity_user_details);
  }
}
