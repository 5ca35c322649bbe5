/*
 * Declares the typed view holder for the self-description layout. It keeps final references to the
 * title bar, the text input, the back icon, the shadow container and the title text, plus the
 * bound view model. Callers get an instance from one of the inflate or bind factories, each of
 * which reaches DataBindingUtil with this layout's resource id. They then hand over the view model
 * through setViewModel, which a concrete subclass implements.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.mine.edit_info.self_description.SelfDescriptionViewModel;

/**
 * 个人描述
 */
public abstract class ActivitySelfDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShadowLayout slExpect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read back by getViewModel. Only the subclass's setViewModel writes it, so it stays null until
   * one is supplied.
   */
  @Bindable
  protected SelfDescriptionViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch. The
   * view arguments arrive already located by the subclass in the inflated tree.
   */
  protected ActivitySelfDescriptionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, EditText edContent, ImageView ivBack, ShadowLayout slExpect,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.edContent = edContent;
    this.ivBack = ivBack;
    this.slExpect = slExpect;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable SelfDescriptionViewModel viewModel);

  @Nullable
  public SelfDescriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelfDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so adapters registered there apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelfDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivitySelfDescriptionBinding>inflate(inflater, R.layout.activity_self_description, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelfDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelfDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return DataBindingUtil.<ActivitySelfDescriptionBinding>inflate(inflater, R.layout.activity_self_description, null, false, component);
  }

  public static ActivitySelfDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySelfDescriptionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on the view having been inflated from activity_self_description; the
    // one-argument overload above forwards here with the default component.
    return (ActivitySelfDescriptionBinding)bind(component, view, R.layout.activity_self_description);
  }
}
