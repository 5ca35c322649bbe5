/*
 * Declares the binding type for the activity_source_or_recording layout, exposing its back button,
 * sliding tab strip and view pager, and holding the SourceOrRecordingViewModel. The static inflate
 * and bind helpers go through DataBindingUtil with this layout's resource id; the overloads
 * without a component use DataBindingUtil's default component. setViewModel is left to subclasses,
 * which must store into mViewModel for getViewModel to return the value.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.mine.my_purse.source_recording.SourceOrRecordingViewModel;

public abstract class ActivitySourceOrRecordingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final SlidingTabLayout slidingtablayout;
    @NonNull
    public final ViewPager viewpager;
    @Bindable
    protected SourceOrRecordingViewModel mViewModel;
    /**
     * _localFieldCount is how many observable fields the subclass registers; the view arguments
     * arrive already resolved from the layout.
     */
    protected ActivitySourceOrRecordingBinding(DataBindingComponent _bindingComponent,
                                               View _root, int _localFieldCount, ImageView backBtn, SlidingTabLayout slidingtablayout, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.slidingtablayout = slidingtablayout;
        this.viewpager = viewpager;
    }

    public abstract void setViewModel(@Nullable SourceOrRecordingViewModel viewModel);

    @Nullable
    public SourceOrRecordingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySourceOrRecordingBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so both three-argument and four-argument calls end
        // in the same DataBindingUtil inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySourceOrRecordingBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot,
                                                           @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivitySourceOrRecordingBinding>inflate(inflater, R.layout.activity_source_or_recording, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySourceOrRecordingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySourceOrRecordingBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable DataBindingComponent component) {
        // Passes a null parent and false, so the inflated view is not attached to any parent and
        // has no layout params from one.
        return DataBindingUtil.<ActivitySourceOrRecordingBinding>inflate(inflater, R.layout.activity_source_or_recording, null, false, component);
    }

    public static ActivitySourceOrRecordingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySourceOrRecordingBinding bind(@NonNull View view,
                                                        @Nullable DataBindingComponent component) {
        // Binds an existing view by this layout's id and casts the result to this type.
        return (ActivitySourceOrRecordingBinding) bind(component, view, R.layout.activity_source_or_recording);
    }
}
