/*
 * Declares the views of the add-member layout and the AddMemberViewModel variable shared with a
 * concrete binding class that supplies setViewModel. Every inflate overload funnels into
 * DataBindingUtil.inflate with the add-member layout, and every bind overload funnels into the
 * base class bind with the same layout. Both paths use the default DataBindingComponent unless a
 * caller passes one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.message.group.add_member.AddMemberViewModel;
import com.zaldatra.flove.hugo.view.MaxLimitRecyclerView;

public abstract class ActivityAddMeberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final MaxLimitRecyclerView rvAdd;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected AddMemberViewModel mViewModel;

  /**
   * The views arrive already found and cast by the subclass. _localFieldCount is the number of
   * observable fields the subclass will register listeners on.
   */
  protected ActivityAddMeberBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, ConstraintLayout clBar, EditText edSearch,
      ImageView ivSearchIcon, SmartRefreshLayout refreshlayout, MaxLimitRecyclerView rvAdd,
      RecyclerView rvUser, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.clBar = clBar;
    this.edSearch = edSearch;
    this.ivSearchIcon = ivSearchIcon;
    this.refreshlayout = refreshlayout;
    this.rvAdd = rvAdd;
    this.rvUser = rvUser;
    this.titleTv = titleTv;
  }

  /**
   * Implementations are expected to store the model in mViewModel and refresh the views.
   */
  public abstract void setViewModel(@Nullable AddMemberViewModel viewModel);

  @Nullable
  public AddMemberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddMeberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddMeberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityAddMeberBinding) DataBindingUtil.inflate(inflater, R.layout.activity_add_meber, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddMeberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddMeberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // view hierarchy itself.
    return (ActivityAddMeberBinding) DataBindingUtil.inflate(inflater, R.layout.activity_add_meber, null, false, component);
  }

  public static ActivityAddMeberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddMeberBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view that is already inflated, and casts the result to this type for the add-member
    // layout.
    return (ActivityAddMeberBinding)bind(component, view, R.layout.activity_add_meber);
  }
}
