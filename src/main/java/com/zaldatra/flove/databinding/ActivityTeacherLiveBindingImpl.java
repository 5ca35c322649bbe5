/*
 * Connects a TeacherLiveViewModel to the teacher live screen: six observable fields of the model
 * (microphone mute, streaming state, rewards, click count, likes and time) are watched through
 * registration slots 0 to 5, and each change sets one bit in mDirtyFlags (0x1 to 0x20). A rebind
 * then runs executeBindings, which takes and clears the bits and refreshes only the views whose
 * mask matches; bit 0x40 (new view model) and bit 0x80 (invalidate all) belong to every mask, so
 * either one refreshes everything. The mute check box also works in reverse, as its inverse
 * listener writes the checked state back into the model. Every read and write of mDirtyFlags
 * outside executeBindings' local copy happens under synchronized(this).
 */
package com.zaldatra.flove.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.live.teacher.teacher.TeacherLiveViewModel;
import com.zaldatra.flove.hugo.view.BindingViewAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityTeacherLiveBindingImpl extends ActivityTeacherLiveBinding  {

    /**
     * No included layouts, so the view mapping only has to walk this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 12 to 16 of the bindings array; none of those five views is touched
     * by an expression, while slots 0 to 11 hold the root and the eleven views that
     * executeBindings updates.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.enrtc_screen_renderer, 12);
        sViewsWithIds.put(R.id.enrtc_video_view, 13);
        sViewsWithIds.put(R.id.rv_message, 14);
        sViewsWithIds.put(R.id.iv_shareScreen, 15);
        sViewsWithIds.put(R.id.fl_lianWheat, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root ConstraintLayout (slot 0) and the LinearLayout at slot 3 have no public field in
     * the base class; mboundView3 is shown and hidden with the streaming state.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener chMuteandroidCheckedAttrChanged = new InverseBindingListener() {
        // The view model is read at call time, so after setViewModel(null) a toggle is dropped; a
        // successful set notifies slot 0, which sets bit 0x1 and re-applies the same checked value
        // on the next pass.
        @Override
        public void onChange() {
            // writes the check box state back to viewModel.isMicrophoneMute
            boolean checked = chMute.isChecked();
            TeacherLiveViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<Boolean> viewModelIsMicrophoneMute = viewModel.isMicrophoneMute;
                if (viewModelIsMicrophoneMute != null) {
                    viewModelIsMicrophoneMute.set(checked);
                }
            }
        }
    };

    // stateful properties
    private long mDirtyFlags = -1L;
    /**
     * The base class locates 17 views (slots 0 to 16) in root, using sViewsWithIds for the
     * id-located ones, and the array is handed to the private constructor.
     */
    public ActivityTeacherLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 6 as the local field count, one slot for each observable that executeBindings
     * registers.
     */
    private ActivityTeacherLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.zaldatra.flove.hugo.ui.live.teacher.view.AnchorPreview) bindings[1]
            , (com.zaldatra.flove.hugo.ui.live.teacher.view.AudienceListView) bindings[2]
            , (android.widget.CheckBox) bindings[10]
            , (com.netease.lava.nertc.sdk.video.NERtcVideoView) bindings[12]
            , (com.netease.lava.nertc.sdk.video.NERtcVideoView) bindings[13]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.zaldatra.flove.hugo.view.LiveMessageRecyclerView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Tags on the views in slots 0 to 11 are cleared once mapping has used them; setRootTag
        // then links root to this binding.
        this.anchorpreview.setTag(null);
        this.audiencelistview.setTag(null);
        this.chMute.setTag(null);
        this.ivConnect.setTag(null);
        this.ivFlip.setTag(null);
        this.ivSharing.setTag(null);
        this.llBottom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvLike.setTag(null);
        this.tvRewards.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so views get a state even before a model is set: with a
        // null model the anchor preview is visible, the audience list, bottom bar and mboundView3
        // are gone, the mute box is unchecked and disabled, likes and rewards show "0" and the
        // time text is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x80 is in every mask, so any bits already
                // pending add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x80, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the view model so the caller knows this layout has
        // no such variable.
        boolean variableSet = true;
        // 1 is the id of the "viewModel" variable
        if (1 == variableId) {
            setViewModel((com.zaldatra.flove.hugo.ui.live.teacher.teacher.TeacherLiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.live.teacher.teacher.TeacherLiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every mask, so a new model, or null, makes the next pass re-read all six
            // observables, move registrations 0 to 5 to the new model's fields and re-apply the
            // commands and the check box listener.
            mDirtyFlags |= 0x40L;
        }
        // Announces property 1, the view model, to observers of this binding before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; returning true marks
        // the binding dirty so a rebind follows, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMicrophoneMute((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsStartStreaming((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRewardsNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelClickNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelLikesNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelIsMicrophoneMute(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMicrophoneMute, int fieldId) {
        // ObservableField.set notifies with id 0, so a new mute value sets bit 0x1; a notification
        // with any other id changes no view and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsStartStreaming(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsStartStreaming, int fieldId) {
        // Same pattern for the streaming flag, bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRewardsNum(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRewardsNum, int fieldId) {
        // Same pattern for the rewards count, bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickNum(androidx.databinding.ObservableField<java.lang.Integer> ViewModelClickNum, int fieldId) {
        // Same pattern for the click count, bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikesNum(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLikesNum, int fieldId) {
        // Same pattern for the likes count, bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        // Same pattern for the time text, bit 0x20.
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a field change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeacherLiveViewModel viewModel = mViewModel;
        boolean viewModelIsMicrophoneMuteGet = false;
        CompoundButton.OnCheckedChangeListener viewModelChangeListener = null;
        BindingCommand viewModelConnectClick = null;
        BindingCommand viewModelSwitchCamera = null;
        BindingCommand viewModelSharingClick = null;
        boolean viewModelIsStartStreamingGet = false;
        int viewModelIsStartStreamingVisibleGone = 0;
        int viewModelIsStartStreamingGoneVisible = 0;
        String viewModelRewardsNumText = null;
        int viewModelClickNumGet = 0;
        String viewModelLikesNumText = null;
        String viewModelTimeGet = null;

        // 0xff covers the six field bits plus 0x40 and 0x80; when none is set every read is
        // skipped, and the write blocks below test the same masks, so no view is touched.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    ObservableField<Boolean> viewModelIsMicrophoneMute = null;
                    if (viewModel != null) {
                        // read viewModel.isMicrophoneMute
                        viewModelIsMicrophoneMute = viewModel.isMicrophoneMute;
                    }
                    // Registering slot 0 with the current field moves the observer off any
                    // previous model's field; with a null model the slot is unregistered and
                    // safeUnbox(null) yields false.
                    updateRegistration(0, viewModelIsMicrophoneMute);

                    // read safeUnbox(viewModel.isMicrophoneMute.get())
                    viewModelIsMicrophoneMuteGet = ViewDataBinding.safeUnbox(viewModelIsMicrophoneMute != null ? viewModelIsMicrophoneMute.get() : null);
            }
            // The three commands and the change listener are plain fields, not observables, so
            // they are re-read only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.connectClick
                        viewModelConnectClick = viewModel.connectClick;
                        // read viewModel.switchCamera
                        viewModelSwitchCamera = viewModel.switchCamera;
                        // read viewModel.changeListener
                        viewModelChangeListener = viewModel.changeListener;
                        // read viewModel.sharingClick
                        viewModelSharingClick = viewModel.sharingClick;
                    }
             }
            // Example: setting isStartStreaming to true sets bit 0x2, so this block reads true and
            // produces GONE for the anchor preview and VISIBLE for the audience list, bottom bar
            // and mboundView3; false or a null model gives the reverse.
            if ((dirtyFlags & 0xc2L) != 0) {
                    ObservableField<Boolean> viewModelIsStartStreaming = null;

                    if (viewModel != null) {
                        // read viewModel.isStartStreaming
                        viewModelIsStartStreaming = viewModel.isStartStreaming;
                    }
                    updateRegistration(1, viewModelIsStartStreaming);

                    // read safeUnbox(viewModel.isStartStreaming.get())
                    viewModelIsStartStreamingGet = ViewDataBinding.safeUnbox(viewModelIsStartStreaming != null ? viewModelIsStartStreaming.get() : null);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelIsStartStreamingGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                // read viewModel.isStartStreaming.get() ? View.GONE : View.VISIBLE
                viewModelIsStartStreamingGoneVisible = viewModelIsStartStreamingGet ? View.GONE : View.VISIBLE;
                // read viewModel.isStartStreaming.get() ? View.VISIBLE : View.GONE
                viewModelIsStartStreamingVisibleGone = viewModelIsStartStreamingGet ? View.VISIBLE : View.GONE;
            }
            // A null field or null value unboxes to 0, so tvRewards shows "0"; a value of 12 shows
            // "12".
            if ((dirtyFlags & 0xc4L) != 0) {
                    ObservableField<Integer> viewModelRewardsNum = null;

                    if (viewModel != null) {
                        // read viewModel.rewardsNum
                        viewModelRewardsNum = viewModel.rewardsNum;
                    }
                    updateRegistration(2, viewModelRewardsNum);

                    // read String.valueOf(safeUnbox(viewModel.rewardsNum.get()))
                    viewModelRewardsNumText = String.valueOf(ViewDataBinding.safeUnbox(viewModelRewardsNum != null ? viewModelRewardsNum.get() : null));
            }
            // The click count stays an int and is handed to BindingViewAdapter.setClickNum below
            // instead of being turned into text.
            if ((dirtyFlags & 0xc8L) != 0) {
                    ObservableField<Integer> viewModelClickNum = null;

                    if (viewModel != null) {
                        // read viewModel.clickNum
                        viewModelClickNum = viewModel.clickNum;
                    }
                    updateRegistration(3, viewModelClickNum);

                    // read safeUnbox(viewModel.clickNum.get())
                    viewModelClickNumGet = ViewDataBinding.safeUnbox(viewModelClickNum != null ? viewModelClickNum.get() : null);
            }
            // Converted like the rewards count: a null field or value shows "0" in tvLike.
            if ((dirtyFlags & 0xd0L) != 0) {
                    ObservableField<Integer> viewModelLikesNum = null;

                    if (viewModel != null) {
                        // read viewModel.likesNum
                        viewModelLikesNum = viewModel.likesNum;
                    }
                    updateRegistration(4, viewModelLikesNum);

                    // read String.valueOf(safeUnbox(viewModel.likesNum.get()))
                    viewModelLikesNumText = String.valueOf(ViewDataBinding.safeUnbox(viewModelLikesNum != null ? viewModelLikesNum.get() : null));
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    ObservableField<String> viewModelTime = null;

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.time;
                    }
                    updateRegistration(5, viewModelTime);


                    // Unlike the counters, a missing field or null value gives null text instead
                    // of a default.
                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
             }
        }
        // One flag drives five views at once, and the mute box is enabled only while streaming.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.anchorpreview.setVisibility(viewModelIsStartStreamingGoneVisible);
            this.audiencelistview.setVisibility(viewModelIsStartStreamingVisibleGone);
            this.chMute.setEnabled(viewModelIsStartStreamingGet);
            this.llBottom.setVisibility(viewModelIsStartStreamingVisibleGone);
            this.mboundView3.setVisibility(viewModelIsStartStreamingVisibleGone);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            BindingViewAdapter.setClickNum(this.audiencelistview, viewModelClickNumGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // CompoundButtonBindingAdapter.setChecked skips the call when the box already has that
            // state, so the write-back through the inverse listener does not start a loop.
            CompoundButtonBindingAdapter.setChecked(this.chMute, viewModelIsMicrophoneMuteGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Installs the model's change listener together with chMuteandroidCheckedAttrChanged
            // so a user toggle reaches both; with a null model only the write-back listener
            // remains, and it then does nothing.
            CompoundButtonBindingAdapter.setListeners(this.chMute, viewModelChangeListener, chMuteandroidCheckedAttrChanged);
            ViewAdapter.onClickCommand(this.ivConnect, viewModelConnectClick, false);
            ViewAdapter.onClickCommand(this.ivFlip, viewModelSwitchCamera, false);
            ViewAdapter.onClickCommand(this.ivSharing, viewModelSharingClick, false);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.tvLike, viewModelLikesNumText);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.tvRewards, viewModelRewardsNumText);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, viewModelTimeGet);
        }
    }
}
