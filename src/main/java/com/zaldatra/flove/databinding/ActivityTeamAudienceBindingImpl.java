/*
 * Binds an audience screen's views to an AudienceViewModel: six observable fields (user name,
 * mute, live-started flag, click count, follow state, avatar) drive texts, an image and a
 * checkbox, and the mute checkbox writes back into isMute. setViewModel, invalidateAll and the
 * onFieldChange callbacks from observed fields record what changed as bits in mDirtyFlags under a
 * lock, and each requests a rebind. executeBindings later takes and clears those bits,
 * re-registers observers on the field objects the current view model holds, reads their values and
 * updates only the views whose bits were set. The constructor runs invalidateAll so the first pass
 * fills every view and attaches the checkbox listener.
 */
package com.zaldatra.flove.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldatra.flove.R;

public class ActivityTeamAudienceBindingImpl extends ActivityTeamAudienceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the 20-entry bindings array; slots 6 to 19 are views found
     * only by id, while slots 0 to 5 are the views that carry binding expressions and are passed
     * into the constructor by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.video_view, 6);
        sViewsWithIds.put(R.id.ll_top, 7);
        sViewsWithIds.put(R.id.ll_head, 8);
        sViewsWithIds.put(R.id.rv_user, 9);
        sViewsWithIds.put(R.id.ll_user_count, 10);
        sViewsWithIds.put(R.id.tv_user_count, 11);
        sViewsWithIds.put(R.id.iv_cancel, 12);
        sViewsWithIds.put(R.id.cl_bottom, 13);
        sViewsWithIds.put(R.id.iv_gift, 14);
        sViewsWithIds.put(R.id.input_edit, 15);
        sViewsWithIds.put(R.id.rv_message, 16);
        sViewsWithIds.put(R.id.fl_bg, 17);
        sViewsWithIds.put(R.id.iv_cancel2, 18);
        sViewsWithIds.put(R.id.ll_please_wait, 19);
    }
    /**
     * The TextView in slot 3 has no field in the base class, so it is held here; it shows the
     * click count as text.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener chMuteandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox's checked state changes and copies the new state into
        // viewModel.isMute, which makes the mute binding two-way.
        @Override
        public void onChange() {
            // Inverse of viewModel.isMute.get()
            //         is viewModel.isMute.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = chMute.isChecked();
            // The view model is read once into a local, so a concurrent setViewModel cannot swap
            // it between the null check and the write.
            com.zaldatra.flove.hugo.ui.live.team.audience.AudienceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isMute
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsMute = null;
            // viewModel.isMute != null
            boolean viewModelIsMuteJavaLangObjectNull = false;



            // If there is no view model, or it has no isMute field, the user's toggle is dropped
            // and the checkbox keeps a state the model does not know about.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsMute = viewModel.isMute;

                viewModelIsMuteJavaLangObjectNull = (viewModelIsMute) != (null);
                if (viewModelIsMuteJavaLangObjectNull) {




                    // Setting the field notifies its observers, so this binding gets
                    // onChangeViewModelIsMute, marks bit 0x2 and rebinds chMute from the stored
                    // value.
                    viewModelIsMute.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root layout and fills a 20-slot array: slots 0 to 5 from the views
     * tagged for binding, slots 6 to 19 from sViewsWithIds.
     */
    public ActivityTeamAudienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityTeamAudienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields this binding can watch, matching local field
        // ids 0 to 5 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 6
            , (android.widget.CheckBox) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (com.zaldatra.flove.hugo.view.LiveMessageRecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.zaldatra.flove.hugo.nim.video.NEVideoView) bindings[6]
            );
        // Clears the tags that mapBindings used to find the slot 0 to 5 views, so those tags are
        // not read again later.
        this.chMute.setTag(null);
        this.ivHead.setTag(null);
        this.llContent.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvFollowed.setTag(null);
        this.tvUserName.setTag(null);
        // Links this binding to the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Must come last in the constructor: it marks the full refresh, so the first
        // executeBindings fills every view once all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set, but every mask tested in executeBindings includes 0x80, so
                // all six expressions are recomputed; it is also the only bit that attaches the
                // checkbox listener.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that writers use; any nonzero bit means a
            // change is recorded but not yet applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model; any other id is not handled here and returns false so
        // the caller can tell the variable was not taken.
        if (1 == variableId) {
            setViewModel((com.zaldatra.flove.hugo.ui.live.team.audience.AudienceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.live.team.audience.AudienceViewModel ViewModel) {
        // The reference is stored before the flag is set, so a rebind that sees bit 0x40 reads the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask of executeBindings, so a new view model re-registers and
            // re-reads all six fields.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that bindable property 1, the view model, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; each slot sets
        // its own dirty bit, 0x1 for slot 0 up to 0x20 for slot 5, and an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsMute((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsStartLive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelClickNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelIsFollowed((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        // Only fieldId 0, a change of the field's whole value, sets the bit; a false return leaves
        // the views unchanged and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMute(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsStartLive(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsStartLive, int fieldId) {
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
    private boolean onChangeViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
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
        // The flags are taken and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsMute = null;
        java.lang.Integer viewModelIsFollowedGet = null;
        java.lang.String viewModelIsFollowedGetViewModelTvFollowedAndroidStringFollowedViewModelTvFollowedAndroidStringAttention = null;
        java.lang.String viewModelAvatarGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsFollowedGet1 = 0;
        java.lang.String viewModelClickNumGetJavaLangString = null;
        java.lang.Integer viewModelClickNumGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelClickNum = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsStartLiveGet = false;
        java.lang.String viewModelUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsFollowed = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsMuteGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsStartLive = null;
        // Read once into a local, so every section below uses the same view model even if
        // setViewModel runs meanwhile.
        com.zaldatra.flove.hugo.ui.live.team.audience.AudienceViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsMuteGet = null;
        java.lang.Boolean viewModelIsStartLiveGet = null;

        // 0xff covers bits 0 to 7: the six field bits, the view model bit 0x40 and the
        // full-refresh bit 0x80.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1, so the user name is recomputed on a full refresh, a new
            // view model or a userName change.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelUserName = viewModel.userName;
                    }

                    // Moves the slot 0 observer to the current userName object; when the view
                    // model is null this registers null, so changes to a field the old model held
                    // no longer reach this binding.
                    updateRegistration(0, viewModelUserName);


                    if((dirtyFlags & 0xc1L) != 0) {
                        if(viewModelUserName != null) {
                            // read viewModel.userName.get()
                            viewModelUserNameGet = viewModelUserName.get();
                        }
                    }
            }
            // safeUnbox turns a null Boolean into false, so a missing model or empty isMute leaves
            // the box unchecked.
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelIsMute = viewModel.isMute;
                    }

                    updateRegistration(1, viewModelIsMute);


                    if((dirtyFlags & 0xc2L) != 0) {
                        if(viewModelIsMute != null) {
                            // read viewModel.isMute.get()
                            viewModelIsMuteGet = viewModelIsMute.get();
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMute.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsMuteGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMuteGet);
            }
            // isStartLive drives whether chMute is enabled; a null value unboxes to false, so the
            // checkbox is disabled until the model says the live has started.
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelIsStartLive = viewModel.isStartLive;
                    }

                    updateRegistration(2, viewModelIsStartLive);


                    if((dirtyFlags & 0xc4L) != 0) {
                        if(viewModelIsStartLive != null) {
                            // read viewModel.isStartLive.get()
                            viewModelIsStartLiveGet = viewModelIsStartLive.get();
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStartLive.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsStartLiveGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsStartLiveGet);
            }
            // A null count unboxes to 0, so the text reads "0"; a count of 12 gives "12". The
            // local reused here is also reused in the is_followed section, and each section
            // assigns it before reading it.
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelClickNum = viewModel.clickNum;
                    }

                    updateRegistration(3, viewModelClickNum);


                    if((dirtyFlags & 0xc8L) != 0) {
                        if(viewModelClickNum != null) {
                            // read viewModel.clickNum.get()
                            viewModelClickNumGet = viewModelClickNum.get();
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.clickNum.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsFollowedGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelClickNumGet);
                    // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.clickNum.get()))
                    viewModelClickNumGetJavaLangString = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFollowedGet1);
            }
            // Follow state is an Integer, not a Boolean: only the value 1 counts as followed.
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelIsFollowed = viewModel.is_followed;
                    }

                    updateRegistration(4, viewModelIsFollowed);


                    if((dirtyFlags & 0xd0L) != 0) {
                        if(viewModelIsFollowed != null) {
                            // read viewModel.is_followed.get()
                            viewModelIsFollowedGet = viewModelIsFollowed.get();
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.is_followed.get()) == 1
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsFollowedGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFollowedGet);
                    // Example: 1 gives true and the followed string; null unboxes to 0, and both 0
                    // and 2 give false and the attention string.
                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFollowedGet = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsFollowedGet1) == (1);
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFollowedGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.is_followed.get()) == 1 ? @string/followed : @string/attention
                    viewModelIsFollowedGetViewModelTvFollowedAndroidStringFollowedViewModelTvFollowedAndroidStringAttention = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsFollowedGet) ? (tvFollowed.getResources().getString(R.string.followed)) : (tvFollowed.getResources().getString(R.string.attention)));
            }
            // The avatar string may stay null when the model or field is missing; it is passed to
            // the image adapter as is.
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelAvatar = viewModel.avatar;
                    }

                    updateRegistration(5, viewModelAvatar);


                    if((dirtyFlags & 0xe0L) != 0) {
                        if(viewModelAvatar != null) {
                            // read viewModel.avatar.get()
                            viewModelAvatarGet = viewModelAvatar.get();
                        }
                    }
            }
        }
        // Each view below is touched only when its own mask matches, so a change to one field
        // leaves the other views alone.
        if ((dirtyFlags & 0xc2L) != 0) {

            // On the first pass this runs before the inverse listener is attached below, so
            // setting the initial state does not write back into isMute.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chMute, androidxDatabindingViewDataBindingSafeUnboxViewModelIsMuteGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.chMute.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsStartLiveGet);
        }
        // Attached only on a full refresh, which the constructor always requests; the null
        // argument means no extra user checked-change listener is installed besides the inverse
        // one.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chMute, (android.widget.CompoundButton.OnCheckedChangeListener)null, chMuteandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The avatar is passed with a constant true flag, which safeUnbox leaves unchanged.
            com.zaldatra.flove.hugo.view.BindingViewAdapter.roundedSrc(this.ivHead, viewModelAvatarGet, androidx.databinding.ViewDataBinding.safeUnbox(true));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelClickNumGetJavaLangString);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowed, viewModelIsFollowedGetViewModelTvFollowedAndroidStringFollowedViewModelTvFollowedAndroidStringAttention);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // A null user name passes through as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelUserNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.isMute
        flag 2 (0x4L): viewModel.isStartLive
        flag 3 (0x8L): viewModel.clickNum
        flag 4 (0x10L): viewModel.is_followed
        flag 5 (0x20L): viewModel.avatar
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.is_followed == 1 ? @string/followed : @string/attention
        flag 9 (0x200L): viewModel.is_followed == 1 ? @string/followed : @string/attention
    flag mapping end*/
}
