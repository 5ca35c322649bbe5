/*
 * Declares the typed view fields and the view-model slot for the activity_my_purse layout, leaving
 * setViewModel to a concrete subclass. A subclass's constructor fills every view field once
 * through the protected constructor. The static inflate overloads inflate the layout through
 * DataBindingUtil and cast the result to this type. The bind overloads do the same for a view that
 * already exists. Overloads without a component pass DataBindingUtil's default component to the
 * overload that takes one.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.view.ClearEditText;
import com.zaldatra.flove.hugo.ui.mine.my_purse.MyPurseViewModel;
import com.youth.banner.Banner;

public abstract class ActivityMyPurseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBinding;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvRebind;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRedeemableCoin;

  @NonNull
  public final TextView tvRedeemableRmb;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitleRedeemable;

  @NonNull
  public final TextView tvTitleWithdrawalAmount;

  @NonNull
  public final TextView tvTotalCoins;

  @NonNull
  public final TextView tvWithdrawMethod;

  @NonNull
  public final ClearEditText tvWithdrawNum;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Holds the MyPurseViewModel a subclass uses to refresh the views; it stays null until
   * setViewModel is called.
   */
  @Bindable
  protected MyPurseViewModel mViewModel;

  /**
   * Each of the twenty view arguments is stored in a final field of the same name, so the order of
   * arguments must match the order a subclass passes them in; a swapped pair of TextViews would
   * compile but bind the wrong views.
   */
  protected ActivityMyPurseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, Banner banner, Guideline gl1, LinearLayout llEdit, TextView titleTv,
      TextView tvAll, TextView tvBinding, TextView tvIncome, TextView tvRebind, TextView tvRecord,
      TextView tvRedeemableCoin, TextView tvRedeemableRmb, TextView tvTip,
      TextView tvTitleRedeemable, TextView tvTitleWithdrawalAmount, TextView tvTotalCoins,
      TextView tvWithdrawMethod, ClearEditText tvWithdrawNum, View v1, View v2) {
    // _localFieldCount is the number of observable fields the subclass tracks and is passed to the
    // superclass before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.banner = banner;
    this.gl1 = gl1;
    this.llEdit = llEdit;
    this.titleTv = titleTv;
    this.tvAll = tvAll;
    this.tvBinding = tvBinding;
    this.tvIncome = tvIncome;
    this.tvRebind = tvRebind;
    this.tvRecord = tvRecord;
    this.tvRedeemableCoin = tvRedeemableCoin;
    this.tvRedeemableRmb = tvRedeemableRmb;
    this.tvTip = tvTip;
    this.tvTitleRedeemable = tvTitleRedeemable;
    this.tvTitleWithdrawalAmount = tvTitleWithdrawalAmount;
    this.tvTotalCoins = tvTotalCoins;
    this.tvWithdrawMethod = tvWithdrawMethod;
    this.tvWithdrawNum = tvWithdrawNum;
    this.v1 = v1;
    this.v2 = v2;
  }

  /**
   * Returns the stored view model without copying it, and returns null if none has been set.
   */
  @Nullable
  public MyPurseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A subclass must store the model and schedule a rebind so the views reflect the new model.
   */
  public abstract void setViewModel(@Nullable MyPurseViewModel viewModel);

  @NonNull
  public static ActivityMyPurseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyPurseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // Inflates activity_my_purse; the cast to this type succeeds only if that layout is a
    // data-binding layout backed by this class.
    return (ActivityMyPurseBinding)DataBindingUtil.inflate(inflater, R.layout.activity_my_purse, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPurseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyPurseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses no parent and does not attach, so the caller must place the returned root view in a
    // hierarchy.
    return (ActivityMyPurseBinding)DataBindingUtil.inflate(inflater, R.layout.activity_my_purse, null, false, component);
  }

  /**
   * Uses the default component so callers need not pass one.
   */
  public static ActivityMyPurseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyPurseBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds to a view already inflated from activity_my_purse instead of inflating a new tree; a
    // view from another layout fails the cast.
    return (ActivityMyPurseBinding)bind(component, view, R.layout.activity_my_purse);
  }
}
