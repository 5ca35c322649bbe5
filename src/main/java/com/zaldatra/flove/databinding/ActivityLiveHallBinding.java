/*
 * Exposes the start-live text, the header row, the refresh layout and the live list of
 * activity_live_hall as final fields, and stores a LiveHallViewModel for the generated subclass,
 * which implements setViewModel and the binding itself. Callers get an instance from inflate,
 * which creates the layout through DataBindingUtil, or from bind on an existing root view; both
 * use the default binding component.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.hugo.ui.live.hall.LiveHallViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.R;

public abstract class ActivityLiveHallBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStartLive;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvLive;

  @Bindable
  protected LiveHallViewModel mViewModel;

  /**
   * Called by the subclass with views already cast from their mapped slots; the fields cannot be
   * reassigned afterwards.
   */
  protected ActivityLiveHallBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvStartLive, LinearLayout llHead, SmartRefreshLayout refresh, RecyclerView rvLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStartLive = tvStartLive;
    this.llHead = llHead;
    this.refresh = refresh;
    this.rvLive = rvLive;
  }

  public abstract void setViewModel(@Nullable LiveHallViewModel viewModel);

  @Nullable
  public LiveHallViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before that.
    return mViewModel;
  }

  @NonNull
  public static ActivityLiveHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The cast holds because DataBindingUtil builds the binding class registered for
    // R.layout.activity_live_hall.
    return (ActivityLiveHallBinding)DataBindingUtil.inflate(inflater, R.layout.activity_live_hall, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLiveHallBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from activity_live_hall.
    return (ActivityLiveHallBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_live_hall);
  }
}
