/*
 * Holds typed references to the views of the fragment_personal layout together with a
 * PersonalFragmentViewModel variable, and offers static factories that either inflate that layout
 * or bind a view already inflated from it. Every overload that omits a DataBindingComponent fills
 * in DataBindingUtil.getDefaultComponent() and delegates to its fuller sibling, so only two call
 * sites actually reach the library. Each factory casts the library's ViewDataBinding result to
 * this type, which holds because the layout resource passed is always R.layout.fragment_personal.
 * setViewModel is abstract, so storing the model and refreshing views is up to a concrete
 * subclass, while getViewModel reads the shared mViewModel field.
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

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.mine.PersonalFragmentViewModel;
import com.zaldatra.flove.hugo.view.ObservableScrollView;

public abstract class FragmentPersonalBinding extends ViewDataBinding {
  /**
   * Each public view field below is final and assigned exactly once by the constructor, so a
   * caller can keep using the same reference for the lifetime of this binding object.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final ConstraintLayout clTopView;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final TextView fansTv;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final TextView followerTv;

  @NonNull
  public final ImageView ivFailed;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivIconVip;

  @NonNull
  public final ImageView ivRadians;

  @NonNull
  public final ImageView ivTmVipIcon;

  /**
   * Despite its prefix this field is typed as a CheckBox, so it carries checked state and
   * listeners of that widget rather than ImageView methods.
   */
  @NonNull
  public final CheckBox ivVip;

  @NonNull
  public final LinearLayout llBgTm;

  @NonNull
  public final LinearLayout llBottmView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMyFans;

  @NonNull
  public final LinearLayout llMyFollow;

  @NonNull
  public final LinearLayout llMyFriendLayout;

  @NonNull
  public final ConstraintLayout llOpenVip;

  @NonNull
  public final LinearLayout llPerfect;

  @NonNull
  public final LinearLayout llPrivilege;

  @NonNull
  public final LinearLayout llTopTm;

  @NonNull
  public final LinearLayout llTopTmBg;

  @NonNull
  public final LinearLayout llVisitLayout;

  /**
   * Typed as ObservableScrollView rather than a platform scroll view, so callers reach that
   * class's own API without casting.
   */
  @NonNull
  public final ObservableScrollView scrollview;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvCertification;

  @NonNull
  public final TextView tvContactCustomerService;

  @NonNull
  public final TextView tvEdit2;

  @NonNull
  public final TextView tvEditInfo;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvFriendcount;

  @NonNull
  public final TextView tvGoToOpen;

  @NonNull
  public final TextView tvHeadStatus;

  @NonNull
  public final TextView tvMyFavorites;

  @NonNull
  public final TextView tvMyRegistration;

  @NonNull
  public final TextView tvMyRelease;

  @NonNull
  public final TextView tvMyTask;

  @NonNull
  public final TextView tvMyWallet;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNickName2;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRecommendToFriends;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final View vHeadBg;

  @NonNull
  public final TextView visitTv;

  @Bindable
  protected PersonalFragmentViewModel mViewModel;

  /**
   * The view arguments arrive in a fixed order that must line up with the field list; swapping two
   * of the same type would compile and silently wire the wrong view.
   */
  protected FragmentPersonalBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAll, ConstraintLayout clBar, ConstraintLayout clTopView,
      LinearLayout countLayout, TextView fansTv, FrameLayout flHead, TextView followerTv,
      ImageView ivFailed, ImageView ivHead, ImageView ivIconVip, ImageView ivRadians,
      ImageView ivTmVipIcon, CheckBox ivVip, LinearLayout llBgTm, LinearLayout llBottmView,
      LinearLayout llContent, LinearLayout llMyFans, LinearLayout llMyFollow,
      LinearLayout llMyFriendLayout, ConstraintLayout llOpenVip, LinearLayout llPerfect,
      LinearLayout llPrivilege, LinearLayout llTopTm, LinearLayout llTopTmBg,
      LinearLayout llVisitLayout, ObservableScrollView scrollview, TextView tvActivity,
      TextView tvCertification, TextView tvContactCustomerService, TextView tvEdit2,
      TextView tvEditInfo, TextView tvFeedback, TextView tvFriend, TextView tvFriendcount,
      TextView tvGoToOpen, TextView tvHeadStatus, TextView tvMyFavorites,
      TextView tvMyRegistration, TextView tvMyRelease, TextView tvMyTask, TextView tvMyWallet,
      TextView tvNickName, TextView tvNickName2, TextView tvOrder, TextView tvRecharge,
      TextView tvRecommendToFriends, TextView tvSetting, View vHeadBg, TextView visitTv) {
    // The superclass call has to come first in Java, and it hands _localFieldCount to
    // ViewDataBinding along with the root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAll = clAll;
    this.clBar = clBar;
    this.clTopView = clTopView;
    this.countLayout = countLayout;
    this.fansTv = fansTv;
    this.flHead = flHead;
    this.followerTv = followerTv;
    this.ivFailed = ivFailed;
    this.ivHead = ivHead;
    this.ivIconVip = ivIconVip;
    this.ivRadians = ivRadians;
    this.ivTmVipIcon = ivTmVipIcon;
    this.ivVip = ivVip;
    this.llBgTm = llBgTm;
    this.llBottmView = llBottmView;
    this.llContent = llContent;
    this.llMyFans = llMyFans;
    this.llMyFollow = llMyFollow;
    this.llMyFriendLayout = llMyFriendLayout;
    this.llOpenVip = llOpenVip;
    this.llPerfect = llPerfect;
    this.llPrivilege = llPrivilege;
    this.llTopTm = llTopTm;
    this.llTopTmBg = llTopTmBg;
    this.llVisitLayout = llVisitLayout;
    this.scrollview = scrollview;
    this.tvActivity = tvActivity;
    this.tvCertification = tvCertification;
    this.tvContactCustomerService = tvContactCustomerService;
    this.tvEdit2 = tvEdit2;
    this.tvEditInfo = tvEditInfo;
    this.tvFeedback = tvFeedback;
    this.tvFriend = tvFriend;
    this.tvFriendcount = tvFriendcount;
    this.tvGoToOpen = tvGoToOpen;
    this.tvHeadStatus = tvHeadStatus;
    this.tvMyFavorites = tvMyFavorites;
    this.tvMyRegistration = tvMyRegistration;
    this.tvMyRelease = tvMyRelease;
    this.tvMyTask = tvMyTask;
    this.tvMyWallet = tvMyWallet;
    this.tvNickName = tvNickName;
    this.tvNickName2 = tvNickName2;
    this.tvOrder = tvOrder;
    this.tvRecharge = tvRecharge;
    this.tvRecommendToFriends = tvRecommendToFriends;
    this.tvSetting = tvSetting;
    this.vHeadBg = vHeadBg;
    this.visitTv = visitTv;
  }

  /**
   * Abstract so the concrete binding decides how the new model is stored in mViewModel and which
   * bound views are refreshed; null is accepted.
   */
  public abstract void setViewModel(@Nullable PersonalFragmentViewModel viewModel);

  /**
   * Returns whatever mViewModel currently holds, which is null before any model has been set.
   */
  @Nullable
  public PersonalFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Shortest form: no parent and no attach, with the default binding component.
   */
  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the root's layout_ attributes are not turned into
    // LayoutParams until the caller adds the view to a container.
    return (FragmentPersonalBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_personal, null, false, bindingComponent);
  }

  /**
   * Passing a parent with attachToRoot false still lets its LayoutParams type be applied to the
   * root without adding the view to it.
   */
  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // All inflate paths end here, so the cast relies on DataBindingUtil returning the binding
    // class tied to fragment_personal.
    return (FragmentPersonalBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_personal, root, attachToRoot, bindingComponent);
  }

  /**
   * For a view that was already inflated from fragment_personal, such as a fragment's root
   * obtained elsewhere, using the default component.
   */
  public static FragmentPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPersonalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Calls the protected ViewDataBinding.bind helper with the layout id so the library can match
    // the view to this binding type before the cast.
    return (FragmentPersonalBinding)bind(bindingComponent, view, R.layout.fragment_personal);
  }
}
