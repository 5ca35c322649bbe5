/*
 * Declares the fragment_recording layout binding: final references to the refresh layout and the
 * recycler list, a bindable RecordingViewModel slot, and static factories that inflate the layout
 * or bind an existing view. The concrete subclass supplies the views through the constructor and
 * implements setViewModel. getViewModel only returns what was stored, which is null before any
 * model is set.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.hugo.ui.mine.my_purse.source_recording.recording.RecordingViewModel;

public abstract class FragmentRecordingBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final RecyclerView rvRecording;

  @Bindable
  protected RecordingViewModel mViewModel;

  protected FragmentRecordingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshlayout, RecyclerView rvRecording) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshlayout = refreshlayout;
    this.rvRecording = rvRecording;
  }

  public abstract void setViewModel(@Nullable RecordingViewModel viewModel);

  @Nullable
  public RecordingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths share one
    // inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentRecordingBinding) DataBindingUtil.inflate(inflater, com.zaldatra.flove.R.layout.fragment_recording, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the root is inflated detached and without parent layout params.
    return (FragmentRecordingBinding) DataBindingUtil.inflate(inflater, com.zaldatra.flove.R.layout.fragment_recording, null, false, bindingComponent);
  }

  public static FragmentRecordingBinding bind(@NonNull View view) {
    // Binds a view that already shows fragment_recording, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRecordingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)
      {
    // The layout id tells the base class which binding to build for the view; the cast narrows the
    // base result to this type.
    return (FragmentRecordingBinding)bind(bindingComponent, view, com.zaldatra.flove.R.layout.fragment_recording);
  }
}
