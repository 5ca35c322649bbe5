/*
 * Declares the fragment_service_buy layout binding: twelve final view references and a bindable
 * ServiceBuyViewModel slot. The views cover a banner, a head image, a start button, a rights list
 * and several text fields. The constructor receives views already located by a concrete subclass,
 * which also implements setViewModel, and getViewModel returns what that subclass stored. Static
 * factories either inflate the layout, optionally into a parent, or wrap an existing view. Each
 * path passes a DataBindingComponent through DataBindingUtil or the base bind method.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.hugo.ui.mine.vip.service_buy.ServiceBuyViewModel;
import com.youth.banner.Banner;

public abstract class FragmentServiceBuyBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout btnStart;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RecyclerView rvRights;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExpirationTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRights;

  @NonNull
  public final TextView tvTitleDescription;

  @NonNull
  public final TextView tvVipStatus;

  /**
   * Null until a model is set through setViewModel, so callers of getViewModel must handle null.
   */
  @Bindable
  protected ServiceBuyViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the base class, which sizes its observable-listener table
   * from it; the twelve view arguments are stored unchanged in final fields.
   */
  protected FragmentServiceBuyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LinearLayout btnStart, RoundedImageView ivHead, LinearLayout llBanner,
      TextView priceTv, RecyclerView rvRights, TextView tvDescription, TextView tvExpirationTime,
      TextView tvName, TextView tvRights, TextView tvTitleDescription, TextView tvVipStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnStart = btnStart;
    this.ivHead = ivHead;
    this.llBanner = llBanner;
    this.priceTv = priceTv;
    this.rvRights = rvRights;
    this.tvDescription = tvDescription;
    this.tvExpirationTime = tvExpirationTime;
    this.tvName = tvName;
    this.tvRights = tvRights;
    this.tvTitleDescription = tvTitleDescription;
    this.tvVipStatus = tvVipStatus;
  }

  public abstract void setViewModel(@Nullable ServiceBuyViewModel viewModel);

  @Nullable
  public ServiceBuyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentServiceBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentServiceBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast narrows the library's return type; the layout id is what selects this binding.
    return (FragmentServiceBuyBinding) DataBindingUtil.inflate(inflater, com.zaldatra.flove.R.layout.fragment_service_buy, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentServiceBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentServiceBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the root comes back detached for the caller to attach.
    return (FragmentServiceBuyBinding) DataBindingUtil.inflate(inflater, com.zaldatra.flove.R.layout.fragment_service_buy, null, false, bindingComponent);
  }

  public static FragmentServiceBuyBinding bind(@NonNull View view) {
    // Uses the default component; the view must already have been inflated from
    // fragment_service_buy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentServiceBuyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)
      {
    return (FragmentServiceBuyBinding)bind(bindingComponent, view, com.zaldatra.flove.R.layout.fragment_service_buy);
  }
}
