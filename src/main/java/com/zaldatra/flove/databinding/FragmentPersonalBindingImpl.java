/*
 * Keeps the views of a personal-page layout in step with a PersonalFragmentViewModel through
 * Android data binding. The constructor pulls views out of the inflated tree by slot, then
 * invalidateAll asks for a first full pass. setViewModel and the onChangeViewModel handlers record
 * what changed by OR-ing bits into the shared mDirtyFlags word under the object lock, then ask for
 * a rebind. executeBindings later takes and clears that word, reads the view model's observable
 * fields, re-registers listeners on them, and writes texts, visibilities, a checked state and
 * click handlers, but only for the parts whose bits are set. Each of the eleven observable fields
 * owns one low bit, the view model owns bit 11 and a full invalidation owns bit 12.
 */
package com.zaldatra.flove.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldatra.flove.R;

public class FragmentPersonalBindingImpl extends FragmentPersonalBinding {

    /**
     * No layouts are merged in through include tags, so mapBindings is passed null for included
     * layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each listed view id to its fixed slot in the array that mapBindings fills. Slots 31 to
     * 52 come from this table, and together with the lower slots they fill the 53-slot array the
     * constructor asks for.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_top_view, 31);
        sViewsWithIds.put(R.id.v_head_bg, 32);
        sViewsWithIds.put(R.id.ll_perfect, 33);
        sViewsWithIds.put(R.id.count_layout, 34);
        sViewsWithIds.put(R.id.ll_my_friend_layout, 35);
        sViewsWithIds.put(R.id.tv_friend, 36);
        sViewsWithIds.put(R.id.ll_my_follow, 37);
        sViewsWithIds.put(R.id.ll_my_fans, 38);
        sViewsWithIds.put(R.id.ll_visit_layout, 39);
        sViewsWithIds.put(R.id.ll_bg_tm, 40);
        sViewsWithIds.put(R.id.ll_open_vip, 41);
        sViewsWithIds.put(R.id.iv_tm_vip_icon, 42);
        sViewsWithIds.put(R.id.iv_icon_vip, 43);
        sViewsWithIds.put(R.id.ll_privilege, 44);
        sViewsWithIds.put(R.id.scrollview, 45);
        sViewsWithIds.put(R.id.ll_bottm_view, 46);
        sViewsWithIds.put(R.id.ll_top_tm, 47);
        sViewsWithIds.put(R.id.iv_radians, 48);
        sViewsWithIds.put(R.id.ll_content, 49);
        sViewsWithIds.put(R.id.cl_bar, 50);
        sViewsWithIds.put(R.id.ll_top_tm_bg, 51);
        sViewsWithIds.put(R.id.fl_head, 52);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * mboundView12 shows the text viewModel.expireDate returns for the current isSuperRank and
     * dateline, while mboundView11 above shows open_vip or upgrade_vip depending on the rank.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shown or hidden by the int that isShowSertificationIcon returns for the current user info
     * bean.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Visible while showMore holds true, and GONE otherwise, including when the field or its value
     * is null.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Holds the bits of the parts waiting to be rebound. Bits 0 to 10 follow the observable fields
     * in the order onFieldChange numbers them, 0x800 marks a new view model and 0x1000 a full
     * invalidation. Every read and write goes through synchronized(this). The starting value of
     * all ones is replaced by 0x1000 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Used when inflating: mapBindings walks the root and returns an array of 53 views indexed by
     * slot, which the private constructor then unpacks into fields.
     */
    public FragmentPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed on is the number of local observable ids, matching cases 0 to 10 in
        // onFieldChange. Each cast picks a view by its slot, so a change to the layout's view
        // types or order has to be matched by these indices and casts.
        super(bindingComponent, root, 11
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[52]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[39]
            , (com.zaldatra.flove.hugo.view.ObservableScrollView) bindings[45]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags of the views that carry binding expressions, after mapBindings has
        // already read them to place each view in its slot.
        this.clAll.setTag(null);
        this.fansTv.setTag(null);
        this.followerTv.setTag(null);
        this.ivFailed.setTag(null);
        this.ivHead.setTag(null);
        this.ivVip.setTag(null);
        // Views that are bound by expression but have no id in the layout are held only here, as
        // private fields, because the parent binding exposes no field for them.
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvActivity.setTag(null);
        this.tvCertification.setTag(null);
        this.tvContactCustomerService.setTag(null);
        this.tvEdit2.setTag(null);
        this.tvEditInfo.setTag(null);
        this.tvFeedback.setTag(null);
        this.tvFriendcount.setTag(null);
        this.tvGoToOpen.setTag(null);
        this.tvHeadStatus.setTag(null);
        this.tvMyFavorites.setTag(null);
        this.tvMyRegistration.setTag(null);
        this.tvMyRelease.setTag(null);
        this.tvMyTask.setTag(null);
        this.tvMyWallet.setTag(null);
        this.tvNickName.setTag(null);
        this.tvNickName2.setTag(null);
        this.tvOrder.setTag(null);
        this.tvRecharge.setTag(null);
        this.tvRecommendToFriends.setTag(null);
        this.tvSetting.setTag(null);
        this.visitTv.setTag(null);
        // Marks root as belonging to this binding. invalidateAll then schedules the first
        // executeBindings, so every view is filled even before a view model is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x1000 alone. That bit is inside every mask executeBindings
     * tests, so the next pass recomputes and rewrites every view. Example: after this call, 0x1000
     * & 0x1804 is nonzero, so the follow count text is redone even if followCount never changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is still set, that is, between a change being recorded and the
     * next executeBindings clearing the word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than 1 and leaves the binding unchanged, so callers
     * can tell an unknown variable from one that was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.zaldatra.flove.hugo.ui.mine.PersonalFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, then sets bit 0x800, which every mask in executeBindings includes.
     * The next pass therefore rereads every field of the new model, moves all listener
     * registrations to its observables and rewires the click handlers. A null model is accepted;
     * that pass then drops the registrations and writes default values such as "0" for the counts.
     */
    @Override
    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.mine.PersonalFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding with id 1, the viewModel variable, before asking for
        // a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot given to
     * updateRegistration in executeBindings, so slot n here has to dispatch to the handler of the
     * same field. Returning true makes the library schedule a rebind; unknown slots return false
     * and cause nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateline((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsPhotoAudited((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelFollowCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelShowMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPreviewCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelServiceId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelFriendCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelMUserInfoBean((androidx.databinding.ObservableField<com.zaldatra.flove.common_base.network.result.bean.UserInfoBean>) object, fieldId);
            case 9 :
                return onChangeViewModelFansCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelIsSuperRank((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows the same pattern. Only fieldId 0, the id ObservableField uses to
     * report a new value from set, counts as a change: the handler ORs in the field's bit and
     * returns true. Any other id returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelDateline(androidx.databinding.ObservableField<java.lang.String> ViewModelDateline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches only the 0x1802 group, which recomputes both views driven by the audit
     * value.
     */
    private boolean onChangeViewModelIsPhotoAudited(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsPhotoAudited, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFollowCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMore(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreviewCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPreviewCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceId(androidx.databinding.ObservableField<java.lang.String> ViewModelServiceId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFriendCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFriendCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The whole bean is one bit, 0x100, so any set of the field reruns both view-model calls that
     * read it.
     */
    private boolean onChangeViewModelMUserInfoBean(androidx.databinding.ObservableField<com.zaldatra.flove.common_base.network.result.bean.UserInfoBean> ViewModelMUserInfoBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFansCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFansCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The 0x400 bit is tested by both 0x1c01 and 0x1c00, so a rank change refreshes the expiry
     * text as well as the VIP strings and checkbox.
     */
    private boolean onChangeViewModelIsSuperRank(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsSuperRank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first computes new values for each dirty group, then writes them to
     * the views. A group's values are computed and written under the same mask, so a local left at
     * its default in the first phase is never written in the second.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that lands while the views are
        // being written sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsSuperRankGetIsOpenVip = false;
        java.lang.String viewModelIsSuperRankGetIsOpenVipGoToRenewTvGoToOpenAndroidStringGoToOpen = null;
        java.lang.String viewModelIsSuperRankGetIsOpenVipUpgradeVipMboundView11AndroidStringOpenVip = null;
        java.lang.String boundViewMboundView12ViewModelExpireDateViewModelIsSuperRankGetViewModelDatelineGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelectClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelEditClick = null;
        android.view.View.OnClickListener viewModelOnClickListener = null;
        int tvHeadStatusVisibility = 0;
        java.lang.String viewModelIsPhotoAuditedGetIsUnderReviewTvHeadStatusAndroidStringUnderReviewAvatarReviewFailed = null;
        int ivFailedVisibility = 0;
        java.lang.String followCountString = null;
        int viewModelShowMoreBooleanVISIBLEViewModelShowMo = 0;
        java.lang.String viewModelNickNameGet = null;
        java.lang.String previewCountString = null;
        int tvContactCustomerServiceVisibility = 0;
        java.lang.String friendCountString = null;
        int mboundView3Visibility = 0;
        java.lang.String txtEditInfo = null;
        java.lang.String fansCountString = null;
        // Read once into a local, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        com.zaldatra.flove.hugo.ui.mine.PersonalFragmentViewModel viewModel = mViewModel;

        // 0x1fff covers bits 0 to 12; when none of them is set, no value is recomputed and every
        // write mask below also fails.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Dateline and isSuperRank are read together because expireDate needs both. A change
            // to either, a new model or a full invalidation reaches this block.
            if ((dirtyFlags & 0x1c01L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelDateline = null;
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelIsSuperRank = null;
                    java.lang.String viewModelDatelineGet = null;
                    java.lang.Integer viewModelIsSuperRankBoxed = null;

                    if (viewModel != null) {
                        // read viewModel.dateline
                        viewModelDateline = viewModel.dateline;
                        // read viewModel.isSuperRank
                        viewModelIsSuperRank = viewModel.isSuperRank;
                    }
                    // updateRegistration moves the listeners for slots 0 and 10 to the current
                    // observables, or drops them when those are null, so later set calls route
                    // back into onFieldChange with these slot numbers.
                    updateRegistration(0, viewModelDateline);
                    updateRegistration(10, viewModelIsSuperRank);


                    if (viewModelDateline != null) {
                        // read viewModel.dateline.get()
                        viewModelDatelineGet = viewModelDateline.get();
                    }
                    if (viewModelIsSuperRank != null) {
                        // read viewModel.isSuperRank.get()
                        viewModelIsSuperRankBoxed = viewModelIsSuperRank.get();
                    }
                    // safeUnbox turns a null Integer into 0, so a missing field or value is
                    // treated as rank 0.
                    int viewModelIsSuperRankGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSuperRankBoxed);

                    // expireDate receives the unboxed rank and the dateline string, which may be
                    // null; with no view model the text stays null.
                    if (viewModel != null) {
                        // read viewModel.expireDate(ViewModelIsSuperRankGet, ViewModelDatelineGet)
                        boundViewMboundView12ViewModelExpireDateViewModelIsSuperRankGetViewModelDatelineGet = viewModel.expireDate(viewModelIsSuperRankGet, viewModelDatelineGet);
                    }
                // The VIP texts depend only on isSuperRank, so a change of dateline alone (bit
                // 0x1) skips this part, and its results are not written either because the write
                // block uses the same 0x1c00 mask. Example: rank 1 gives go_to_renew, upgrade_vip
                // and a checked ivVip; rank 0 or 2 gives go_to_open, open_vip and an unchecked
                // ivVip.
                if ((dirtyFlags & 0x1c00L) != 0) {

                    // read ViewModelIsSuperRankGet == 1
                    viewModelIsSuperRankGetIsOpenVip = (viewModelIsSuperRankGet) == (1);
                    // These higher bits record the branch taken on the local copy only;
                    // mDirtyFlags is not touched.
                    if(viewModelIsSuperRankGetIsOpenVip) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800000L;
                    }


                    // read ViewModelIsSuperRankGet == 1 ? @string/go_to_renew : @string/go_to_open
                    viewModelIsSuperRankGetIsOpenVipGoToRenewTvGoToOpenAndroidStringGoToOpen = ((viewModelIsSuperRankGetIsOpenVip) ? (tvGoToOpen.getResources().getString(R.string.go_to_renew)) : (tvGoToOpen.getResources().getString(R.string.go_to_open)));
                    // read ViewModelIsSuperRankGet == 1 ? @string/upgrade_vip : @string/open_vip
                    viewModelIsSuperRankGetIsOpenVipUpgradeVipMboundView11AndroidStringOpenVip = ((viewModelIsSuperRankGetIsOpenVip) ? (mboundView11.getResources().getString(R.string.upgrade_vip)) : (mboundView11.getResources().getString(R.string.open_vip)));
                }
            }
            // The click handlers are plain fields with no registration, so they are refreshed only
            // for a new model or a full invalidation.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectClick
                        viewModelSelectClick = viewModel.selectClick;
                        // read viewModel.editClick
                        viewModelEditClick = viewModel.editClick;
                        // read viewModel.onClickListener
                        viewModelOnClickListener = viewModel.onClickListener;
                    }
            }
            // Example for an audit value v: v=1 makes tvHeadStatus INVISIBLE and keeps ivFailed
            // invisible. v=2 shows tvHeadStatus with under_review. v=-1 shows tvHeadStatus with
            // avatar_review_failed and shows ivFailed. Any other value, including 0 from a null
            // field, shows tvHeadStatus with avatar_review_failed and keeps ivFailed invisible.
            if ((dirtyFlags & 0x1802L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelIsPhotoAudited = null;
                    java.lang.Integer viewModelIsPhotoAuditedBoxed = null;

                    if (viewModel != null) {
                        // read viewModel.isPhotoAudited
                        viewModelIsPhotoAudited = viewModel.isPhotoAudited;
                    }
                    updateRegistration(1, viewModelIsPhotoAudited);


                    if (viewModelIsPhotoAudited != null) {
                        // read viewModel.isPhotoAudited.get()
                        viewModelIsPhotoAuditedBoxed = viewModelIsPhotoAudited.get();
                    }
                    // A null field or value unboxes to 0, which falls into the last case of the
                    // example above.
                    int viewModelIsPhotoAuditedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPhotoAuditedBoxed);


                    // read ViewModelIsPhotoAuditedGet != 1
                    boolean viewModelIsPhotoAuditedGetIsNotAudited = (viewModelIsPhotoAuditedGet) != (1);
                    // read ViewModelIsPhotoAuditedGet == 2
                    boolean viewModelIsPhotoAuditedGetIsUnderReview = (viewModelIsPhotoAuditedGet) == (2);
                    // read ViewModelIsPhotoAuditedGet == -1
                    boolean viewModelIsPhotoAuditedGetIsFailed = (viewModelIsPhotoAuditedGet) == (-1);
                // Each of the three comparisons marks its branch on the local copy, before the
                // ternaries below pick the visibilities and the text.
                if((dirtyFlags & 0x1802L) != 0) {
                    if(viewModelIsPhotoAuditedGetIsNotAudited) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x1802L) != 0) {
                    if(viewModelIsPhotoAuditedGetIsUnderReview) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x1802L) != 0) {
                    if(viewModelIsPhotoAuditedGetIsFailed) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read ViewModelIsPhotoAuditedGet != 1 ? View.VISIBLE : View.INVISIBLE
                tvHeadStatusVisibility = ((viewModelIsPhotoAuditedGetIsNotAudited) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read ViewModelIsPhotoAuditedGet == 2 ? @string/under_review : @string/avatar_review_failed
                viewModelIsPhotoAuditedGetIsUnderReviewTvHeadStatusAndroidStringUnderReviewAvatarReviewFailed = ((viewModelIsPhotoAuditedGetIsUnderReview) ? (tvHeadStatus.getResources().getString(R.string.under_review)) : (tvHeadStatus.getResources().getString(R.string.avatar_review_failed)));
                // read ViewModelIsPhotoAuditedGet == -1 ? View.VISIBLE : View.INVISIBLE
                ivFailedVisibility = ((viewModelIsPhotoAuditedGetIsFailed) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // The count is shown as decimal text through String.valueOf after safeUnbox, so a null
            // count displays "0". The same shape repeats for the preview, friend and fans counts.
            if ((dirtyFlags & 0x1804L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelFollowCount = null;
                    java.lang.Integer viewModelFollowCountGet = null;

                    if (viewModel != null) {
                        // read viewModel.followCount
                        viewModelFollowCount = viewModel.followCount;
                    }
                    updateRegistration(2, viewModelFollowCount);


                    if (viewModelFollowCount != null) {
                        // read viewModel.followCount.get()
                        viewModelFollowCountGet = viewModelFollowCount.get();
                    }


                    // read String.valueOf(ViewModelFollowCountGet)
                    followCountString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelFollowCountGet));
            }
            // Uses GONE rather than INVISIBLE, so mboundView5 takes no space when showMore is
            // false or null.
            if ((dirtyFlags & 0x1808L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowMore = null;
                    java.lang.Boolean viewModelShowMoreBoxed = null;

                    if (viewModel != null) {
                        // read viewModel.showMore
                        viewModelShowMore = viewModel.showMore;
                    }
                    updateRegistration(3, viewModelShowMore);


                    if (viewModelShowMore != null) {
                        // read viewModel.showMore.get()
                        viewModelShowMoreBoxed = viewModelShowMore.get();
                    }
                    // A null Boolean unboxes to false, which selects GONE.
                    boolean viewModelShowMoreGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowMoreBoxed);
                if((dirtyFlags & 0x1808L) != 0) {
                    if(viewModelShowMoreGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                // read ViewModelShowMoreGet ? View.VISIBLE : View.GONE
                viewModelShowMoreBooleanVISIBLEViewModelShowMo = ((viewModelShowMoreGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The nickname string, which may be null, goes unchanged to both tvNickName and
            // tvNickName2.
            if ((dirtyFlags & 0x1810L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;

                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.nickName;
                    }
                    updateRegistration(4, viewModelNickName);


                    if (viewModelNickName != null) {
                        // read viewModel.nickName.get()
                        viewModelNickNameGet = viewModelNickName.get();
                    }
            }
            // Preview count feeds visitTv under bit 0x20, with the same null-to-"0" rule.
            if ((dirtyFlags & 0x1820L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelPreviewCount = null;
                    java.lang.Integer viewModelPreviewCountGet = null;

                    if (viewModel != null) {
                        // read viewModel.previewCount
                        viewModelPreviewCount = viewModel.previewCount;
                    }
                    updateRegistration(5, viewModelPreviewCount);


                    if (viewModelPreviewCount != null) {
                        // read viewModel.previewCount.get()
                        viewModelPreviewCountGet = viewModelPreviewCount.get();
                    }


                    // read String.valueOf(ViewModelPreviewCountGet)
                    previewCountString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelPreviewCountGet));
            }
            // Contact customer service is hidden with GONE when serviceId is null or of zero
            // length according to TextUtils.isEmpty, and shown otherwise.
            if ((dirtyFlags & 0x1840L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelServiceId = null;
                    java.lang.String viewModelServiceIdGet = null;

                    if (viewModel != null) {
                        // read viewModel.serviceId
                        viewModelServiceId = viewModel.serviceId;
                    }
                    updateRegistration(6, viewModelServiceId);


                    if (viewModelServiceId != null) {
                        // read viewModel.serviceId.get()
                        viewModelServiceIdGet = viewModelServiceId.get();
                    }
                    // read TextUtils.isEmpty(ViewModelServiceIdGet)
                    boolean serviceIdEmpty = android.text.TextUtils.isEmpty(viewModelServiceIdGet);
                if((dirtyFlags & 0x1840L) != 0) {
                    if(serviceIdEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // read TextUtils.isEmpty(ViewModelServiceIdGet) ? View.GONE : View.VISIBLE
                tvContactCustomerServiceVisibility = ((serviceIdEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Friend count feeds tvFriendcount under bit 0x80, with the same null-to-"0" rule.
            if ((dirtyFlags & 0x1880L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelFriendCount = null;
                    java.lang.Integer viewModelFriendCountGet = null;

                    if (viewModel != null) {
                        // read viewModel.friendCount
                        viewModelFriendCount = viewModel.friendCount;
                    }
                    updateRegistration(7, viewModelFriendCount);


                    if (viewModelFriendCount != null) {
                        // read viewModel.friendCount.get()
                        viewModelFriendCountGet = viewModelFriendCount.get();
                    }


                    // read String.valueOf(ViewModelFriendCountGet)
                    friendCountString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelFriendCountGet));
            }
            // The bean is passed to the view model even when it is null. With no view model,
            // mboundView3 keeps visibility 0, which is View.VISIBLE, and the edit-info text stays
            // null.
            if ((dirtyFlags & 0x1900L) != 0) {
                    androidx.databinding.ObservableField<com.zaldatra.flove.common_base.network.result.bean.UserInfoBean> mUserInfoBean = null;
                    com.zaldatra.flove.common_base.network.result.bean.UserInfoBean viewModelMUserInfoBeanGet = null;

                    if (viewModel != null) {
                        // read viewModel.mUserInfoBean
                        mUserInfoBean = viewModel.mUserInfoBean;
                    }
                    updateRegistration(8, mUserInfoBean);


                    if (mUserInfoBean != null) {
                        // read viewModel.mUserInfoBean.get()
                        viewModelMUserInfoBeanGet = mUserInfoBean.get();
                    }
                // Both results come from the same bean snapshot read in this pass, so the icon
                // visibility and the edit-info text reflect one read.
                if (viewModel != null) {
                    // read viewModel.isShowSertificationIcon(ViewModelMUserInfoBeanGet)
                    mboundView3Visibility = viewModel.isShowSertificationIcon(viewModelMUserInfoBeanGet);
                    // read viewModel.getTxtEditInfo(ViewModelMUserInfoBeanGet)
                    txtEditInfo = viewModel.getTxtEditInfo(viewModelMUserInfoBeanGet);
                }
            }
            // Same pattern as the follow count, for fansTv under bit 0x200.
            if ((dirtyFlags & 0x1a00L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelFansCount = null;
                    java.lang.Integer viewModelFansCountGet = null;

                    if (viewModel != null) {
                        // read viewModel.fansCount
                        viewModelFansCount = viewModel.fansCount;
                    }
                    updateRegistration(9, viewModelFansCount);


                    if (viewModelFansCount != null) {
                        // read viewModel.fansCount.get()
                        viewModelFansCountGet = viewModelFansCount.get();
                    }


                    // read String.valueOf(ViewModelFansCountGet)
                    fansCountString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelFansCountGet));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x1800L) != 0) {

            // ivHead and tvEdit2 take the view model's BindingCommands through the command
            // adapter. The other thirteen clickable TextViews here share the single
            // onClickListener instance, so telling those views apart is left to that listener.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivHead, viewModelSelectClick, false);
            this.tvActivity.setOnClickListener(viewModelOnClickListener);
            this.tvCertification.setOnClickListener(viewModelOnClickListener);
            this.tvContactCustomerService.setOnClickListener(viewModelOnClickListener);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvEdit2, viewModelEditClick, false);
            this.tvFeedback.setOnClickListener(viewModelOnClickListener);
            this.tvMyFavorites.setOnClickListener(viewModelOnClickListener);
            this.tvMyRegistration.setOnClickListener(viewModelOnClickListener);
            this.tvMyRelease.setOnClickListener(viewModelOnClickListener);
            this.tvMyTask.setOnClickListener(viewModelOnClickListener);
            this.tvMyWallet.setOnClickListener(viewModelOnClickListener);
            this.tvOrder.setOnClickListener(viewModelOnClickListener);
            this.tvRecharge.setOnClickListener(viewModelOnClickListener);
            this.tvRecommendToFriends.setOnClickListener(viewModelOnClickListener);
            this.tvSetting.setOnClickListener(viewModelOnClickListener);
        }
        // The writes below run under their own masks, but each view property is written by one
        // block only, so the order between blocks does not change the result.
        if ((dirtyFlags & 0x1900L) != 0) {

            this.mboundView3.setVisibility(mboundView3Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditInfo, txtEditInfo);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            this.mboundView5.setVisibility(viewModelShowMoreBooleanVISIBLEViewModelShowMo);
        }
        // Only the visibility is set here; the click listener of this view is set in the 0x1800
        // block.
        if ((dirtyFlags & 0x1840L) != 0) {

            this.tvContactCustomerService.setVisibility(tvContactCustomerServiceVisibility);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followerTv, followCountString);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitTv, previewCountString);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFriendcount, friendCountString);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansTv, fansCountString);
        }
        // ivFailed and tvHeadStatus are updated together because both depend only on
        // isPhotoAudited.
        if ((dirtyFlags & 0x1802L) != 0) {

            this.ivFailed.setVisibility(ivFailedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeadStatus, viewModelIsPhotoAuditedGetIsUnderReviewTvHeadStatusAndroidStringUnderReviewAvatarReviewFailed);
            this.tvHeadStatus.setVisibility(tvHeadStatusVisibility);
        }
        // The same string object is set on both nickname views.
        if ((dirtyFlags & 0x1810L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, viewModelNickNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName2, viewModelNickNameGet);
        }
        // mboundView12 is rewritten on a dateline change alone, unlike the VIP controls below.
        if ((dirtyFlags & 0x1c01L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, boundViewMboundView12ViewModelExpireDateViewModelIsSuperRankGetViewModelDatelineGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // setChecked puts the rank result on ivVip, a CheckBox, so rank 1 checks it and any
            // other value unchecks it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ivVip, viewModelIsSuperRankGetIsOpenVip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelIsSuperRankGetIsOpenVipUpgradeVipMboundView11AndroidStringOpenVip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoToOpen, viewModelIsSuperRankGetIsOpenVipGoToRenewTvGoToOpenAndroidStringGoToOpen);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.dateline
        flag 1 (0x2L): viewModel.isPhotoAudited
        flag 2 (0x4L): viewModel.followCount
        flag 3 (0x8L): viewModel.showMore
        flag 4 (0x10L): viewModel.nickName
        flag 5 (0x20L): viewModel.previewCount
        flag 6 (0x40L): viewModel.serviceId
        flag 7 (0x80L): viewModel.friendCount
        flag 8 (0x100L): viewModel.mUserInfoBean
        flag 9 (0x200L): viewModel.fansCount
        flag 10 (0x400L): viewModel.isSuperRank
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): ViewModelIsSuperRankGet == 1 ? @string/go_to_renew : @string/go_to_open
        flag 14 (0x4000L): ViewModelIsSuperRankGet == 1 ? @string/go_to_renew : @string/go_to_open
        flag 15 (0x8000L): ViewModelIsPhotoAuditedGet != 1 ? View.VISIBLE : View.INVISIBLE
        flag 16 (0x10000L): ViewModelIsPhotoAuditedGet != 1 ? View.VISIBLE : View.INVISIBLE
        flag 17 (0x20000L): ViewModelIsPhotoAuditedGet == -1 ? View.VISIBLE : View.INVISIBLE
        flag 18 (0x40000L): ViewModelIsPhotoAuditedGet == -1 ? View.VISIBLE : View.INVISIBLE
        flag 19 (0x80000L): TextUtils.isEmpty(ViewModelServiceIdGet) ? View.GONE : View.VISIBLE
        flag 20 (0x100000L): TextUtils.isEmpty(ViewModelServiceIdGet) ? View.GONE : View.VISIBLE
        flag 21 (0x200000L): ViewModelIsPhotoAuditedGet == 2 ? @string/under_review : @string/avatar_review_failed
        flag 22 (0x400000L): ViewModelIsPhotoAuditedGet == 2 ? @string/under_review : @string/avatar_review_failed
        flag 23 (0x800000L): ViewModelIsSuperRankGet == 1 ? @string/upgrade_vip : @string/open_vip
        flag 24 (0x1000000L): ViewModelIsSuperRankGet == 1 ? @string/upgrade_vip : @string/open_vip
        flag 25 (0x2000000L): ViewModelShowMoreGet ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): ViewModelShowMoreGet ? View.VISIBLE : View.GONE
    flag mapping end*/
}
