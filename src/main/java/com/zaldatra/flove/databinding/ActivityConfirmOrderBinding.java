/*
 * Exposes the views of the confirm-order layout as public final fields and holds the
 * ConfirmOrderViewModel read by the layout's expressions. Instances come from the static inflate
 * and bind methods, which hand R.layout.activity_confirm_order to DataBindingUtil and cast the
 * result. setViewModel is abstract, so a subclass owns storing the view model and refreshing the
 * views. The constructor only assigns each view it receives, so its argument order must match the
 * subclass's slot mapping.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.mine.active.confirm_order.ConfirmOrderViewModel;

public abstract class ActivityConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addJoinLayout;

  @NonNull
  public final ImageView backBtn;

  /**
   * Typed as RoundedImageView from the makeramen library, not as a plain ImageView.
   */
  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final RecyclerView rvUserInfo;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConfirmPayment;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpecifications;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDescription;

  @NonNull
  public final TextView tvTitlePrice;

  @NonNull
  public final TextView tvTitleSpecifications;

  /**
   * v1 and v2 are typed as plain View, so only generic View operations are available on them.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Null until setViewModel runs. getViewModel returns this field directly.
   */
  @Bindable
  protected ConfirmOrderViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable fields the subclass may
   * register. Each view argument is stored unchanged.
   */
  protected ActivityConfirmOrderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addJoinLayout, ImageView backBtn, RoundedImageView ivCover,
      RecyclerView rvUserInfo, TextView titleTv, TextView tvAddress, TextView tvConfirmPayment,
      TextView tvDescription, TextView tvPrice, TextView tvSpecifications, TextView tvTime,
      TextView tvTitle, TextView tvTitleDescription, TextView tvTitlePrice,
      TextView tvTitleSpecifications, View v1, View v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addJoinLayout = addJoinLayout;
    this.backBtn = backBtn;
    this.ivCover = ivCover;
    this.rvUserInfo = rvUserInfo;
    this.titleTv = titleTv;
    this.tvAddress = tvAddress;
    this.tvConfirmPayment = tvConfirmPayment;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvSpecifications = tvSpecifications;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleDescription = tvTitleDescription;
    this.tvTitlePrice = tvTitlePrice;
    this.tvTitleSpecifications = tvTitleSpecifications;
    this.v1 = v1;
    this.v2 = v2;
  }

  /**
   * The subclass implements this, including any dirty marking and rebinding.
   */
  public abstract void setViewModel(@Nullable ConfirmOrderViewModel viewModel);

  @Nullable
  public ConfirmOrderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * params and the view is not added to it.
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ActivityConfirmOrderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_confirm_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout params until it is attached.
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityConfirmOrderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_confirm_order, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_confirm_order instead of inflating a new one.
   */
  public static ActivityConfirmOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id, so the binding is built for activity_confirm_order and then cast to this
   * type.
   */
  public static ActivityConfirmOrderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityConfirmOrderBinding)bind(component, view, R.layout.activity_confirm_order);
  }
}
