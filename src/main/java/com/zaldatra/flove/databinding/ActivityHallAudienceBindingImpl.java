/*
 * Binds a HallAudienceViewModel to the audience-hall layout by watching six observable fields of
 * the model and recording which ones changed as bits in mDirtyFlags. Field callbacks arrive
 * through onFieldChange, while setViewModel and invalidateAll set bits and request a rebind.
 * executeBindings then snapshots the bits, re-reads only the matching fields, re-registers their
 * listeners and updates the affected views. The mute checkbox is two-way: muteCheckedListener
 * copies its checked state back into the model. Bits: 0x1 userName, 0x2 isMute, 0x4 isStartLive,
 * 0x8 clickNum, 0x10 is_followed, 0x20 avatar, 0x40 view model, 0x80 full rebind.
 */
package com.zaldatra.flove.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.nim.video.NEVideoView;
import com.zaldatra.flove.hugo.ui.live.hall.audience.HallAudienceViewModel;
import com.zaldatra.flove.hugo.view.BindingViewAdapter;
import com.zaldatra.flove.hugo.view.LiveMessageRecyclerView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityHallAudienceBindingImpl extends ActivityHallAudienceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; sViewsWithIds gives views that have an id but no binding
        // expression their slots 7 to 19 in the bindings array, while slots 0 to 6 hold the root
        // and the views with expressions.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 7);
        sViewsWithIds.put(R.id.ll_top, 8);
        sViewsWithIds.put(R.id.ll_head, 9);
        sViewsWithIds.put(R.id.rv_user, 10);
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
     * Bound click-count label at slot 3; it is kept private here because the base class exposes no
     * field for it.
     */
    @NonNull
    private final TextView tvClickNum;
    // Inverse binding: writes the checkbox state back to viewModel.isMute
    private InverseBindingListener muteCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isMute.get()
            //         is viewModel.isMute.set((Boolean) callbackArg_0)
            boolean callbackArg_0 = chMute.isChecked();
            // viewModel.isMute
            ObservableField<Boolean> isMute = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            HallAudienceViewModel viewModel = mViewModel;
            // viewModel.isMute != null
            boolean viewModelIsMuteJavaLangObjectNull = false;



            // When the view model or its isMute field is null, the checked state is dropped rather
            // than stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                isMute = viewModel.isMute;

                viewModelIsMuteJavaLangObjectNull = (isMute) != (null);
                if (viewModelIsMuteJavaLangObjectNull) {




                    // Storing a new value notifies the field, which sets bit 0x2; the rebind then
                    // calls setChecked with the value the box already has, which does not re-check
                    // it, so the two-way link does not loop.
                    isMute.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so a binding is pending from construction; the constructor then
     * replaces this with 0x80 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ActivityHallAudienceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 20-slot array, placing tagged expression
        // views by their tag index and id-only views by the sViewsWithIds table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityHallAudienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable fields watched, matching the localFieldId cases 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (CheckBox) bindings[6]
            , (ConstraintLayout) bindings[13]
            , (FrameLayout) bindings[17]
            , (EditText) bindings[15]
            , (ImageView) bindings[12]
            , (ImageView) bindings[18]
            , (ImageView) bindings[14]
            , (RoundedImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[5]
            , (LiveMessageRecyclerView) bindings[16]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (NEVideoView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to locate these views; setRootTag then
        // ties the root view to this binding.
        this.chMute.setTag(null);
        this.ivHead.setTag(null);
        this.llContent.setTag(null);
        this.llUserCount.setTag(null);
        this.tvClickNum = (TextView) bindings[3];
        this.tvClickNum.setTag(null);
        this.tvFollowed.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x80, because that bit alone selects every branch in
                // executeBindings: each view mask includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Variable id 1 is the view model, the same id passed to notifyPropertyChanged; any other
        // id returns false so the caller knows it was not set here.
        if (1 == variableId) {
            setViewModel((HallAudienceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HallAudienceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 forces every field to be re-read from the new model and the click command to be
            // rebound; the per-field listeners move to the new model's fields in executeBindings.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so the slot
        // order there must match these cases; the return value says whether the change made this
        // binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsMute((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsStartLive((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelClickNum((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelIsFollowed((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelAvatar((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(ObservableField<String> ViewModelUserName, int fieldId) {
        // fieldId 0 means the whole ObservableField changed, which is what set() reports; other
        // ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMute(ObservableField<Boolean> ViewModelIsMute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsStartLive(ObservableField<Boolean> ViewModelIsStartLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickNum(ObservableField<Integer> ViewModelClickNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFollowed(ObservableField<Integer> ViewModelIsFollowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(ObservableField<String> ViewModelAvatar, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a field changed while views are being updated
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserNameGet = null;
        boolean viewModelIsMuteGet = false;
        HallAudienceViewModel viewModel = mViewModel;
        BindingCommand viewModelShowUserListClick = null;
        ObservableField<java.lang.String> viewModelUserName = null;
        ObservableField<java.lang.Boolean> viewModelIsMute = null;
        ObservableField<java.lang.Boolean> viewModelIsStartLive = null;
        ObservableField<java.lang.Integer> viewModelClickNum = null;
        boolean viewModelIsStartLiveGet = false;
        ObservableField<java.lang.Integer> viewModelIsFollowed = null;
        boolean viewModelIsFollowedGetIntEqualsOne = false;
        java.lang.String viewModelClickNumString = null;
        ObservableField<java.lang.String> viewModelAvatar = null;
        java.lang.String viewModelAvatarGet = null;
        java.lang.String tvFollowedText = null;

        // Each branch below tests its own bit plus 0x40 and 0x80. For example, 0xc1 = 0x80 | 0x40
        // | 0x1, so userName is re-read on a full rebind, a new view model or a userName change,
        // but a clickNum change (0x8) alone skips it.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    // Called even when the field is null, so a listener left on a previous model's
                    // userName is removed or replaced, keeping slot 0 in line with case 0 of
                    // onFieldChange.
                    updateRegistration(0, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            // safeUnbox below turns a missing model, field or value into false, so the box shows
            // unchecked.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMute
                        viewModelIsMute = viewModel.isMute;
                    }
                    updateRegistration(1, viewModelIsMute);


                    // read viewModel.isMute.get()
                    viewModelIsMuteGet = ViewDataBinding.safeUnbox(viewModelIsMute != null ? viewModelIsMute.get() : null);
            }
            // showUserListClick is a plain field, not observable, so it is only re-read when the
            // view model is replaced or on a full rebind.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.showUserListClick
                        viewModelShowUserListClick = viewModel.showUserListClick;
                    }
            }
            // A null isStartLive unboxes to false, which disables the mute checkbox.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isStartLive
                        viewModelIsStartLive = viewModel.isStartLive;
                    }
                    updateRegistration(2, viewModelIsStartLive);


                    // read viewModel.isStartLive.get()
                    viewModelIsStartLiveGet = ViewDataBinding.safeUnbox(viewModelIsStartLive != null ? viewModelIsStartLive.get() : null);
            }
            // A null clickNum becomes 0, so the label reads "0"; a value of 12 reads "12".
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickNum
                        viewModelClickNum = viewModel.clickNum;
                    }
                    updateRegistration(3, viewModelClickNum);


                    // read String.valueOf(viewModel.clickNum.get())
                    viewModelClickNumString = String.valueOf(ViewDataBinding.safeUnbox(viewModelClickNum != null ? viewModelClickNum.get() : null));
            }
            // Only is_followed equal to 1 selects R.string.followed; 0, 2 or null (unboxed to 0)
            // select R.string.attention.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.is_followed
                        viewModelIsFollowed = viewModel.is_followed;
                    }
                    updateRegistration(4, viewModelIsFollowed);


                    // read viewModel.is_followed.get() == 1
                    viewModelIsFollowedGetIntEqualsOne = ViewDataBinding.safeUnbox(viewModelIsFollowed != null ? viewModelIsFollowed.get() : null) == 1;
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(viewModelIsFollowedGetIntEqualsOne) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // read (viewModel.is_followed.get() == 1) ? @string/followed : @string/attention
                    Resources resources = tvFollowed.getResources();
                    // Strings come from tvFollowed's own resources, so they follow that view's
                    // configuration.
                    tvFollowedText = viewModelIsFollowedGetIntEqualsOne ? resources.getString(R.string.followed) : resources.getString(R.string.attention);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.avatar;
                    }
                    updateRegistration(5, viewModelAvatar);


                    // A null avatar field leaves the value null, and that null is still passed to
                    // roundedSrc.
                    if (viewModelAvatar != null) {
                        // read viewModel.avatar.get()
                        viewModelAvatarGet = viewModelAvatar.get();
                    }
            }
        }
        // View updates come after all reads, each gated by the same mask that computed its value.
        if ((dirtyFlags & 0xc2L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.chMute, viewModelIsMuteGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.chMute.setEnabled(viewModelIsStartLiveGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Gated on 0x80 alone, so the two-way listener is attached on a full rebind only, not
            // on each value change; the null argument means no listener runs besides
            // muteCheckedListener.
            CompoundButtonBindingAdapter.setListeners(this.chMute, (CompoundButton.OnCheckedChangeListener)null, muteCheckedListener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            BindingViewAdapter.roundedSrc(this.ivHead, viewModelAvatarGet, true);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // A null command, as with a null view model, is handed to onClickCommand as is.
            ViewAdapter.onClickCommand(this.llUserCount, viewModelShowUserListClick, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.tvClickNum, viewModelClickNumString);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.tvFollowed, tvFollowedText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.tvUserName, viewModelUserNameGet);
        }
    }
}
