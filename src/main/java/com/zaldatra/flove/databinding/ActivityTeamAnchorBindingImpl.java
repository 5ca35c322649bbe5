/*
 * Binds the team-anchor screen's views to an AnchorViewModel. Six observable fields on the model
 * drive a check state, view visibility, text and an avatar image, while click commands and a
 * checked-change listener are wired onto buttons. Changes are kept as bits in mDirtyFlags:
 * setViewModel, invalidateAll and the field-change handlers set bits and ask for a rebind.
 * executeBindings then takes and clears all bits at once, reads only the model parts whose bits
 * are set, and pushes their values to the matching views. The mute check box also writes back into
 * the model through an inverse listener, so that value flows both ways.
 */
package com.zaldatra.flove.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldatra.flove.R;

public class ActivityTeamAnchorBindingImpl extends ActivityTeamAnchorBinding  {

    /**
     * Stays null because the layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get fixed slots 14 to 21 in the bindings array.
        // Slots 0 to 13 hold the views with expressions, so the array passed to mapBindings has 22
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_local, 14);
        sViewsWithIds.put(R.id.rv_user, 15);
        sViewsWithIds.put(R.id.ll_user_count, 16);
        sViewsWithIds.put(R.id.tv_user_count, 17);
        sViewsWithIds.put(R.id.cl_bottom, 18);
        sViewsWithIds.put(R.id.iv_gift, 19);
        sViewsWithIds.put(R.id.input_edit, 20);
        sViewsWithIds.put(R.id.rv_message, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityTeamAnchorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills the 22-slot array from layout tags and
        // the id table above, before the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityTeamAnchorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields this binding listens to, matching localFieldId
        // 0 to 5 in onFieldChange. Each slot index must agree with the id table and the layout
        // tags, or the casts below fail.
        super(bindingComponent, root, 6
            , (android.widget.CheckBox) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.EditText) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (com.zaldatra.flove.hugo.view.LiveMessageRecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            );
        // Tags that were used to find views by slot are cleared once each view is captured, which
        // leaves the tags free for other use.
        this.chMute.setTag(null);
        this.ivCancel.setTag(null);
        this.ivCancel2.setTag(null);
        this.ivHead.setTag(null);
        this.llContent.setTag(null);
        this.llTop.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.core.widget.NestedScrollView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.startLiveBtn.setTag(null);
        this.startSwitchBtn.setTag(null);
        this.startSwitchBtn2.setTag(null);
        this.tvPoorNetwork.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so that the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, and every mask in executeBindings includes it (for example 0xc1
                // = 0x80 | 0x40 | 0x1), so one call refreshes every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is the view model. Any other id leaves the binding unchanged and
        // returns false.
        if (1 == variableId) {
            setViewModel((com.zaldatra.flove.hugo.ui.live.team.anchor.AnchorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.live.team.anchor.AnchorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 6 (0x40) is also in every mask, so a new model re-reads all fields,
            // re-registers listeners on that model's observables and rebinds all click handlers.
            mDirtyFlags |= 0x40L;
        }
        // Id 1 is the same view-model id that setVariable accepts, so observers of this binding
        // learn that the model changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so
        // these case numbers must match those registration calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMicrophoneMute((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsDisconnect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsStartLive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelClickNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsMicrophoneMute(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMicrophoneMute, int fieldId) {
        // fieldId 0 means the whole field changed. Any other id returns false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        // Same pattern with flag 1, so only the user-name text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsDisconnect(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsDisconnect, int fieldId) {
        // Flag 2 refreshes only the poor-network label's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsStartLive(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsStartLive, int fieldId) {
        // Flag 3 refreshes the mute box's enabled state and three visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelClickNum(androidx.databinding.ObservableField<java.lang.Integer> ViewModelClickNum, int fieldId) {
        // Flag 4 refreshes only the count text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        // Flag 5 refreshes only the head image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsMicrophoneMuteGet = false;
        int viewModelIsDisconnectViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelCancelClick = null;
        com.zaldatra.flove.hugo.ui.live.team.anchor.AnchorViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelClickNum = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSwitchCamera = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelStartBroadcastClick = null;
        java.lang.String viewModelClickNumInt0 = null;
        java.lang.Integer viewModelClickNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        java.lang.String viewModelAvatarGet = null;
        int viewModelIsStartLiveLlTopViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsStartLiveGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsStartLiveGet = false;
        java.lang.String viewModelUserNameGet = null;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelChangeListener = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCancelClick2 = null;
        boolean viewModelIsDisconnectGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsStartLive = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsMicrophoneMute = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        int viewModelIsStartLiveMboundView1ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsDisconnect = null;

        // 0xff covers flags 0 to 7: any single field, a new model, or a full invalidate.
        if ((dirtyFlags & 0xffL) != 0) {


            // Runs on a full invalidate (0x80), a new model (0x40) or a mute change (0x1).
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMicrophoneMute
                        viewModelIsMicrophoneMute = viewModel.isMicrophoneMute;
                    }
                    // updateRegistration moves slot 0's listener onto this field and drops the
                    // previous one. A null model clears the slot.
                    updateRegistration(0, viewModelIsMicrophoneMute);


                    if (viewModelIsMicrophoneMute != null) {
                        // read viewModel.isMicrophoneMute.get()
                        viewModelIsMicrophoneMuteGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMicrophoneMute.get());
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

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
            // Commands and listeners are plain fields with no change events, so they are re-read
            // only for a new model or a full invalidate (0xc0).
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cancelClick
                        viewModelCancelClick = viewModel.cancelClick;
                        // read viewModel.switchCamera
                        viewModelSwitchCamera = viewModel.switchCamera;
                        // read viewModel.startBroadcastClick
                        viewModelStartBroadcastClick = viewModel.startBroadcastClick;
                        // read viewModel.changeListener
                        viewModelChangeListener = viewModel.changeListener;
                        // read viewModel.cancelClick2
                        viewModelCancelClick2 = viewModel.cancelClick2;
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDisconnect
                        viewModelIsDisconnect = viewModel.isDisconnect;
                    }
                    updateRegistration(2, viewModelIsDisconnect);


                    if (viewModelIsDisconnect != null) {
                        // read viewModel.isDisconnect.get()
                        viewModelIsDisconnectGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDisconnect.get());
                    }
                // Records in the local flag copy which branch the value took: flag 11 for true,
                // flag 10 for false.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelIsDisconnectGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isDisconnect.get() ? View.VISIBLE : View.GONE
                    viewModelIsDisconnectViewVISIBLEViewGONE = ((viewModelIsDisconnectGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isStartLive
                        viewModelIsStartLive = viewModel.isStartLive;
                    }
                    updateRegistration(3, viewModelIsStartLive);


                    if (viewModelIsStartLive != null) {
                        // read viewModel.isStartLive.get()
                        viewModelIsStartLiveGet = viewModelIsStartLive.get();
                    }
                // A null model or a null isStartLive value unboxes to false. In that case llTop
                // and the scroll view hide, mboundView1 shows, and the mute box is disabled.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsStartLiveGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsStartLiveGet);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsStartLiveGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStartLive.get()) ? View.GONE : View.VISIBLE
                    viewModelIsStartLiveMboundView1ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsStartLiveGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStartLive.get()) ? View.VISIBLE : View.GONE
                    viewModelIsStartLiveLlTopViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsStartLiveGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd0 covers a full invalidate, a new model, or a clickNum change (0x10). A null
            // count unboxes to 0 and is shown as the text "0".
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickNum
                        viewModelClickNum = viewModel.clickNum;
                    }
                    updateRegistration(4, viewModelClickNum);


                    if (viewModelClickNum != null) {
                        // read viewModel.clickNum.get()
                        viewModelClickNumGet = viewModelClickNum.get();
                    }


                    // read String.valueOf(viewModel.clickNum.get())
                    viewModelClickNumInt0 = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelClickNumGet));
            }
            // 0xe0 covers a full invalidate, a new model, or an avatar change (0x20).
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.avatar;
                    }
                    updateRegistration(5, viewModelAvatar);


                    if (viewModelAvatar != null) {
                        // read viewModel.avatar.get()
                        viewModelAvatarGet = viewModelAvatar.get();
                    }
            }
        }
        // View updates use the same masks as the reads above, so a view is touched only when one
        // of its inputs changed. For example, a userName change (0x2) updates only tvUserName.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chMute, viewModelIsMicrophoneMuteGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // mboundView10 shares llTop's visibility while mboundView1 takes the opposite, so
            // toggling isStartLive swaps these areas in one pass.
            this.chMute.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsStartLiveGet);
            this.llTop.setVisibility(viewModelIsStartLiveLlTopViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(viewModelIsStartLiveMboundView1ViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(viewModelIsStartLiveLlTopViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Passing the inverse listener together with the model's listener sends each user tap
            // both to the model's callback and back into isMicrophoneMute.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chMute, (android.widget.CompoundButton.OnCheckedChangeListener)viewModelChangeListener, (androidx.databinding.InverseBindingListener)chMuteandroidCheckedAttrChanged);
            this.ivCancel.setOnClickListener(viewModelCancelClick);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivCancel2, viewModelCancelClick2,
                false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.startLiveBtn, viewModelStartBroadcastClick,
                false);
            // Both switch buttons share the single switchCamera command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.startSwitchBtn, viewModelSwitchCamera,
                false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.startSwitchBtn2, viewModelSwitchCamera,
                false);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The avatar string is handed to the project's rounded-image adapter. It is null when
            // there is no model or no value.
            com.zaldatra.flove.hugo.view.BindingViewAdapter.roundedSrc(this.ivHead, viewModelAvatarGet, true);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelClickNumInt0);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Shows the poor-network label only while isDisconnect is true.
            this.tvPoorNetwork.setVisibility(viewModelIsDisconnectViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelUserNameGet);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener chMuteandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the check box's checked state changes. It stores that state in the model's
        // isMicrophoneMute and does nothing when the model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.isMicrophoneMute.get()
            //         is viewModel.isMicrophoneMute.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = chMute.isChecked();
            // localize variables for thread safety
            // viewModel
            com.zaldatra.flove.hugo.ui.live.team.anchor.AnchorViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isMicrophoneMute != null
            boolean viewModelIsMicrophoneMuteJavaLangObjectNull = false;
            // viewModel.isMicrophoneMute
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsMicrophoneMute = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsMicrophoneMute = viewModel.isMicrophoneMute;

                viewModelIsMicrophoneMuteJavaLangObjectNull = (viewModelIsMicrophoneMute) != (null);
                if (viewModelIsMicrophoneMuteJavaLangObjectNull) {




                    // Setting the field fires the flag-0 handler above, which schedules a rebind
                    // that applies the same checked value to the box.
                    viewModelIsMicrophoneMute.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isMicrophoneMute
        flag 1 (0x2L): viewModel.userName
        flag 2 (0x4L): viewModel.isDisconnect
        flag 3 (0x8L): viewModel.isStartLive
        flag 4 (0x10L): viewModel.clickNum
        flag 5 (0x20L): viewModel.avatar
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L), flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStartLive.get()) is false
        flag 9 (0x200L), flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStartLive.get()) is true
        flag 10 (0x400L): viewModel.isDisconnect.get() is false
        flag 11 (0x800L): viewModel.isDisconnect.get() is true
    flag mapping end*/
}
