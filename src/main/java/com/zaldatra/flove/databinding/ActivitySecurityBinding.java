/*
 * Declares the view fields and view-model slot for the security settings screen binding, plus
 * static entry points that inflate or bind the activity_security layout. Subclasses supply the
 * found views through the constructor and implement setViewModel. Every inflate and bind overload
 * returns its result cast to this type.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.mine.settings.security.SecurityViewModel;
import com.zaldatra.flove.view.HorizontalCommonMenu;

public abstract class ActivitySecurityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final HorizontalCommonMenu hcReset;
    @NonNull
    public final HorizontalCommonMenu hclogOut;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView tvUserID;
    @NonNull
    public final FrameLayout updataFa;

    /**
     * Holds the current model; it stays null until setViewModel is called, and getViewModel
     * returns it as stored.
     */
    @Bindable
    protected SecurityViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields a subclass may register. The views arrive
     * already found, so these fields can stay final.
     */
    protected ActivitySecurityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView backBtn, HorizontalCommonMenu hcReset, HorizontalCommonMenu hclogOut, TextView titleTv, TextView tvUserID, FrameLayout updataFa) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.hcReset = hcReset;
        this.hclogOut = hclogOut;
        this.titleTv = titleTv;
        this.tvUserID = tvUserID;
        this.updataFa = updataFa;
    }

    public @Nullable
    SecurityViewModel getViewModel() { return mViewModel; }

    public abstract void setViewModel(@Nullable SecurityViewModel viewModel);

    @NonNull
    public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use the DataBindingUtil default. Overloads without a
        // parent inflate with a null root and attachToRoot false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivitySecurityBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_security, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ActivitySecurityBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, com.zaldatra.flove.R.layout.activity_security, null, false, component);
    }
    public static ActivitySecurityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySecurityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps an already inflated activity_security view instead of inflating a new one.
        return (ActivitySecurityBinding)bind(component, view, com.zaldatra.flove.R.layout.activity_security);
    }
}
