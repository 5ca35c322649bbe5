/*
 * Base binding for the fragment_personal3 layout, holding final references to its views and the
 * PersonalFragmentViewModel. A concrete subclass looks the views up in the inflated layout, passes
 * them to the protected constructor in a fixed order and implements setViewModel. The static
 * inflate overloads build the binding from the layout resource, either under a parent or
 * standalone. The bind overloads attach to an already inflated root. Overloads without a
 * DataBindingComponent fill in DataBindingUtil's default component. Callers then hand in the view
 * model through setViewModel, and getViewModel returns whatever was last set.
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

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.mine.PersonalFragmentViewModel;

/**
 * Base binding for R.layout.fragment_personal3, the personal page laid out with a parallax header.
 * Its views are the fields below, in the order the subclass hands them in.
 */
public abstract class FragmentPersonal3Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout countLayout;
    @NonNull
    public final android.widget.TextView fansTv;
    @NonNull
    public final android.widget.TextView followerTv;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivHead;
    @NonNull
    public final android.widget.ImageView ivIconVip;
    @NonNull
    public final android.widget.ImageView ivTmVipIcon;
    /**
     * ivVip and ivVip2 are CheckBox views, so they carry a checked state in addition to any click
     * handling.
     */
    @NonNull
    public final android.widget.CheckBox ivVip;
    @NonNull
    public final android.widget.CheckBox ivVip2;
    @NonNull
    public final android.widget.LinearLayout llBgTm;
    @NonNull
    public final android.widget.LinearLayout llMyFans;
    @NonNull
    public final android.widget.LinearLayout llMyFollow;
    @NonNull
    public final android.widget.LinearLayout llMyFriendLayout;
    @NonNull
    public final android.widget.LinearLayout llNameLayout;
    /**
     * llOpenVip is a ConstraintLayout despite its ll prefix, so code that casts it or builds
     * LayoutParams for it must use the ConstraintLayout types.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llOpenVip;
    @NonNull
    public final android.widget.LinearLayout llPerfect;
    @NonNull
    public final android.widget.LinearLayout llPrivilege;
    @NonNull
    public final android.widget.LinearLayout llTopTm;
    @NonNull
    public final android.widget.LinearLayout llTopTmBg;
    @NonNull
    public final android.widget.LinearLayout llVisitLayout;
    @NonNull
    public final android.widget.LinearLayout parallax;
    /**
     * refreshLayout is the SmartRefreshLayout container; callers attach their refresh and
     * load-more listeners to this reference.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * scrollView is a NestedScrollView, which passes nested scroll events to its parents, such as
     * the refresh container.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView tvActivity;
    @NonNull
    public final android.widget.TextView tvCertification;
    @NonNull
    public final android.widget.TextView tvContactCustomerService;
    @NonNull
    public final android.widget.TextView tvEdit;
    @NonNull
    public final android.widget.TextView tvEdit2;
    @NonNull
    public final android.widget.TextView tvEditInfo;
    @NonNull
    public final android.widget.TextView tvFeedback;
    @NonNull
    public final android.widget.TextView tvFriend;
    @NonNull
    public final android.widget.TextView tvFriendcount;
    @NonNull
    public final android.widget.TextView tvGoToOpen;
    @NonNull
    public final android.widget.TextView tvIWantToLiveStream;
    @NonNull
    public final android.widget.TextView tvMyFavorites;
    @NonNull
    public final android.widget.TextView tvMyRegistration;
    @NonNull
    public final android.widget.TextView tvMyRelease;
    @NonNull
    public final android.widget.TextView tvMyWallet;
    @NonNull
    public final android.widget.TextView tvNickName;
    @NonNull
    public final android.widget.TextView tvNickName2;
    @NonNull
    public final android.widget.TextView tvOrder;
    @NonNull
    public final android.widget.TextView tvRecharge;
    @NonNull
    public final android.widget.TextView tvRecommendToFriends;
    @NonNull
    public final android.widget.TextView tvSetting;
    @NonNull
    public final android.widget.TextView visitTv;
    /**
     * mViewModel is written only through setViewModel and read back through getViewModel.
     */
    @Bindable
    protected PersonalFragmentViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    protected FragmentPersonal3Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout countLayout
        , android.widget.TextView fansTv
        , android.widget.TextView followerTv
        , com.makeramen.roundedimageview.RoundedImageView ivHead
        , android.widget.ImageView ivIconVip
        , android.widget.ImageView ivTmVipIcon
        , android.widget.CheckBox ivVip
        , android.widget.CheckBox ivVip2
        , android.widget.LinearLayout llBgTm
        , android.widget.LinearLayout llMyFans
        , android.widget.LinearLayout llMyFollow
        , android.widget.LinearLayout llMyFriendLayout
        , android.widget.LinearLayout llNameLayout
        , androidx.constraintlayout.widget.ConstraintLayout llOpenVip
        , android.widget.LinearLayout llPerfect
        , android.widget.LinearLayout llPrivilege
        , android.widget.LinearLayout llTopTm
        , android.widget.LinearLayout llTopTmBg
        , android.widget.LinearLayout llVisitLayout
        , android.widget.LinearLayout parallax
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.TextView tvActivity
        , android.widget.TextView tvCertification
        , android.widget.TextView tvContactCustomerService
        , android.widget.TextView tvEdit
        , android.widget.TextView tvEdit2
        , android.widget.TextView tvEditInfo
        , android.widget.TextView tvFeedback
        , android.widget.TextView tvFriend
        , android.widget.TextView tvFriendcount
        , android.widget.TextView tvGoToOpen
        , android.widget.TextView tvIWantToLiveStream
        , android.widget.TextView tvMyFavorites
        , android.widget.TextView tvMyRegistration
        , android.widget.TextView tvMyRelease
        , android.widget.TextView tvMyWallet
        , android.widget.TextView tvNickName
        , android.widget.TextView tvNickName2
        , android.widget.TextView tvOrder
        , android.widget.TextView tvRecharge
        , android.widget.TextView tvRecommendToFriends
        , android.widget.TextView tvSetting
        , android.widget.TextView visitTv
        ) {
        // _localFieldCount sizes the observer slots in ViewDataBinding, so it must equal the
        // number of observable fields the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        // Many parameters share a type, such as LinearLayout or TextView, so the compiler cannot
        // catch two swapped arguments. The subclass must pass the views in exactly this parameter
        // order, or fields end up pointing at the wrong views.
        this.countLayout = countLayout;
        this.fansTv = fansTv;
        this.followerTv = followerTv;
        this.ivHead = ivHead;
        this.ivIconVip = ivIconVip;
        this.ivTmVipIcon = ivTmVipIcon;
        this.ivVip = ivVip;
        this.ivVip2 = ivVip2;
        this.llBgTm = llBgTm;
        this.llMyFans = llMyFans;
        this.llMyFollow = llMyFollow;
        this.llMyFriendLayout = llMyFriendLayout;
        this.llNameLayout = llNameLayout;
        this.llOpenVip = llOpenVip;
        this.llPerfect = llPerfect;
        this.llPrivilege = llPrivilege;
        this.llTopTm = llTopTm;
        this.llTopTmBg = llTopTmBg;
        this.llVisitLayout = llVisitLayout;
        this.parallax = parallax;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.tvActivity = tvActivity;
        this.tvCertification = tvCertification;
        this.tvContactCustomerService = tvContactCustomerService;
        this.tvEdit = tvEdit;
        this.tvEdit2 = tvEdit2;
        this.tvEditInfo = tvEditInfo;
        this.tvFeedback = tvFeedback;
        this.tvFriend = tvFriend;
        this.tvFriendcount = tvFriendcount;
        this.tvGoToOpen = tvGoToOpen;
        this.tvIWantToLiveStream = tvIWantToLiveStream;
        this.tvMyFavorites = tvMyFavorites;
        this.tvMyRegistration = tvMyRegistration;
        this.tvMyRelease = tvMyRelease;
        this.tvMyWallet = tvMyWallet;
        this.tvNickName = tvNickName;
        this.tvNickName2 = tvNickName2;
        this.tvOrder = tvOrder;
        this.tvRecharge = tvRecharge;
        this.tvRecommendToFriends = tvRecommendToFriends;
        this.tvSetting = tvSetting;
        this.visitTv = visitTv;
    }
    /**
     * The subclass decides what setting the model does, for example whether it marks bindings
     * dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable PersonalFragmentViewModel viewModel);
    @Nullable
    public PersonalFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates to the four-argument overload with the default component, so any binding adapters
     * come from that global component.
     */
    @NonNull
    public static FragmentPersonal3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonal3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout params and the caller must add the view itself.
        return DataBindingUtil.<FragmentPersonal3Binding>inflate(inflater, R.layout.fragment_personal3, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPersonal3Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the parentless overload below, again using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonal3Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the root element's layout params are not resolved against
        // a container.
        return DataBindingUtil.<FragmentPersonal3Binding>inflate(inflater, R.layout.fragment_personal3, null, false, component);
    }
    /**
     * Use this on a view that was inflated without data binding, for example by a plain
     * LayoutInflater, to get a binding over it.
     */
    public static FragmentPersonal3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must already be the root of an inflated fragment_personal3 layout; the binding is
     * resolved from that layout id and the explicit component.
     */
    public static FragmentPersonal3Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // view must be the root of a fragment_personal3 layout for the cast to hold.
        return (FragmentPersonal3Binding)bind(component, view, R.layout.fragment_personal3);
    }
}
