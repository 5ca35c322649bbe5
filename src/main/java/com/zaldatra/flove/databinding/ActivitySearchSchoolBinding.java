/*
 * Exposes the views of activity_search_school and its SearchSchoolViewModel through typed fields.
 * Each inflate overload resolves to DataBindingUtil.inflate with R.layout.activity_search_school,
 * and each bind overload resolves to ViewDataBinding.bind with the same id, before casting to this
 * type. The subclass supplies the views to the protected constructor and implements setViewModel,
 * while getViewModel just reads the protected field.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.view.ClearEditText;
import com.zaldatra.flove.hugo.ui.mine.my_certification.education.search_school.SearchSchoolViewModel;

public abstract class ActivitySearchSchoolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout clBar;

  /**
   * The subclass binds this box's text two ways with viewModel.keyword.
   */
  @NonNull
  public final ClearEditText edSearch;

  @NonNull
  public final RecyclerView rvSchool;

  @NonNull
  public final TextView titleTv;

  /**
   * Null until setViewModel stores a view model.
   */
  @Bindable
  protected SearchSchoolViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass registers; the shown subclass
   * passes 1, for viewModel.keyword.
   */
  protected ActivitySearchSchoolBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, ConstraintLayout clBar, ClearEditText edSearch,
      RecyclerView rvSchool, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.clBar = clBar;
    this.edSearch = edSearch;
    this.rvSchool = rvSchool;
    this.titleTv = titleTv;
  }

  public abstract void setViewModel(@Nullable SearchSchoolViewModel viewModel);

  @Nullable
  public SearchSchoolViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null when no default was installed, which the @Nullable
    // component parameter allows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With a null root, attachToRoot has no effect and the view is returned detached.
    return (ActivitySearchSchoolBinding)DataBindingUtil.inflate(inflater, R.layout.activity_search_school, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return (ActivitySearchSchoolBinding)DataBindingUtil.inflate(inflater, R.layout.activity_search_school, null, false, component);
  }

  public static ActivitySearchSchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchSchoolBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must come from this layout for the returned binding's fields to match its children.
    return (ActivitySearchSchoolBinding)bind(component, view, R.layout.activity_search_school);
  }
}
