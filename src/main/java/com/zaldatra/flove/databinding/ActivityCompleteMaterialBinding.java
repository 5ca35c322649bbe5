/*
 * Exposes the views of the complete-material layout as public final fields and holds the
 * CompleteMaterialViewModel used by the layout's expressions. The static inflate and bind methods
 * pass R.layout.activity_complete_material to DataBindingUtil and cast the result to this type.
 * setViewModel and the binding work itself are left to a subclass. The constructor only stores
 * each view it receives, so its parameter order must match how the subclass maps the layout.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.complete_material.CompleteMaterialViewModel;

public abstract class ActivityCompleteMaterialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  /**
   * Typed as RoundedImageView from the makeramen library, not as a plain ImageView.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout llCapital;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView titleTv;

  /**
   * tv1, tv2 and tv3 are declared as CheckBox, so callers can read and set their checked state.
   */
  @NonNull
  public final CheckBox tv1;

  @NonNull
  public final CheckBox tv2;

  @NonNull
  public final CheckBox tv3;

  @NonNull
  public final TextView tvCapitalNext;

  @NonNull
  public final TextView tvHeadNext;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRv;

  @NonNull
  public final TextView tvSelfDescription;

  /**
   * Null until setViewModel runs. getViewModel returns this field as it is.
   */
  @Bindable
  protected CompleteMaterialViewModel mViewModel;

  /**
   * _localFieldCount is passed to the base class, which sizes its observable listener slots from
   * it. Every view is stored unchanged.
   */
  protected ActivityCompleteMaterialBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, ConstraintLayout clEdit, ImageView iv1,
      ImageView iv2, ImageView iv3, RoundedImageView ivHead, LinearLayout llCapital,
      ProgressBar progressBar, RecyclerView rvPhotos, TextView titleTv, CheckBox tv1, CheckBox tv2,
      CheckBox tv3, TextView tvCapitalNext, TextView tvHeadNext, TextView tvNext, TextView tvRv,
      TextView tvSelfDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.clEdit = clEdit;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivHead = ivHead;
    this.llCapital = llCapital;
    this.progressBar = progressBar;
    this.rvPhotos = rvPhotos;
    this.titleTv = titleTv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCapitalNext = tvCapitalNext;
    this.tvHeadNext = tvHeadNext;
    this.tvNext = tvNext;
    this.tvRv = tvRv;
    this.tvSelfDescription = tvSelfDescription;
  }

  /**
   * The subclass implements this, including whatever dirty marking and rebinding it needs.
   */
  public abstract void setViewModel(@Nullable CompleteMaterialViewModel viewModel);

  @Nullable
  public CompleteMaterialViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * params.
   */
  @NonNull
  public static ActivityCompleteMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompleteMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ActivityCompleteMaterialBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_complete_material, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout params until it is attached.
   */
  @NonNull
  public static ActivityCompleteMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompleteMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityCompleteMaterialBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_complete_material, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_complete_material instead of inflating a new one.
   */
  public static ActivityCompleteMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCompleteMaterialBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityCompleteMaterialBinding)bind(component, view, R.layout.activity_complete_material);
  }
}
