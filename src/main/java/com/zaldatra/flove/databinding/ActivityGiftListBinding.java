/*
 * Holds the views of the gift list layout and the slot for its view model, plus the static entry
 * points that create a binding for that layout. The constructor hands each view in once, and each
 * is kept in a public final field. mViewModel is @Bindable and is written only through the
 * abstract setViewModel. Every inflate overload leads to the four-argument one, which asks
 * DataBindingUtil to inflate R.layout.activity_gift_list. The bind overloads do the same for a
 * view that is already inflated.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.friend.gift_list.GiftListViewModel;

public abstract class ActivityGiftListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGiftOneBg;

  @NonNull
  public final RoundedImageView ivHeadOne;

  @NonNull
  public final RoundedImageView ivHeadThree;

  @NonNull
  public final RoundedImageView ivHeadTwo;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llGiveTa;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvOne;

  @NonNull
  public final RecyclerView rvThree;

  @NonNull
  public final RecyclerView rvTwo;

  @NonNull
  public final ShadowLayout slChat;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final TextView tvCoinOne;

  @NonNull
  public final TextView tvCoinThree;

  @NonNull
  public final TextView tvCoinTwo;

  @NonNull
  public final TextView tvGiveTa;

  @NonNull
  public final TextView tvNameOne;

  @NonNull
  public final TextView tvNameThree;

  @NonNull
  public final TextView tvNameTwo;

  @Bindable
  protected GiftListViewModel mViewModel;

  protected ActivityGiftListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTop, ImageView ivBack, ImageView ivGiftOneBg,
      RoundedImageView ivHeadOne, RoundedImageView ivHeadThree, RoundedImageView ivHeadTwo,
      LinearLayout llBar, LinearLayout llGiveTa, RecyclerView rvList, RecyclerView rvOne,
      RecyclerView rvThree, RecyclerView rvTwo, ShadowLayout slChat,
      SmartRefreshLayout smartrefreshlayout, TextView tvCoinOne, TextView tvCoinThree,
      TextView tvCoinTwo, TextView tvGiveTa, TextView tvNameOne, TextView tvNameThree,
      TextView tvNameTwo) {
    // _localFieldCount goes to ViewDataBinding, which reserves one listener slot per observable
    // field. The view references are stored as given, with no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ivGiftOneBg = ivGiftOneBg;
    this.ivHeadOne = ivHeadOne;
    this.ivHeadThree = ivHeadThree;
    this.ivHeadTwo = ivHeadTwo;
    this.llBar = llBar;
    this.llGiveTa = llGiveTa;
    this.rvList = rvList;
    this.rvOne = rvOne;
    this.rvThree = rvThree;
    this.rvTwo = rvTwo;
    this.slChat = slChat;
    this.smartrefreshlayout = smartrefreshlayout;
    this.tvCoinOne = tvCoinOne;
    this.tvCoinThree = tvCoinThree;
    this.tvCoinTwo = tvCoinTwo;
    this.tvGiveTa = tvGiveTa;
    this.tvNameOne = tvNameOne;
    this.tvNameThree = tvNameThree;
    this.tvNameTwo = tvNameTwo;
  }

  /**
   * Left to the subclass, and getViewModel returns only what that implementation stores in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable GiftListViewModel viewModel);

  @Nullable
  public GiftListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the root is added to no view group and gets no layout
    // params from a parent.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The only overload that does the work; the result is typed as this binding for
    // R.layout.activity_gift_list.
    return androidx.databinding.DataBindingUtil.<ActivityGiftListBinding>inflate(inflater, R.layout.activity_gift_list, root, attachToRoot, component);
  }

  public static ActivityGiftListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGiftListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated activity_gift_list. The base bind creates or reuses
    // the binding for that layout id.
    return (ActivityGiftListBinding) bind(component, view, R.layout.activity_gift_list);
  }
}
