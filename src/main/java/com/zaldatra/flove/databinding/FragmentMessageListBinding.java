/*
 * Holds typed references to the views of the fragment_message_list layout and the
 * MessageListViewModel they display, and creates instances by inflating or binding that layout
 * through AndroidX DataBindingUtil. Every factory passes R.layout.fragment_message_list and casts
 * the returned binding to this type, so the layout id must keep mapping to this class. A concrete
 * subclass supplies setViewModel and the logic that pushes view-model values into these views.
 * This class only stores the located views and the current view model.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.message.MessageListViewModel;

public abstract class FragmentMessageListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContentApplication;

  @NonNull
  public final ConstraintLayout clContentFollow;

  @NonNull
  public final ConstraintLayout clContentSystem;

  @NonNull
  public final ConstraintLayout clContentVisit;

  @NonNull
  public final ConstraintLayout clTurnOnNotification;

  @NonNull
  public final ImageView ivApplicationNotification;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFollowNotification;

  @NonNull
  public final ImageView ivSystemNotification;

  @NonNull
  public final ImageView ivVisitNotification;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMessageContent;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final ImageView tvAddressBook;

  @NonNull
  public final TextView tvApplicationNotification;

  @NonNull
  public final TextView tvApplicationNumber;

  @NonNull
  public final TextView tvFollowNotification;

  @NonNull
  public final TextView tvGoOpen;

  @NonNull
  public final TextView tvSystemNotification;

  @NonNull
  public final TextView tvSystemNumber;

  @NonNull
  public final TextView tvVisitNotification;

  @NonNull
  public final TextView tvVisitNumber;

  @Bindable
  protected MessageListViewModel mViewModel;

  /**
   * The views arrive already located by the subclass, which pulls them out of its mapped bindings
   * array. _localFieldCount tells the base class how many observable listener slots to reserve for
   * updateRegistration.
   */
  protected FragmentMessageListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContentApplication, ConstraintLayout clContentFollow,
      ConstraintLayout clContentSystem, ConstraintLayout clContentVisit,
      ConstraintLayout clTurnOnNotification, ImageView ivApplicationNotification, ImageView ivClose,
      ImageView ivFollowNotification, ImageView ivSystemNotification, ImageView ivVisitNotification,
      LinearLayout llContent, LinearLayout llMessageContent, LinearLayout llSearch,
      RecyclerView rvMessages, ImageView tvAddressBook, TextView tvApplicationNotification,
      TextView tvApplicationNumber, TextView tvFollowNotification, TextView tvGoOpen,
      TextView tvSystemNotification, TextView tvSystemNumber, TextView tvVisitNotification,
      TextView tvVisitNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContentApplication = clContentApplication;
    this.clContentFollow = clContentFollow;
    this.clContentSystem = clContentSystem;
    this.clContentVisit = clContentVisit;
    this.clTurnOnNotification = clTurnOnNotification;
    this.ivApplicationNotification = ivApplicationNotification;
    this.ivClose = ivClose;
    this.ivFollowNotification = ivFollowNotification;
    this.ivSystemNotification = ivSystemNotification;
    this.ivVisitNotification = ivVisitNotification;
    this.llContent = llContent;
    this.llMessageContent = llMessageContent;
    this.llSearch = llSearch;
    this.rvMessages = rvMessages;
    this.tvAddressBook = tvAddressBook;
    this.tvApplicationNotification = tvApplicationNotification;
    this.tvApplicationNumber = tvApplicationNumber;
    this.tvFollowNotification = tvFollowNotification;
    this.tvGoOpen = tvGoOpen;
    this.tvSystemNotification = tvSystemNotification;
    this.tvSystemNumber = tvSystemNumber;
    this.tvVisitNotification = tvVisitNotification;
    this.tvVisitNumber = tvVisitNumber;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind; with null, the
   * next pass writes the empty defaults into the views.
   */
  public abstract void setViewModel(@Nullable MessageListViewModel viewModel);

  @Nullable
  public MessageListViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before any model was set.
    return mViewModel;
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default DataBindingComponent, so adapters registered there still
    // apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return (FragmentMessageListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root view is detached and gets no container layout params
    // until it is added somewhere.
    return (FragmentMessageListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_message_list, null, false, component);
  }

  public static FragmentMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMessageListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects a view already inflated from fragment_message_list; the base bind looks up or
    // creates the binding for it by that layout id.
    return (FragmentMessageListBinding)bind(component, view, R.layout.fragment_message_list);
  }
}
