/*
 * Binds the team live-end screen's views to a TeamLiveEndViewModel and tracks what needs
 * refreshing with one bit per watched value in mDirtyFlags. Bits 0x1 to 0x20 stand for the six
 * observable fields (fans_count, userName, is_anchor, click_num, is_followed, isSuperRank), 0x40
 * for a new view model and 0x80 for a full invalidation. Field change callbacks and setViewModel
 * set bits and request a rebind, and executeBindings takes and clears the bits under the lock. It
 * then re-reads and writes only the view groups whose mask matches. Every mask also holds 0xc0, so
 * a new view model or invalidateAll refreshes everything.
 */
package com.zaldatra.flove.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldatra.flove.R;

/**
 * Keeps as private fields the two bound views, slots 0 and 6, that are not handed to the
 * superclass constructor.
 */
public class ActivityTeamLiveEndBindingImpl extends ActivityTeamLiveEndBinding  {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 10 to 16 of the bindings array; slots 1 to 9 are views located
     * through their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_bg, 10);
        sViewsWithIds.put(R.id.iv_head, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.tv_duration, 13);
        sViewsWithIds.put(R.id.gl_1, 14);
        sViewsWithIds.put(R.id.ll_viewers, 15);
        sViewsWithIds.put(R.id.ll_fans, 16);
    }
    /**
     * Root ConstraintLayout, slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * TextView in slot 6 that receives the same determineClick listener as tvBack.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityTeamLiveEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one slot for each index from 0 to 16; mapBindings
        // fills the slots by walking the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityTeamLiveEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields tracked, matching ids 0 to 5 used by
        // updateRegistration and onFieldChange; each cast assumes the layout puts that view type
        // at that slot, otherwise a ClassCastException is thrown.
        super(bindingComponent, root, 6
            , (android.widget.CheckBox) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (com.netease.nim.uikit.common.ui.imageview.HeadImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        // The binding tag was only needed to locate these views, so it is cleared once they are
        // mapped.
        this.chVip.setTag(null);
        this.llAudience.setTag(null);
        this.llHost.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvBack.setTag(null);
        this.tvFans.setTag(null);
        this.tvFollow.setTag(null);
        this.tvName.setTag(null);
        this.tvViewers.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        // Sets bit 0x80 so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x80 alone hits every mask in
                // executeBindings; for example 0x80 & 0xc1 is nonzero.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returning false tells the caller that the variable id does not belong to this layout.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.zaldatra.flove.hugo.ui.live.team.live_end.TeamLiveEndViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.live.team.live_end.TeamLiveEndViewModel ViewModel) {
        // Bit 0x40 makes the next pass re-read every field from the new model and re-register its
        // observables; notifyPropertyChanged(1) reports the viewModel property (id 1) to listeners
        // of this binding.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings; an
        // unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFansCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsAnchor((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelClickNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelIsFollowed((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelIsSuperRank((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelFansCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFansCount, int fieldId) {
        // Only a whole-value change sets the bit; other fieldIds are ignored, and returning true
        // asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2 for userName.
     */
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x4 for is_anchor.
     */
    private boolean onChangeViewModelIsAnchor(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAnchor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x8 for click_num.
     */
    private boolean onChangeViewModelClickNum(androidx.databinding.ObservableField<java.lang.Integer> ViewModelClickNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x10 for is_followed.
     */
    private boolean onChangeViewModelIsFollowed(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsFollowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x20 for isSuperRank.
     */
    private boolean onChangeViewModelIsSuperRank(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsSuperRank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a setViewModel call during the pass cannot mix
        // values from two models.
        com.zaldatra.flove.hugo.ui.live.team.live_end.TeamLiveEndViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsFollowed = null;
        java.lang.String viewModelUserNameGet = null;
        java.lang.Integer viewModelClickNumGet = null;
        java.lang.Integer viewModelFansCountGet = null;
        java.lang.Integer viewModelIsFollowedGet = null;
        java.lang.Integer viewModelIsSuperRankGet = null;
        int viewModelIsSuperRankGetInt1 = 0;
        boolean viewModelIsSuperRankGetInt1_1 = false;
        java.lang.String stringValueOfViewModelClickNumGet = null;
        java.lang.String stringValueOfViewModelFansCountGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelFansCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        int viewModelIs_followedGetInt1 = 0;
        boolean viewModelIs_followedGetInt1viewModelIsFollowedTvFollowAndroidAttribute = false;
        java.lang.String followedViewModelIsFollowedTvFollowAndroidAttribute = null;
        android.view.View.OnClickListener viewModelDetermineClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsAnchor = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelClickNum = null;
        boolean viewModelIs_anchorGetInt1 = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsSuperRank = null;
        int viewModelIs_anchorGetInt1llAudienceAndroidVisibilityGONEViewVISIBLE = 0;
        int viewModelIs_anchorGetInt1llHostAndroidVisibilityVISIBLEViewGONE = 0;
        int viewModelIs_followedGetInt1followedViewModelIsFollowedTvFollowAndroidAttribute8viewModelIsFollowedTvFollowAndroidAttribute01 = 0;
        java.lang.Boolean viewModelIsAnchorGet = null;

        // The read phase is skipped unless one of the eight low bits is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines the fans_count bit 0x1 with new model 0x40 and invalidate 0x80.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.fans_count

                        if (viewModel != null) {
                            // read viewModel.fans_count
                            viewModelFansCount = viewModel.fans_count;
                        }
                    // Registers a listener with id 0 on the current field; when the model is null,
                    // a null is registered and any previous listener is dropped.
                    updateRegistration(0, viewModelFansCount);


                    // A null field or value leaves viewModelFansCountGet null, safeUnbox turns it
                    // into 0, and tvFans shows "0".
                    if (viewModelFansCount != null) {
                        // read viewModel.fans_count.get()
                        viewModelFansCountGet = viewModelFansCount.get();
                    }
                    // read String.valueOf(safeUnbox(viewModel.fans_count.get()))
                    stringValueOfViewModelFansCountGet = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelFansCountGet));
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel.userName

                        if (viewModel != null) {
                            // read viewModel.userName
                            viewModelUserName = viewModel.userName;
                        }
                    // With a null model or value, tvName receives null text.
                    updateRegistration(1, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            // A null field or value unboxes to false; true gives llAudience GONE and llHost
            // VISIBLE, false gives the reverse.
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read viewModel.is_anchor

                        if (viewModel != null) {
                            // read viewModel.is_anchor
                            viewModelIsAnchor = viewModel.is_anchor;
                        }
                    updateRegistration(2, viewModelIsAnchor);


                    if (viewModelIsAnchor != null) {
                        // read viewModel.is_anchor.get()
                        viewModelIsAnchorGet = viewModelIsAnchor.get();
                    }
                    // read safeUnbox(viewModel.is_anchor.get())
                    viewModelIs_anchorGetInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAnchorGet);
                // Bits 0x100 to 0x800 only mark the branch taken in the local copy; they lie
                // outside 0xff and never reach mDirtyFlags.
                if ((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelIs_anchorGetInt1) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read safeUnbox(viewModel.is_anchor.get()) ? View.GONE : View.VISIBLE
                    viewModelIs_anchorGetInt1llAudienceAndroidVisibilityGONEViewVISIBLE = ((viewModelIs_anchorGetInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read safeUnbox(viewModel.is_anchor.get()) ? View.VISIBLE : View.GONE
                    viewModelIs_anchorGetInt1llHostAndroidVisibilityVISIBLEViewGONE = ((viewModelIs_anchorGetInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read viewModel.click_num

                        if (viewModel != null) {
                            // read viewModel.click_num
                            viewModelClickNum = viewModel.click_num;
                        }
                    updateRegistration(3, viewModelClickNum);


                    if (viewModelClickNum != null) {
                        // read viewModel.click_num.get()
                        viewModelClickNumGet = viewModelClickNum.get();
                    }
                    // read String.valueOf(safeUnbox(viewModel.click_num.get()))
                    stringValueOfViewModelClickNumGet = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelClickNumGet));
            }
            // Only the exact value 1 counts as followed: 1 gives tvFollow the followed text and
            // GONE, while 0, 2 or null give the attention text and VISIBLE.
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel.is_followed

                        if (viewModel != null) {
                            // read viewModel.is_followed
                            viewModelIsFollowed = viewModel.is_followed;
                        }
                    updateRegistration(4, viewModelIsFollowed);


                    if (viewModelIsFollowed != null) {
                        // read viewModel.is_followed.get()
                        viewModelIsFollowedGet = viewModelIsFollowed.get();
                    }
                    // read safeUnbox(viewModel.is_followed.get())
                    viewModelIs_followedGetInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFollowedGet);
                    // read safeUnbox(viewModel.is_followed.get()) == 1
                    viewModelIs_followedGetInt1viewModelIsFollowedTvFollowAndroidAttribute = viewModelIs_followedGetInt1 == 1;
                // Bits 0x1000 to 0x8000 likewise mark the branch in the local copy only.
                if ((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelIs_followedGetInt1viewModelIsFollowedTvFollowAndroidAttribute) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read safeUnbox(viewModel.is_followed.get()) == 1 ? View.GONE : View.VISIBLE
                    viewModelIs_followedGetInt1followedViewModelIsFollowedTvFollowAndroidAttribute8viewModelIsFollowedTvFollowAndroidAttribute01 = ((viewModelIs_followedGetInt1viewModelIsFollowedTvFollowAndroidAttribute) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read safeUnbox(viewModel.is_followed.get()) == 1 ? @string/followed : @string/attention
                    followedViewModelIsFollowedTvFollowAndroidAttribute = ((viewModelIs_followedGetInt1viewModelIsFollowedTvFollowAndroidAttribute) ? (tvFollow.getResources().getString(R.string.followed)) : (tvFollow.getResources().getString(R.string.attention)));
            }
            // determineClick is read as a plain field with no observable registered, so only a new
            // model or invalidateAll (0xc0) re-reads it.
            if ((dirtyFlags & 0xc0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.determineClick
                        viewModelDetermineClick = viewModel.determineClick;
                    }
            }
            // chVip becomes checked only when isSuperRank is exactly 1; a null field or value
            // unboxes to 0 and leaves it unchecked.
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read viewModel.isSuperRank

                        if (viewModel != null) {
                            // read viewModel.isSuperRank
                            viewModelIsSuperRank = viewModel.isSuperRank;
                        }
                    updateRegistration(5, viewModelIsSuperRank);


                    if (viewModelIsSuperRank != null) {
                        // read viewModel.isSuperRank.get()
                        viewModelIsSuperRankGet = viewModelIsSuperRank.get();
                    }
                    // read safeUnbox(viewModel.isSuperRank.get())
                    viewModelIsSuperRankGetInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSuperRankGet);
                    // read safeUnbox(viewModel.isSuperRank.get()) == 1
                    viewModelIsSuperRankGetInt1_1 = viewModelIsSuperRankGetInt1 == 1;
            }
        }
        // Write phase: each view is touched only when its mask matches, so the default values of
        // locals from skipped read groups never reach a view.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chVip, viewModelIsSuperRankGetInt1_1);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.llAudience.setVisibility(viewModelIs_anchorGetInt1llAudienceAndroidVisibilityGONEViewVISIBLE);
            this.llHost.setVisibility(viewModelIs_anchorGetInt1llHostAndroidVisibilityVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Both views share one listener; with a null model both listeners are set to null.
            this.mboundView6.setOnClickListener(viewModelDetermineClick);
            this.tvBack.setOnClickListener(viewModelDetermineClick);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFans, stringValueOfViewModelFansCountGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollow, followedViewModelIsFollowedTvFollowAndroidAttribute);
            this.tvFollow.setVisibility(viewModelIs_followedGetInt1followedViewModelIsFollowedTvFollowAndroidAttribute8viewModelIsFollowedTvFollowAndroidAttribute01);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewers, stringValueOfViewModelClickNumGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
