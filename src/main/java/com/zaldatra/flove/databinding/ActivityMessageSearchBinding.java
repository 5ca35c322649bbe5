/*
 * Gives typed access to the views of the message search layout and holds the
 * MessageSearchViewModel that drives them. The inflate overloads all end in
 * DataBindingUtil.inflate with R.layout.activity_message_search, and the bind overloads wrap a
 * view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setViewModel, and getViewModel
 * returns whatever that subclass last stored in mViewModel.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zaldatra.flove.common_base.view.ClearEditText;
import com.zaldatra.flove.hugo.ui.message.search.MessageSearchViewModel;

public abstract class ActivityMessageSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFriend;

  @NonNull
  public final ClearEditText edSearch;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final RecyclerView rvTeam;

  @NonNull
  public final TextView tvFriendsNumber;

  @NonNull
  public final TextView tvLookAllFriends;

  @NonNull
  public final TextView tvLookAllTeam;

  @NonNull
  public final TextView tvTeamNumber;

  @Bindable
  protected MessageSearchViewModel mViewModel;

  /**
   * _localFieldCount is passed through to ViewDataBinding. Each view argument is stored as given,
   * so callers reach these views through the fields and need no findViewById.
   */
  protected ActivityMessageSearchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFriend, ClearEditText edSearch, LinearLayout emptyView,
      RecyclerView rvFriends, RecyclerView rvTeam, TextView tvFriendsNumber,
      TextView tvLookAllFriends, TextView tvLookAllTeam, TextView tvTeamNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFriend = clFriend;
    this.edSearch = edSearch;
    this.emptyView = emptyView;
    this.rvFriends = rvFriends;
    this.rvTeam = rvTeam;
    this.tvFriendsNumber = tvFriendsNumber;
    this.tvLookAllFriends = tvLookAllFriends;
    this.tvLookAllTeam = tvLookAllTeam;
    this.tvTeamNumber = tvTeamNumber;
  }

  public abstract void setViewModel(@Nullable MessageSearchViewModel viewModel);

  @Nullable
  public MessageSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMessageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is null, LayoutInflater ignores attachToRoot, and no parent supplies layout params
   * for the inflated root.
   */
  @NonNull
  public static ActivityMessageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityMessageSearchBinding)DataBindingUtil.inflate(
        inflater, R.layout.activity_message_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root is detached and the caller must add it to
   * a hierarchy.
   */
  @NonNull
  public static ActivityMessageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityMessageSearchBinding)DataBindingUtil.inflate(
        inflater, R.layout.activity_message_search, null, false, component);
  }

  public static ActivityMessageSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of a layout inflated from activity_message_search, because the
   * result is cast to this type.
   */
  public static ActivityMessageSearchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityMessageSearchBinding)bind(component, view, R.layout.activity_message_search);
  }
}
