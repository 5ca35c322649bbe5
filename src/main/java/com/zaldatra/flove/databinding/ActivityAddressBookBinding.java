package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.message.address_book.AddressBookViewModel;

/**
 * 粉丝和访客
 */
public abstract class ActivityAddressBookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final LinearLayout llFragment;

  @NonNull
  public final SlidingTabLayout slidingtablayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Set only through setViewModel in the subclass. Null is allowed and leaves the back button with
   * no click listener.
   */
  @Bindable
  protected AddressBookViewModel mViewModel;

  /**
   * The views arrive already found in the inflated layout. _localFieldCount is the number of
   * observable slots the subclass watches.
   */
  protected ActivityAddressBookBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, ConstraintLayout clBar, LinearLayout llFragment,
      SlidingTabLayout slidingtablayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.clBar = clBar;
    this.llFragment = llFragment;
    this.slidingtablayout = slidingtablayout;
    this.viewpager = viewpager;
  }

  public abstract void setViewModel(@Nullable AddressBookViewModel viewModel);

  @Nullable
  public AddressBookViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A non-null root supplies the layout params for the inflated root view. attachToRoot also adds
   * it to that parent.
   */
  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityAddressBookBinding) DataBindingUtil.inflate(inflater, R.layout.activity_address_book, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root element's layout params are not applied and the view is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityAddressBookBinding) DataBindingUtil.inflate(inflater, R.layout.activity_address_book, null, false, component);
  }

  public static ActivityAddressBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an activity_address_book layout, because the result is cast
   * to this binding type.
   */
  public static ActivityAddressBookBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityAddressBookBinding)bind(component, view, R.layout.activity_address_book);
  }
}
