/*
 * Declares the typed view holder for the artificial certification layout. Nine views from that
 * layout are exposed as final fields, and the current ArtificialCertificationViewModel is kept in
 * a bindable field. Every static inflate and bind overload ends in DataBindingUtil or the library
 * bind call with R.layout.activity_artificial_certification and casts the result to this type. The
 * concrete subclass supplies setViewModel, which pushes model values into the views.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.mine.my_certification.real_person.artificial.ArtificialCertificationViewModel;

public abstract class ActivityArtificialCertificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView emblemIdBg;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivNationalEmblemId;

  @NonNull
  public final ImageView ivPhotoUrl;

  @NonNull
  public final ImageView ivPortraitId;

  @NonNull
  public final ImageView portraitIdBg;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Written only through setViewModel in the subclass and read back unchanged by getViewModel; it
   * stays null until a model is attached.
   */
  @Bindable
  protected ArtificialCertificationViewModel mViewModel;

  protected ActivityArtificialCertificationBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ImageView backBtn, ImageView emblemIdBg, ImageView ivBg,
      ImageView ivNationalEmblemId, ImageView ivPhotoUrl, ImageView ivPortraitId,
      ImageView portraitIdBg, TextView titleTv, TextView tvSubmit) {
    // The base class sizes its table of observable-field listener slots from _localFieldCount,
    // which the subclass supplies.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.emblemIdBg = emblemIdBg;
    this.ivBg = ivBg;
    this.ivNationalEmblemId = ivNationalEmblemId;
    this.ivPhotoUrl = ivPhotoUrl;
    this.ivPortraitId = ivPortraitId;
    this.portraitIdBg = portraitIdBg;
    this.titleTv = titleTv;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setViewModel(@Nullable ArtificialCertificationViewModel viewModel);

  @Nullable
  public ArtificialCertificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityArtificialCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered as the DataBindingUtil default; it is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityArtificialCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityArtificialCertificationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_artificial_certification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArtificialCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityArtificialCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a view
    // hierarchy.
    return (ActivityArtificialCertificationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_artificial_certification, null, false, component);
  }

  public static ActivityArtificialCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityArtificialCertificationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes view is the root of an activity_artificial_certification layout.
    return (ActivityArtificialCertificationBinding)bind(component, view, R.layout.activity_artificial_certification);
  }
}
