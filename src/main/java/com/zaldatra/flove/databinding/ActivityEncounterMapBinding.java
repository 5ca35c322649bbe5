/*
 * Holds typed references to the views of the encounter-map screen layout, plus the
 * EncounterMapViewModel they display, and offers static entry points that create or attach such a
 * binding. The inflate overloads inflate R.layout.activity_encounter_map through DataBindingUtil
 * and cast the result, while the bind overloads wrap a view already inflated from that layout.
 * Overloads that take no DataBindingComponent pass DataBindingUtil's default one. A concrete
 * subclass supplies setViewModel and resolves the views, and the constructor sets each view field
 * once; they are final and never reassigned.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.amap.api.maps2d.MapView;
import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.home.encounter_map.EncounterMapViewModel;

public abstract class ActivityEncounterMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView ageTv;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final RoundedImageView headIv;

  @NonNull
  public final FrameLayout headLayout;

  @NonNull
  public final RoundedImageView imageView1;

  @NonNull
  public final RoundedImageView imageView2;

  @NonNull
  public final RoundedImageView imageView3;

  @NonNull
  public final TextView likeHotView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayout nameInfoLayout;

  @NonNull
  public final TextView numView;

  @NonNull
  public final LinearLayout photoListView;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final ConstraintLayout titleTipLly;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView uameTv;

  @NonNull
  public final ImageView vipIv;

  /**
   * Last model handed to setViewModel, read by the subclass when it binds; stays null until a
   * model is set, and getViewModel returns it as is.
   */
  @Bindable
  protected EncounterMapViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and every view
   * argument must already be resolved from the same _root before this runs.
   */
  protected ActivityEncounterMapBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView ageTv, ImageView backBtn, ConstraintLayout clBar, RoundedImageView headIv,
      FrameLayout headLayout, RoundedImageView imageView1, RoundedImageView imageView2,
      RoundedImageView imageView3, TextView likeHotView, MapView mapView,
      LinearLayout nameInfoLayout, TextView numView, LinearLayout photoListView,
      ShadowLayout shadowLayout, ConstraintLayout titleTipLly, TextView titleTv, TextView uameTv,
      ImageView vipIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageTv = ageTv;
    this.backBtn = backBtn;
    this.clBar = clBar;
    this.headIv = headIv;
    this.headLayout = headLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.likeHotView = likeHotView;
    this.mapView = mapView;
    this.nameInfoLayout = nameInfoLayout;
    this.numView = numView;
    this.photoListView = photoListView;
    this.shadowLayout = shadowLayout;
    this.titleTipLly = titleTipLly;
    this.titleTv = titleTv;
    this.uameTv = uameTv;
    this.vipIv = vipIv;
  }

  /**
   * Implementations store the model and schedule a rebind so the views pick up its values.
   */
  public abstract void setViewModel(@Nullable EncounterMapViewModel viewModel);

  @Nullable
  public EncounterMapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEncounterMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout params; with
    // attachToRoot true the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEncounterMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only because this layout id maps to this binding class; passing a view from
    // another layout would fail here.
    return (ActivityEncounterMapBinding) DataBindingUtil.inflate(inflater, R.layout.activity_encounter_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEncounterMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEncounterMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // container itself, and root layout params from a parent are not applied.
    return (ActivityEncounterMapBinding) DataBindingUtil.inflate(inflater, R.layout.activity_encounter_map, null, false, component);
  }

  public static ActivityEncounterMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEncounterMapBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of a layout inflated from activity_encounter_map; the result is
    // cast to this binding type.
    return (ActivityEncounterMapBinding)bind(component, view, R.layout.activity_encounter_map);
  }
}
