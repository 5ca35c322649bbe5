/*
 * Keeps the views of a live-hall anchor layout in step with a HallAnchorViewModel: texts, avatar,
 * visibilities, the mute checkbox and click handlers. Setting the model, or a change in any
 * registered ObservableField, only ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, reads just the fields whose
 * masks match, and then pushes the values into the views. The mute checkbox is two-way: its
 * inverse listener writes the checked state back into isMicrophoneMute, which marks flag 0x1
 * again. Local field ids 0 to 5 each tie one registered observable to one dirty bit.
 */
package com.zaldatra.flove.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.R;

public class ActivityHellAnchorBindingImpl extends ActivityHellAnchorBinding  {

    /**
     * There are no included sub-layouts, so mapBindings gets null here and only walks the view
     * tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views listed here are found by their id and stored at the given slot of the bindings array.
     * The constructor then casts each slot to its view type, for example slot 14 to the
     * FrameLayout and slot 21 to the LiveMessageRecyclerView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_local, 14);
        sViewsWithIds.put(R.id.start_live_btn, 15);
        sViewsWithIds.put(R.id.rv_user, 16);
        sViewsWithIds.put(R.id.tv_user_count, 17);
        sViewsWithIds.put(R.id.cl_bottom, 18);
        sViewsWithIds.put(R.id.iv_gift, 19);
        sViewsWithIds.put(R.id.input_edit, 20);
        sViewsWithIds.put(R.id.rv_message, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * This NestedScrollView is shown under the same rule as llTop: VISIBLE only while isStartLive
     * is true.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView10;
    /**
     * Displays clickNum as text, so it is only rewritten when mask 0xd0 matches.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener chMuteandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox's checked state changes and copies isChecked into
        // viewModel.isMicrophoneMute. It does nothing while there is no model, or the model has no
        // such field.
        @Override
        public void onChange() {
            // Inverse of viewModel.isMicrophoneMute.get()
            //         is viewModel.isMicrophoneMute.set((java.lang.Boolean) callbackArg_0)
            boolean isMicrophoneMuteViewModelGet = chMute.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isMicrophoneMute
            androidx.databinding.ObservableField<java.lang.Boolean> isMicrophoneMuteViewModel = null;
            // viewModel
            com.zaldatra.flove.hugo.ui.live.hall.anchor.HallAnchorViewModel viewModel = mViewModel;



            // One boolean is reused for both null checks: first the model, then its
            // isMicrophoneMute field.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                isMicrophoneMuteViewModel = viewModel.isMicrophoneMute;

                viewModelJavaLangObjectNull = (isMicrophoneMuteViewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Setting the field fires the registration made under local id 0, so flag 0x1
                    // is set and the next pass sets the checkbox to the value it already shows.
                    isMicrophoneMuteViewModel.set(((boolean) (isMicrophoneMuteViewModelGet)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 22-slot array (indices 0 to 21) with the views, which the
     * private constructor then takes.
     */
    public ActivityHellAnchorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityHellAnchorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable ids (0 to 5) the base class tracks for
        // updateRegistration. Each cast must match the view found at that slot, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 6
            , (android.widget.CheckBox) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.EditText) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (com.zaldatra.flove.hugo.view.LiveMessageRecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags the bound views carried from the layout, so those markers don't stay on
        // the views after mapping.
        this.chMute.setTag(null);
        this.ivCancel.setTag(null);
        this.ivCancel2.setTag(null);
        this.ivHead.setTag(null);
        this.llContent.setTag(null);
        this.llTop.setTag(null);
        this.llUserCount.setTag(null);
        // These three views have no field in the base class, so they are kept here as private
        // finals taken from slots 1, 10 and 7.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.core.widget.NestedScrollView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.startSwitchBtn.setTag(null);
        this.startSwitchBtn2.setTag(null);
        this.tvPoorNetwork.setTag(null);
        this.tvUserName.setTag(null);
        // Links root to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind. Until a model is set, every read sees null, so views get
        // defaults: chMute unchecked and disabled, llTop GONE, mboundView1 VISIBLE, count text
        // "0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Flag 0x80 alone passes every mask in executeBindings (each one
        // includes 0x80, e.g. 0xc1 = 0x80|0x40|0x1), so every view is refreshed.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a model swap, a field change or invalidateAll, means
        // executeBindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the model, is accepted. Any other id returns false so callers can
        // tell nothing was bound, and a wrong object type for id 1 throws ClassCastException.
        if (1 == variableId) {
            setViewModel((com.zaldatra.flove.hugo.ui.live.hall.anchor.HallAnchorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.live.hall.anchor.HallAnchorViewModel viewModel) {
        // Flag 0x40 marks the model itself as replaced. Every mask includes it, so all fields are
        // re-read from the new model and re-registered.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners on this binding that the variable with id 1 changed, then a rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so each case
        // matches one ObservableField. An unknown id returns false and causes no rebind.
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
        // Only fieldId 0, the whole-value change an ObservableField reports, sets the bit.
        // Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        // Flag 0x2 drives only tvUserName, through mask 0xc2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDisconnect(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsDisconnect, int fieldId) {
        // Flag 0x4 feeds only tvPoorNetwork's visibility, through mask 0xc4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsStartLive(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsStartLive, int fieldId) {
        // Flag 0x8 touches four views at once: chMute's enabled state, llTop, mboundView1 and
        // mboundView10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickNum(androidx.databinding.ObservableField<java.lang.Integer> ViewModelClickNum, int fieldId) {
        // Flag 0x10 only re-renders the count text in mboundView7.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        // Flag 0x20 only reloads the avatar into ivHead.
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
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being updated then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsMicrophoneMuteGet = false;
        java.lang.String viewModelUserNameGet = null;
        int viewModelIsDisconnectGetBooleanViewVISIBLEViewGONE = 0;
        int viewModelIsStartLiveGetBooleanViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelIsDisconnectGet = null;
        java.lang.Integer viewModelClickNumGet = null;
        android.view.View.OnClickListener viewModelCancelClick = null;
        com.zaldatra.flove.hugo.ui.live.hall.anchor.HallAnchorViewModel viewModel = mViewModel;
        java.lang.String viewModelAvatarGet = null;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelChangeListener = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSwitchCamera = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShowUserListClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsMicrophoneMute = null;
        int viewModelIsStartLiveGetViewModelIsStartLiveBooleanTrueViewVISIBLEViewGONE = 0;
        java.lang.String viewModelClickNumGetInt0 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsStartLive = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCancelClick2 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelClickNum = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsDisconnect = null;
        java.lang.Boolean viewModelIsStartLiveGet = null;

        // 0xff covers flags 0 to 7. This read phase gathers values first; the apply phase below
        // touches views only for the masks that matched.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 means full rebind (0x80), new model (0x40) or mute field changed (0x1). If
            // only clickNum changed, flags are 0x10 and 0x10 & 0xc1 = 0, so this block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isMicrophoneMute
                        viewModelIsMicrophoneMute = viewModel.isMicrophoneMute;
                    }
                    // Registers the current field under local id 0 and drops the listener on any
                    // earlier one. With a null model it passes null, so nothing stays observed.
                    updateRegistration(0, viewModelIsMicrophoneMute);


                    if (viewModelIsMicrophoneMute != null) {
                        // read viewModel.isMicrophoneMute.get()
                        viewModelIsMicrophoneMuteGet = viewModelIsMicrophoneMute.get();
                    }
            }
            // With no model or a null field, viewModelUserNameGet stays null and that null is
            // passed to tvUserName.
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
            // The commands and the listener are plain fields, not observables, so only a new model
            // or a full rebind (0xc0) re-reads them.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cancelClick
                        viewModelCancelClick = viewModel.cancelClick;
                        // read viewModel.switchCamera
                        viewModelSwitchCamera = viewModel.switchCamera;
                        // read viewModel.showUserListClick
                        viewModelShowUserListClick = viewModel.showUserListClick;
                        // read viewModel.changeListener
                        viewModelChangeListener = viewModel.changeListener;
                        // read viewModel.cancelClick2
                        viewModelCancelClick2 = viewModel.cancelClick2;
                    }
            }
            // isDisconnect true gives tvPoorNetwork VISIBLE; false or null unboxes to false and
            // gives GONE.
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isDisconnect
                        viewModelIsDisconnect = viewModel.isDisconnect;
                    }
                    updateRegistration(2, viewModelIsDisconnect);


                    if (viewModelIsDisconnect != null) {
                        // read viewModel.isDisconnect.get()
                        viewModelIsDisconnectGet = viewModelIsDisconnect.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDisconnect.get())?View.VISIBLE:View.GONE
                    viewModelIsDisconnectGetBooleanViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDisconnectGet)
                        ?android.view.View.VISIBLE:android.view.View.GONE;
                if((dirtyFlags & 0xc4L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDisconnectGet)) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // One read of isStartLive yields two opposite visibilities. True gives VISIBLE for
            // llTop and mboundView10 and GONE for mboundView1; null unboxes to false and gives the
            // reverse.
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


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStartLive.get())?View.GONE:View.VISIBLE
                    viewModelIsStartLiveGetBooleanViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsStartLiveGet)
                        ?android.view.View.GONE:android.view.View.VISIBLE;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStartLive.get())?View.VISIBLE:View.GONE
                    viewModelIsStartLiveGetViewModelIsStartLiveBooleanTrueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsStartLiveGet)
                        ?android.view.View.VISIBLE:android.view.View.GONE;
                if((dirtyFlags & 0xc8L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsStartLiveGet)) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // A null clickNum unboxes to 0, so the text becomes "0"; a value of 12 becomes "12".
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


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.clickNum.get())
                    viewModelClickNumGetInt0 = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelClickNumGet));
            }
            // The avatar string stays null when the model or field is absent and is passed on as
            // it is.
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
        // Apply phase: each block repeats the mask of its read block, so a view is only written
        // when one of its inputs changed.
        if ((dirtyFlags & 0xc1L) != 0) {

            // A null mute value unboxes to false, leaving the box unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chMute, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMicrophoneMuteGet));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The mute box can only be toggled while isStartLive is true.
            this.chMute.setEnabled(((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsStartLiveGet))));
            this.llTop.setVisibility(viewModelIsStartLiveGetViewModelIsStartLiveBooleanTrueViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(viewModelIsStartLiveGetBooleanViewGONEViewVISIBLE);
            this.mboundView10.setVisibility(viewModelIsStartLiveGetViewModelIsStartLiveBooleanTrueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Installs viewModel.changeListener together with the inverse listener, so a user
            // toggle reaches the model's listener and also writes back to isMicrophoneMute.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chMute, viewModelChangeListener, chMuteandroidCheckedAttrChanged);
            // ivCancel takes a plain OnClickListener while the other clickable views take
            // BindingCommands. With no model, null is set and ivCancel has no click handler.
            this.ivCancel.setOnClickListener(viewModelCancelClick);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivCancel2, viewModelCancelClick2, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llUserCount, viewModelShowUserListClick, false);
            // Both switch buttons run the same switchCamera command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.startSwitchBtn, viewModelSwitchCamera, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.startSwitchBtn2, viewModelSwitchCamera, false);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.zaldatra.flove.hugo.view.BindingViewAdapter.roundedSrc(this.ivHead, viewModelAvatarGet, true);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // mboundView7 receives the string built from clickNum in the read phase, never the raw
            // Integer.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelClickNumGetInt0);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Uses the visibility computed from isDisconnect, so the poor-network notice shows
            // only while that field is true.
            this.tvPoorNetwork.setVisibility(viewModelIsDisconnectGetBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // tvUserName receives the userName value read in the read phase.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelUserNameGet);
        }
    }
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
        flag 8 (0x100L): viewModel.isStartLive == false
        flag 9 (0x200L): viewModel.isStartLive == true
        flag 10 (0x400L): viewModel.isDisconnect == false
        flag 11 (0x800L): viewModel.isDisconnect == true
        flag 12 (0x1000L): viewModel.isStartLive == false
        flag 13 (0x2000L): viewModel.isStartLive == true
    flag mapping end*/
}
