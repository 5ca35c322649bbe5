/*
 * Declares the binding for the fragment_vip_buy layout: twelve view references fixed at
 * construction, a bindable VipBuyViewModel, and static inflate and bind factories. A subclass
 * builds it by passing the views in the constructor's order and implements setViewModel. Callers
 * obtain instances through the factories. These pass the fragment_vip_buy layout id to
 * DataBindingUtil.inflate or ViewDataBinding.bind and cast the result to this type.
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
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.mine.vip.vip_buy.VipBuyViewModel;
import com.youth.banner.Banner;

public abstract class FragmentVipBuyBinding extends ViewDataBinding {
  /**
   * All view fields are final and set once in the constructor, so they stay tied to the view tree
   * they were found in.
   */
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
   * Current model, returned by getViewModel and written by a subclass's setViewModel.
   */
  @Bindable
  protected VipBuyViewModel mViewModel;

  /**
   * Several parameters share a type (nine TextViews, two LinearLayouts), so a subclass that swaps
   * their order still compiles but fills the wrong fields.
   */
  protected FragmentVipBuyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Banner banner, LinearLayout btnStart, RoundedImageView ivHead,
      LinearLayout llBanner, TextView priceTv, RecyclerView rvRights, TextView tvDescription,
      TextView tvExpirationTime, TextView tvName, TextView tvRights, TextView tvTitleDescription,
      TextView tvVipStatus) {
    // _localFieldCount is how many observables the subclass may register.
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

  public abstract void setViewModel(@Nullable VipBuyViewModel viewModel);

  @Nullable
  public VipBuyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated tree is added to root; root may be null only when not
    // attaching.
    return (FragmentVipBuyBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_vip_buy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach; the caller places the root view itself.
    return (FragmentVipBuyBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_vip_buy, null, false, component);
  }

  public static FragmentVipBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVipBuyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an existing view tree inflated from fragment_vip_buy instead of inflating a new one.
    return (FragmentVipBuyBinding)bind(component, view, R.layout.fragment_vip_buy);
  }
}
