/*
 * Declares the views of the group detail layout and its GroupDetailViewModel variable, leaving
 * setViewModel for a concrete subclass to implement. Callers get an instance from the inflate
 * overloads, which inflate R.layout.activity_group_detail through DataBindingUtil, or from bind on
 * a view that is already inflated. getViewModel returns whatever was last stored in mViewModel.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.zaldatra.flove.hugo.ui.message.group.GroupDetailViewModel;

public abstract class ActivityGroupDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final CheckBox chDayao;

    @NonNull
    public final CheckBox chSticky;

    @NonNull
    public final ConstraintLayout clBar;

    @NonNull
    public final TextView clearTv;

    @NonNull
    public final TextView groupInfoTv;

    @NonNull
    public final LinearLayout llIntroduction;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final LinearLayout llNickName;

    @NonNull
    public final RecyclerView rvUser;

    @NonNull
    public final RecyclerView rvVideo;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView tuichuTv;

    @Bindable
    protected GroupDetailViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables a subclass may register; each
     * view reference is stored once and, being final, never reassigned.
     */
    protected ActivityGroupDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView backBtn, CheckBox chDayao, CheckBox chSticky, ConstraintLayout clBar,
        TextView clearTv, TextView groupInfoTv, LinearLayout llIntroduction, LinearLayout llName,
        LinearLayout llNickName, RecyclerView rvUser, RecyclerView rvVideo, TextView titleTv,
        TextView tuichuTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.chDayao = chDayao;
        this.chSticky = chSticky;
        this.clBar = clBar;
        this.clearTv = clearTv;
        this.groupInfoTv = groupInfoTv;
        this.llIntroduction = llIntroduction;
        this.llName = llName;
        this.llNickName = llNickName;
        this.rvUser = rvUser;
        this.rvVideo = rvVideo;
        this.titleTv = titleTv;
        this.tuichuTv = tuichuTv;
    }

    /**
     * Abstract, so any update logic comes from the subclass; getViewModel only reads the stored
     * field.
     */
    public abstract void setViewModel(@Nullable GroupDetailViewModel viewModel);

    @Nullable
    public GroupDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The parent supplies layout params for the inflated root and, when attachToParent is true,
     * also receives it as a child.
     */
    @NonNull
    public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityGroupDetailBinding>inflate(inflater, R.layout.activity_group_detail, root, attachToParent, component);
    }
    @NonNull
    public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to the hierarchy itself.
     */
    @NonNull
    public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityGroupDetailBinding>inflate(inflater, R.layout.activity_group_detail, null, false, component);
    }
    public static ActivityGroupDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects view to be the root of an activity_group_detail layout and casts the binding
     * DataBindingUtil returns for it.
     */
    public static ActivityGroupDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityGroupDetailBinding)bind(component, view, R.layout.activity_group_detail);
    }
}
