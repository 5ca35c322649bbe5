/*
 * Gives typed, non-null access to the views of the activity_my_task layout and holds the
 * MyTaskViewModel that the layout's bindings read. Callers get an instance from a static factory.
 * The inflate methods build a new view tree from the layout, and bind wraps a tree that already
 * exists. Both routes go through DataBindingUtil or ViewDataBinding and cast the result to this
 * type. The view references are fixed once the constructor runs, while the view model is stored
 * through the abstract setViewModel and read back with getViewModel.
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

import com.zaldatra.flove.hugo.ui.mine.my_task.MyTaskViewModel;

/**
 * Abstract because setViewModel, and the binding work ViewDataBinding leaves open, must come from
 * a subclass. This class only stores view references and offers the static factories.
 */
public abstract class ActivityMyTaskBinding extends ViewDataBinding {
    @Bindable
    protected MyTaskViewModel mViewModel;
    @NonNull
    public final android.widget.ImageView backBtn;
    @NonNull
    public final android.widget.CheckBox chOffOpen;
    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final android.widget.ImageView ivDoubt;
    @NonNull
    public final android.widget.ImageView ivNextPage;
    @NonNull
    public final android.widget.ImageView ivPreviousPage;
    @NonNull
    public final android.widget.LinearLayout llBasicInformation;
    @NonNull
    public final android.widget.LinearLayout llCalendar;
    @NonNull
    public final android.widget.LinearLayout llCheckInTimes;
    @NonNull
    public final android.widget.LinearLayout llDeclaration;
    @NonNull
    public final android.widget.LinearLayout llEducation;
    @NonNull
    public final android.widget.LinearLayout llHobby;
    @NonNull
    public final android.widget.LinearLayout llInvite;
    @NonNull
    public final android.widget.LinearLayout llPhotos;
    @NonNull
    public final android.widget.LinearLayout llProgress;
    @NonNull
    public final android.widget.LinearLayout llRealPerson;
    @NonNull
    public final android.widget.LinearLayout llStandard;
    /**
     * Widgets from outside libraries are typed to their exact class, so callers can use their own
     * methods without casting.
     */
    @NonNull
    public final com.necer.calendar.MonthCalendar monthCalendar;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.zaldatra.flove.common_base.view.progressbar.SignInProgressBar signPb;
    @NonNull
    public final com.lihang.ShadowLayout slSign;
    @NonNull
    public final android.widget.TextView titleTv;
    @NonNull
    public final android.widget.TextView tvCheckInTimes;
    @NonNull
    public final android.widget.TextView tvCollapse;
    @NonNull
    public final android.widget.TextView tvDeclarationCoin;
    @NonNull
    public final android.widget.TextView tvEducationCoin;
    @NonNull
    public final android.widget.TextView tvFucoinNume;
    @NonNull
    public final android.widget.TextView tvGoToDeclaration;
    @NonNull
    public final android.widget.TextView tvGoToEducation;
    @NonNull
    public final android.widget.TextView tvGoToHobby;
    @NonNull
    public final android.widget.TextView tvGoToInvite;
    @NonNull
    public final android.widget.TextView tvGoToPerfect;
    @NonNull
    public final android.widget.TextView tvGoToPhotos;
    @NonNull
    public final android.widget.TextView tvGoToRealPerson;
    @NonNull
    public final android.widget.TextView tvGoToStandard;
    @NonNull
    public final android.widget.TextView tvHobbyCoin;
    @NonNull
    public final android.widget.TextView tvInviteCoin;
    @NonNull
    public final android.widget.TextView tvNameFucoin;
    @NonNull
    public final android.widget.TextView tvPerfectCoin;
    @NonNull
    public final android.widget.TextView tvPhotosCoin;
    @NonNull
    public final android.widget.TextView tvRealPersonCoin;
    @NonNull
    public final android.widget.TextView tvResult;
    @NonNull
    public final android.widget.TextView tvSignInCalendar;
    @NonNull
    public final android.widget.TextView tvStandardCoin;
    @NonNull
    public final android.widget.TextView tvTitleTask;
    /**
     * Typed only as View, so a caller needing more than View methods has to cast it.
     */
    @NonNull
    public final android.view.View v1;
    /**
     * Receives every view in the same order as the fields are declared and stores each one. Two
     * neighbouring arguments of the same type, for example two TextViews, can be swapped without a
     * compile error, so the caller's order must match this list exactly.
     */
    protected ActivityMyTaskBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backBtn, android.widget.CheckBox chOffOpen, android.widget.ImageView ivBg
        , android.widget.ImageView ivDoubt, android.widget.ImageView ivNextPage, android.widget.ImageView ivPreviousPage
        , android.widget.LinearLayout llBasicInformation, android.widget.LinearLayout llCalendar, android.widget.LinearLayout llCheckInTimes
        , android.widget.LinearLayout llDeclaration, android.widget.LinearLayout llEducation, android.widget.LinearLayout llHobby
        , android.widget.LinearLayout llInvite, android.widget.LinearLayout llPhotos, android.widget.LinearLayout llProgress
        , android.widget.LinearLayout llRealPerson, android.widget.LinearLayout llStandard, com.necer.calendar.MonthCalendar monthCalendar
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, com.zaldatra.flove.common_base.view.progressbar.SignInProgressBar signPb, com.lihang.ShadowLayout slSign
        , android.widget.TextView titleTv, android.widget.TextView tvCheckInTimes, android.widget.TextView tvCollapse
        , android.widget.TextView tvDeclarationCoin, android.widget.TextView tvEducationCoin, android.widget.TextView tvFucoinNume
        , android.widget.TextView tvGoToDeclaration, android.widget.TextView tvGoToEducation, android.widget.TextView tvGoToHobby
        , android.widget.TextView tvGoToInvite, android.widget.TextView tvGoToPerfect, android.widget.TextView tvGoToPhotos
        , android.widget.TextView tvGoToRealPerson, android.widget.TextView tvGoToStandard, android.widget.TextView tvHobbyCoin
        , android.widget.TextView tvInviteCoin, android.widget.TextView tvNameFucoin, android.widget.TextView tvPerfectCoin
        , android.widget.TextView tvPhotosCoin, android.widget.TextView tvRealPersonCoin, android.widget.TextView tvResult
        , android.widget.TextView tvSignInCalendar, android.widget.TextView tvStandardCoin, android.widget.TextView tvTitleTask
        , android.view.View v1) {
        // ViewDataBinding gets the component, root view and count of observed local fields first,
        // because Java requires the super call before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.chOffOpen = chOffOpen;
        this.ivBg = ivBg;
        this.ivDoubt = ivDoubt;
        this.ivNextPage = ivNextPage;
        this.ivPreviousPage = ivPreviousPage;
        this.llBasicInformation = llBasicInformation;
        this.llCalendar = llCalendar;
        this.llCheckInTimes = llCheckInTimes;
        this.llDeclaration = llDeclaration;
        this.llEducation = llEducation;
        this.llHobby = llHobby;
        this.llInvite = llInvite;
        this.llPhotos = llPhotos;
        this.llProgress = llProgress;
        this.llRealPerson = llRealPerson;
        this.llStandard = llStandard;
        this.monthCalendar = monthCalendar;
        this.refreshLayout = refreshLayout;
        this.signPb = signPb;
        this.slSign = slSign;
        this.titleTv = titleTv;
        this.tvCheckInTimes = tvCheckInTimes;
        this.tvCollapse = tvCollapse;
        this.tvDeclarationCoin = tvDeclarationCoin;
        this.tvEducationCoin = tvEducationCoin;
        this.tvFucoinNume = tvFucoinNume;
        this.tvGoToDeclaration = tvGoToDeclaration;
        this.tvGoToEducation = tvGoToEducation;
        this.tvGoToHobby = tvGoToHobby;
        this.tvGoToInvite = tvGoToInvite;
        this.tvGoToPerfect = tvGoToPerfect;
        this.tvGoToPhotos = tvGoToPhotos;
        this.tvGoToRealPerson = tvGoToRealPerson;
        this.tvGoToStandard = tvGoToStandard;
        this.tvHobbyCoin = tvHobbyCoin;
        this.tvInviteCoin = tvInviteCoin;
        this.tvNameFucoin = tvNameFucoin;
        this.tvPerfectCoin = tvPerfectCoin;
        this.tvPhotosCoin = tvPhotosCoin;
        this.tvRealPersonCoin = tvRealPersonCoin;
        this.tvResult = tvResult;
        this.tvSignInCalendar = tvSignInCalendar;
        this.tvStandardCoin = tvStandardCoin;
        this.tvTitleTask = tvTitleTask;
        this.v1 = v1;
    }
    /**
     * Left abstract so a subclass decides how storing the view model leads to a rebind. Null is an
     * allowed argument.
     */
    public abstract void setViewModel(@Nullable MyTaskViewModel viewModel);
    @Nullable
    public MyTaskViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the activity_my_task layout and builds its binding. The cast
        // relies on that layout resolving to this binding type.
        return (ActivityMyTaskBinding)DataBindingUtil.<ActivityMyTaskBinding>inflate(inflater, com.zaldatra.flove.R.layout.activity_my_task, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with false leaves the inflated tree unattached, so the caller must place
        // the root view itself, for example with setContentView.
        return (ActivityMyTaskBinding)DataBindingUtil.<ActivityMyTaskBinding>inflate(inflater, com.zaldatra.flove.R.layout.activity_my_task, null, false, bindingComponent);
    }
    /**
     * Wraps a view tree already inflated from activity_my_task, using the default component.
     */
    public static ActivityMyTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // ViewDataBinding.bind finds or creates the binding for this view and the activity_my_task
        // layout id. The view must come from that layout for the cast to this type to hold.
        return (ActivityMyTaskBinding)bind(bindingComponent, view, com.zaldatra.flove.R.layout.activity_my_task);
    }
}
