/*
 * Maps the inflated fragment_message_list views into slots, then keeps them in step with a
 * MessageListViewModel. Each of the five observed fields, the view model itself and a full
 * invalidation owns one bit in mDirtyFlags. setViewModel, the onChange handlers and invalidateAll
 * only set bits and request a rebind; executeBindings later snapshots the bits, reads only the
 * values whose bits are set and writes only the views those values drive. The ObservableFields are
 * registered under local ids 0 to 4, which must match the switch in onFieldChange and the count 5
 * passed to the superclass. The outputs are click commands, the notification banner's visibility
 * and three count badges.
 */
package com.zaldatra.flove.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.message.MessageListViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentMessageListBindingImpl extends FragmentMessageListBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 13 to 23 for views that carry no binding expression; for example
     * R.id.rv_messages lands in slot 23, which the constructor casts to the RecyclerView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 13);
        sViewsWithIds.put(R.id.ll_message_content, 14);
        sViewsWithIds.put(R.id.iv_system_notification, 15);
        sViewsWithIds.put(R.id.tv_system_notification, 16);
        sViewsWithIds.put(R.id.iv_application_notification, 17);
        sViewsWithIds.put(R.id.tv_application_notification, 18);
        sViewsWithIds.put(R.id.iv_visit_notification, 19);
        sViewsWithIds.put(R.id.tv_visit_notification, 20);
        sViewsWithIds.put(R.id.iv_follow_notification, 21);
        sViewsWithIds.put(R.id.tv_follow_notification, 22);
        sViewsWithIds.put(R.id.rv_messages, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the view tree into 24 slots. Slots 0 to 12 are views tagged by the layout
     * for binding expressions; slots 13 to 23 come from sViewsWithIds.
     */
    public FragmentMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot the layout gave that view; for example slot 8 becomes
        // clContentApplication and slot 3 clTurnOnNotification. The 5 reserves one listener slot
        // per observed ObservableField.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            );
        // The tagged views in slots 0 to 12 have their binding tags cleared once they are mapped,
        // so the tags do not remain on the views.
        this.clContentApplication.setTag(null);
        this.clContentFollow.setTag(null);
        this.clContentSystem.setTag(null);
        this.clContentVisit.setTag(null);
        this.clTurnOnNotification.setTag(null);
        this.ivClose.setTag(null);
        this.llSearch.setTag(null);
        // The root RelativeLayout sits in slot 0 and has no public field, only this private
        // reference.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddressBook.setTag(null);
        this.tvApplicationNumber.setTag(null);
        this.tvGoOpen.setTag(null);
        this.tvSystemNumber.setTag(null);
        this.tvVisitNumber.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view, for example through
        // bind.
        setRootTag(root);
        // Forces a first full pass, so every bound view is filled even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough for a full refresh because every mask tested in
                // executeBindings (0x7f, 0x61, 0x60, 0x72, 0x64, 0x68) includes it. Assigning
                // rather than OR-ing replaces any bits already pending.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value of mDirtyFlags, means a rebind is
            // still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 1 yields false, so the caller knows the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // variable id 1 is viewModel
        if (1 == variableId) {
            setViewModel((MessageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessageListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every mask in executeBindings, so a new model re-reads all fields, moves
            // all listeners and rebinds all views.
            mDirtyFlags |= 0x20L;
        }
        // Announces the new model to listeners of this binding's bindable viewModel property, id
        // 1.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id given to updateRegistration: 0 isShowNotifications, 1
        // preview_count, 2 system_count, 3 friend_count, 4 follow_count. Returning true tells the
        // caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowNotifications((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPreviewCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSystemCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelFriendCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelFollowCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowNotifications(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowNotifications, int fieldId) {
        // ObservableField reports a replaced value with field id 0; any other id is ignored and
        // returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is read only under the 0x61 mask, which drives the notification banner.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreviewCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPreviewCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 falls under the 0x72 mask, which recomputes the visit badge from
                    // preview_count and follow_count together.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSystemCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSystemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 falls under the 0x64 mask for the system badge.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFriendCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFriendCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 falls under the 0x68 mask for the application badge.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFollowCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 shares the 0x72 mask with preview_count, so a follow_count change also
                    // recomputes the visit badge.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and clear happen under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once. If it is null, the branches below compute GONE for the banner,
        // INVISIBLE for the three badges, and null texts and click commands.
        MessageListViewModel viewModel = mViewModel;
        int viewModelIsShowNotificationsGetViewVISIBLEViewGONE = 0;
        BindingCommand viewModelSerachClick = null;
        BindingCommand viewModelSystemRequestClick = null;
        BindingCommand viewModelWhoIHaveSeenClick = null;
        BindingCommand viewModelCloseNotificationClick = null;
        BindingCommand viewModelOpenNotificationClick = null;
        BindingCommand viewModelFriendRequestClick = null;
        BindingCommand viewModelVisitRequestClick = null;
        BindingCommand viewModelAddressBookClick = null;
        java.lang.String viewModelPreviewCountInvokeGetQuantityViewModelPreviewCountGet = null;
        int viewModelPreviewCountFollowCountGetInt0ViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelSystemCountInvokeGetQuantityViewModelSystemCountGet = null;
        int viewModelSystemCountGetInt0ViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelFriendCountInvokeGetQuantityViewModelFriendCountGet = null;
        int viewModelFriendCountGetInt0ViewVISIBLEViewINVISIBLE = 0;

        // 0x7f covers the seven source bits; if none is set, nothing needs to be read.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<java.lang.Boolean> viewModelIsShowNotifications = null;
                if (viewModel != null) {
                    // read viewModel.isShowNotifications
                    viewModelIsShowNotifications = viewModel.isShowNotifications;
                }
                // Moves listener slot 0 to the current field and drops the listener on a field of
                // an earlier model; with null it only unregisters.
                updateRegistration(0, viewModelIsShowNotifications);

                // read viewModel.isShowNotifications.get()
                boolean viewModelIsShowNotificationsGet = ViewDataBinding.safeUnbox(viewModelIsShowNotifications != null ? viewModelIsShowNotifications.get() : null);
                if (viewModelIsShowNotificationsGet) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }

                // read viewModel.isShowNotifications.get() ? View.VISIBLE : View.GONE
                viewModelIsShowNotificationsGetViewVISIBLEViewGONE = ((viewModelIsShowNotificationsGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Commands are plain fields with no listener, so they are re-read only when the model
            // changes or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    viewModelSerachClick = viewModel.serachClick;
                    viewModelSystemRequestClick = viewModel.systemRequestClick;
                    viewModelWhoIHaveSeenClick = viewModel.whoIHaveSeenClick;
                    viewModelCloseNotificationClick = viewModel.closeNotificationClick;
                    viewModelOpenNotificationClick = viewModel.openNotificationClick;
                    viewModelFriendRequestClick = viewModel.friendRequestClick;
                    viewModelVisitRequestClick = viewModel.visitRequestClick;
                    viewModelAddressBookClick = viewModel.addressBookClick;
                }
            }
            if ((dirtyFlags & 0x72L) != 0) {
                ObservableField<java.lang.Integer> viewModelPreviewCount = null;
                ObservableField<java.lang.Integer> viewModelFollowCount = null;
                if (viewModel != null) {
                    // read viewModel.preview_count
                    viewModelPreviewCount = viewModel.preview_count;
                    // read viewModel.follow_count
                    viewModelFollowCount = viewModel.follow_count;
                }
                // Both counts are registered in the same pass because both feed one badge.
                updateRegistration(1, viewModelPreviewCount);
                updateRegistration(4, viewModelFollowCount);

                java.lang.Integer viewModelPreviewCountGet = viewModelPreviewCount != null ? viewModelPreviewCount.get() : null;
                java.lang.Integer viewModelFollowCountGet = viewModelFollowCount != null ? viewModelFollowCount.get() : null;

                // read viewModel.preview_count.get() + viewModel.follow_count.get()
                int viewModelPreviewCountFollowCountGet = ViewDataBinding.safeUnbox(viewModelPreviewCountGet) + ViewDataBinding.safeUnbox(viewModelFollowCountGet);
                // For example, preview_count 3 and follow_count 2 give 5, which is passed to
                // getQuantity; a null field or null value counts as 0.
                if (viewModel != null) {
                    viewModelPreviewCountInvokeGetQuantityViewModelPreviewCountGet = viewModel.getQuantity(viewModelPreviewCountFollowCountGet);
                }

                boolean viewModelPreviewCountFollowCountGetInt0 = (viewModelPreviewCountFollowCountGet) > (0);
                if (viewModelPreviewCountFollowCountGetInt0) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }

                // A sum of 0 gives View.INVISIBLE, which hides the badge but keeps its space,
                // unlike the banner's View.GONE.
                viewModelPreviewCountFollowCountGetInt0ViewVISIBLEViewINVISIBLE = ((viewModelPreviewCountFollowCountGetInt0) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<java.lang.Integer> viewModelSystemCount = null;
                if (viewModel != null) {
                    // read viewModel.system_count
                    viewModelSystemCount = viewModel.system_count;
                }
                updateRegistration(2, viewModelSystemCount);

                // A null field or null value becomes 0, so the badge is hidden and getQuantity
                // receives 0.
                int viewModelSystemCountGet = ViewDataBinding.safeUnbox(viewModelSystemCount != null ? viewModelSystemCount.get() : null);
                boolean viewModelSystemCountGetInt0 = (viewModelSystemCountGet) > (0);
                if (viewModelSystemCountGetInt0) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
                if (viewModel != null) {
                    viewModelSystemCountInvokeGetQuantityViewModelSystemCountGet = viewModel.getQuantity(viewModelSystemCountGet);
                }

                viewModelSystemCountGetInt0ViewVISIBLEViewINVISIBLE = ((viewModelSystemCountGetInt0) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<java.lang.Integer> viewModelFriendCount = null;
                if (viewModel != null) {
                    // read viewModel.friend_count
                    viewModelFriendCount = viewModel.friend_count;
                }
                updateRegistration(3, viewModelFriendCount);

                // Same rule as the system count: null reads as 0 and only a positive count shows
                // the badge.
                int viewModelFriendCountGet = ViewDataBinding.safeUnbox(viewModelFriendCount != null ? viewModelFriendCount.get() : null);
                boolean viewModelFriendCountGetInt0 = (viewModelFriendCountGet) > (0);
                if (viewModelFriendCountGetInt0) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
                if (viewModel != null) {
                    viewModelFriendCountInvokeGetQuantityViewModelFriendCountGet = viewModel.getQuantity(viewModelFriendCountGet);
                }

                viewModelFriendCountGetInt0ViewVISIBLEViewINVISIBLE = ((viewModelFriendCountGetInt0) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }
        // Each clickable view is wired to its command, and the pairing does not follow the names:
        // clContentFollow gets whoIHaveSeenClick and clContentApplication gets friendRequestClick.
        // With a null model, null commands are passed through.
        if ((dirtyFlags & 0x60L) != 0) {
            ViewAdapter.onClickCommand(this.clContentApplication, viewModelFriendRequestClick, false);
            ViewAdapter.onClickCommand(this.clContentFollow, viewModelWhoIHaveSeenClick, false);
            ViewAdapter.onClickCommand(this.clContentSystem, viewModelSystemRequestClick, false);
            ViewAdapter.onClickCommand(this.clContentVisit, viewModelVisitRequestClick, false);
            ViewAdapter.onClickCommand(this.ivClose, viewModelCloseNotificationClick, false);
            ViewAdapter.onClickCommand(this.llSearch, viewModelSerachClick, false);
            ViewAdapter.onClickCommand(this.tvAddressBook, viewModelAddressBookClick, false);
            ViewAdapter.onClickCommand(this.tvGoOpen, viewModelOpenNotificationClick, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Only the banner uses GONE, so hiding it collapses the layout space around it.
            this.clTurnOnNotification.setVisibility(viewModelIsShowNotificationsGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The application badge shows friend_count as formatted by getQuantity.
            TextViewBindingAdapter.setText(this.tvApplicationNumber, viewModelFriendCountInvokeGetQuantityViewModelFriendCountGet);
            this.tvApplicationNumber.setVisibility(viewModelFriendCountGetInt0ViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.tvSystemNumber, viewModelSystemCountInvokeGetQuantityViewModelSystemCountGet);
            this.tvSystemNumber.setVisibility(viewModelSystemCountGetInt0ViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x72L) != 0) {
            // The visit badge reflects the preview_count plus follow_count sum computed under the
            // 0x72 mask.
            TextViewBindingAdapter.setText(this.tvVisitNumber, viewModelPreviewCountInvokeGetQuantityViewModelPreviewCountGet);
            this.tvVisitNumber.setVisibility(viewModelPreviewCountFollowCountGetInt0ViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
