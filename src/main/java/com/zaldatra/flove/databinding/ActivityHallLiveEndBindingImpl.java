/*
 * Keeps the views of the hall live-end screen in step with a HallLiveEndViewMode. The view model's
 * seven observable fields each get a listener slot (0-6) and a dirty bit; changes to them, a new
 * view model or a full invalidation set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes a snapshot of the bits and clears them under the lock. It then re-reads only the
 * fields whose mask matches and writes texts, visibilities, the checkbox state, the avatar and the
 * click handlers. Every access to mDirtyFlags is synchronized on this, because field change
 * callbacks and the rebind can happen at different times.
 */
package com.zaldatra.flove.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldatra.flove.R;

public  class ActivityHallLiveEndBindingImpl extends ActivityHallLiveEndBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 11-16 in the bindings
        // array, after the bound views in slots 0-10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.tv_duration, 13);
        sViewsWithIds.put(R.id.gl_1, 14);
        sViewsWithIds.put(R.id.ll_viewers, 15);
        sViewsWithIds.put(R.id.ll_fans, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvDetermine;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityHallLiveEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 17-slot array. Slots 0-10 hold the views
        // located by their binding tags, and slots 11-16 hold the views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityHallLiveEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields watched. It must match the updateRegistration slots
        // 0-6 and the cases in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (com.zaldatra.flove.hugo.ui.live.teacher.view.BlurryImageView) bindings[11]
            , (com.netease.nim.uikit.common.ui.imageview.HeadImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        // The tags on the bound views were only used by mapBindings to locate them. They are reset
        // to null once the array is filled.
        this.chVip.setTag(null);
        this.ivHead.setTag(null);
        this.llAudience.setTag(null);
        this.llHost.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDetermine = (android.widget.TextView) bindings[7];
        this.tvDetermine.setTag(null);
        this.tvBack.setTag(null);
        this.tvFans.setTag(null);
        this.tvFollow.setTag(null);
        this.tvName.setTag(null);
        this.tvViewers.setTag(null);
        // Marks the root view so a later bind on the same view can find this binding instead of
        // creating another one.
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings fills every view, even while
        // no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings (0x1ff, 0x181, 0x182 and the
                // others), so every block runs on the next pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the bits for a single field and for the
            // view model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id that setViewModel passes to notifyPropertyChanged. Any other id is
        // reported as not handled by returning false.
        if (1 == variableId) {
            setViewModel((com.zaldatra.flove.hugo.ui.live.hall.live_end.HallLiveEndViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.live.hall.live_end.HallLiveEndViewMode ViewModel) {
        // The field is written before the bit is set. A rebind that sees 0x80 therefore also reads
        // the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every per-field mask, so a new view model makes each block re-read its
            // field and move the listener to the new field object.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. For
        // example, slot 3 is click_num and sets bit 0x8.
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
            case 6 :
                return onChangeViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFansCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFansCount, int fieldId) {
        // ObservableField reports a change of its whole value with fieldId 0. Any other id leaves
        // the flags unchanged and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAnchor(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAnchor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickNum(androidx.databinding.ObservableField<java.lang.Integer> ViewModelClickNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFollowed(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsFollowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSuperRank(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsSuperRank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A field change that arrives while
        // views are being written sets a new bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsFollowedInt1ViewGONEViewVISIBLE = 0;
        java.lang.String viewModelIsFollowedInt11TvFollowAndroidStringFollowedTvFollowAndroidStringAttention = null;
        java.lang.String viewModelUserNameGet = null;
        com.zaldatra.flove.hugo.ui.live.hall.live_end.HallLiveEndViewMode viewModel = mViewModel;
        java.lang.String viewModelFansCountGet1 = null;
        java.lang.String viewModelAvatarGet = null;
        java.lang.Integer viewModelFansCountGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsAnchor = null;
        java.lang.Boolean viewModelIsAnchorGet = null;
        boolean viewModelIsAnchorInt1 = false;
        int viewModelIsAnchorViewVISIBLEViewGONE = 0;
        int viewModelIsAnchorViewGONEViewVISIBLE = 0;
        java.lang.Integer viewModelClickNumGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFollowClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelFansCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        java.lang.Integer viewModelIsFollowedGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsFollowed = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelClickNum = null;
        java.lang.Integer viewModelIsSuperRankGet = null;
        boolean viewModelIsSuperRankInt11 = false;
        boolean viewModelIsFollowedInt11 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        android.view.View.OnClickListener viewModelDetermineClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsSuperRank = null;
        java.lang.String viewModelClickNumGet1 = null;

        // 0x1ff covers all nine known bits. If none is set, no field is read and every block below
        // is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: after only fans_count changes, dirtyFlags is 0x1. 0x1 & 0x181 is non-zero,
            // so this block runs; 0x1 & 0x182 is zero, so the user name block is skipped.
            if ((dirtyFlags & 0x181L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.fans_count
                            viewModelFansCount = viewModel.fans_count;
                        }
                        // Registers the slot-0 listener on whichever field object is current. When
                        // the view model is null, the argument is null.
                        updateRegistration(0, viewModelFansCount);


                        if (viewModelFansCount != null) {
                            // read viewModel.fans_count.get()
                            viewModelFansCountGet = viewModelFansCount.get();
                        }
                        // read String.valueOf(viewModel.fans_count.get())
                        viewModelFansCountGet1 = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelFansCountGet));
                }
            if ((dirtyFlags & 0x182L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userName
                            viewModelUserName = viewModel.userName;
                        }
                        updateRegistration(1, viewModelUserName);


                        if (viewModelUserName != null) {
                            // read viewModel.userName.get()
                            viewModelUserNameGet = viewModelUserName.get();
                        }
                }
            if ((dirtyFlags & 0x184L) != 0) {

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
                        viewModelIsAnchorInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAnchorGet);
                    if((dirtyFlags & 0x184L) != 0) {
                        if(viewModelIsAnchorInt1) {
                                dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                        }
                    }


                        // read viewModel.is_anchor ? View.VISIBLE : View.GONE
                        viewModelIsAnchorViewVISIBLEViewGONE = ((viewModelIsAnchorInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.is_anchor ? View.GONE : View.VISIBLE
                        viewModelIsAnchorViewGONEViewVISIBLE = ((viewModelIsAnchorInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            if ((dirtyFlags & 0x188L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.click_num
                            viewModelClickNum = viewModel.click_num;
                        }
                        updateRegistration(3, viewModelClickNum);


                        if (viewModelClickNum != null) {
                            // read viewModel.click_num.get()
                            viewModelClickNumGet = viewModelClickNum.get();
                        }
                        // read String.valueOf(viewModel.click_num.get())
                        viewModelClickNumGet1 = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelClickNumGet));
                }
            if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.is_followed
                            viewModelIsFollowed = viewModel.is_followed;
                        }
                        updateRegistration(4, viewModelIsFollowed);


                        if (viewModelIsFollowed != null) {
                            // read viewModel.is_followed.get()
                            viewModelIsFollowedGet = viewModelIsFollowed.get();
                        }


                        // read viewModel.is_followed == 1
                        viewModelIsFollowedInt11 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFollowedGet) == 1;
                    if((dirtyFlags & 0x190L) != 0) {
                        if(viewModelIsFollowedInt11) {
                                dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                        }
                    }


                        // read viewModel.is_followed == 1 ? @string/followed : @string/attention
                        viewModelIsFollowedInt11TvFollowAndroidStringFollowedTvFollowAndroidStringAttention = ((viewModelIsFollowedInt11) ? (tvFollow.getResources().getString(R.string.followed)) : (tvFollow.getResources().getString(R.string.attention)));
                        // read viewModel.is_followed == 1 ? View.GONE : View.VISIBLE
                        viewModelIsFollowedInt1ViewGONEViewVISIBLE = ((viewModelIsFollowedInt11) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            // followClick and determineClick are plain fields with no listener. They are only
            // re-read when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.followClick
                        viewModelFollowClick = viewModel.followClick;
                        // read viewModel.determineClick
                        viewModelDetermineClick = viewModel.determineClick;
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isSuperRank
                            viewModelIsSuperRank = viewModel.isSuperRank;
                        }
                        updateRegistration(5, viewModelIsSuperRank);


                        if (viewModelIsSuperRank != null) {
                            // read viewModel.isSuperRank.get()
                            viewModelIsSuperRankGet = viewModelIsSuperRank.get();
                        }


                        // read viewModel.isSuperRank == 1
                        viewModelIsSuperRankInt11 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSuperRankGet) == 1;
                }
            if ((dirtyFlags & 0x1c0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.avatar
                            viewModelAvatar = viewModel.avatar;
                        }
                        updateRegistration(6, viewModelAvatar);


                        // With no view model or no avatar field, viewModelAvatarGet stays null and
                        // is passed on as is.
                        if (viewModelAvatar != null) {
                            // read viewModel.avatar.get()
                            viewModelAvatarGet = viewModelAvatar.get();
                        }
                }
        }
        // The write phase repeats each read mask. A view is touched only when its own inputs
        // changed, or when the whole binding or the view model changed.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chVip, viewModelIsSuperRankInt11);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The third argument, true, is passed to the app's roundedSrc adapter along with the
            // avatar value.
            com.zaldatra.flove.hugo.view.BindingViewAdapter.roundedSrc(this.ivHead, viewModelAvatarGet, true);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.llAudience.setVisibility(viewModelIsAnchorViewGONEViewVISIBLE);
            this.llHost.setVisibility(viewModelIsAnchorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // tvDetermine and tvBack get the same listener. When there is no view model, both
            // receive null.
            this.tvDetermine.setOnClickListener(viewModelDetermineClick);
            this.tvBack.setOnClickListener(viewModelDetermineClick);
            // followClick goes through the mvvmhabit onClickCommand adapter and not through
            // setOnClickListener. Its last argument here is false.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvFollow, viewModelFollowClick, false);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFans, viewModelFansCountGet1);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollow, viewModelIsFollowedInt11TvFollowAndroidStringFollowedTvFollowAndroidStringAttention);
            // Text and visibility are set together because both come from the same is_followed
            // test.
            this.tvFollow.setVisibility(viewModelIsFollowedInt1ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Runs when click_num, the view model or everything is marked dirty. The count is
            // shown as text, with a null count shown as "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewers, viewModelClickNumGet1);
        }
    }
}
