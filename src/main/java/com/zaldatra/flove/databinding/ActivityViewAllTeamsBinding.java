/*
 * Abstract binding for the activity_view_all_teams layout: it exposes the layout's views as public
 * final fields and keeps the bound ViewAllTeamsViewModel. The static inflate and bind methods
 * create or attach a binding through DataBindingUtil and cast it to this type. Subclasses
 * implement setViewModel, which controls how a new view model reaches the views.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.message.search.view_all_team.ViewAllTeamsViewModel;

public abstract class ActivityViewAllTeamsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final ConstraintLayout clBar;

    @NonNull
    public final RecyclerView rvBuddy;

    @NonNull
    public final SmartRefreshLayout smartrefreshlayout;

    @NonNull
    public final TextView titleTv;

    @Bindable
    protected ViewAllTeamsViewModel mViewModel;

    /**
     * _localFieldCount sets how many observable slots the base class reserves. Each view argument
     * arrives already cast by the subclass.
     */
    protected ActivityViewAllTeamsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView backBtn, ConstraintLayout clBar, RecyclerView rvBuddy, SmartRefreshLayout smartrefreshlayout,
        TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.clBar = clBar;
        this.rvBuddy = rvBuddy;
        this.smartrefreshlayout = smartrefreshlayout;
        this.titleTv = titleTv;
    }

    /**
     * Implementations store the view model and request a rebind.
     */
    public abstract void setViewModel(@Nullable ViewAllTeamsViewModel viewModel);

    /**
     * Returns null until a view model has been set.
     */
    @Nullable
    public ViewAllTeamsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityViewAllTeamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Takes the default component, which may be null when none was configured in
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityViewAllTeamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates the layout and, if attachToRoot is true, adds it to root. The cast holds only
        // when the layout is bound to this binding type.
        return (ActivityViewAllTeamsBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_view_all_teams, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityViewAllTeamsBinding inflate(@NonNull LayoutInflater inflater) {
        // The result has no parent and is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityViewAllTeamsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // With a null parent and attachToRoot false, the layout's own root view is returned
        // detached.
        return (ActivityViewAllTeamsBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_view_all_teams, null, false, component);
    }

    public static ActivityViewAllTeamsBinding bind(@NonNull View view) {
        // Binds a view that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityViewAllTeamsBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // The view must be the root of activity_view_all_teams, or the cast fails.
        return (ActivityViewAllTeamsBinding)bind(component, view, R.layout.activity_view_all_teams);
    }
}
