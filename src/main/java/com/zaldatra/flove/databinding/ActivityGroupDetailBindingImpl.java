/*
 * Keeps the views of a group detail screen in step with a GroupDetailViewModel by copying its
 * observable fields into text, visibility, checked and clickable state, and by wiring its click
 * commands to the views. The view model comes in through setViewModel or setVariable, and each of
 * its eleven ObservableFields is registered under a slot number from 0 to 10. A field change or a
 * new view model sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * those bits and recomputes and applies only the view properties that depend on them. All
 * dirty-bit reads and writes happen under a lock on this binding, so changes from any thread are
 * merged into the next pass.
 */
package com.zaldatra.flove.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.zaldatra.flove.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityGroupDetailBindingImpl extends ActivityGroupDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions, mapped to fixed slots 24 to 28 of the
        // bindings array so the superclass can expose them (clBar, clearTv, rvUser, rvVideo,
        // llNickName); slots 0 to 23 are filled by mapBindings from the layout's bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_bar, 24);
        sViewsWithIds.put(R.id.clear_tv, 28);
        sViewsWithIds.put(R.id.rv_user, 25);
        sViewsWithIds.put(R.id.rv_video, 26);
        sViewsWithIds.put(R.id.ll_nick_name, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN field holds the view found at slot N of the bindings array; these views are
     * reached only from executeBindings, unlike the named views the superclass holds.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.view.View mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.view.View mboundView22;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Public entry point: mapBindings walks the inflated root and fills an array of 29 slots (0
     * through 28), using sViewsWithIds for the extra id-only views, before the private constructor
     * picks views out of it.
     */
    public ActivityGroupDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot of the bindings array to its view type, so the slot numbers here must match
     * those in sViewsWithIds and in the layout; a mismatch fails with a ClassCastException at
     * construction.
     */
    private ActivityGroupDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed here is the number of observable slots this binding tracks, matching
        // localFieldId 0 through 10 in onFieldChange and in the updateRegistration calls of
        // executeBindings.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[2]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            );
        // Clearing each view's tag removes the marker mapBindings uses to find bound views, so the
        // views are left with no tag of their own.
        this.backBtn.setTag(null);
        this.chDayao.setTag(null);
        this.chSticky.setTag(null);
        this.groupInfoTv.setTag(null);
        this.llIntroduction.setTag(null);
        this.llName.setTag(null);
        // Views that only this class uses are kept in final fields here; each is cleared of its
        // tag the same way as the superclass views above.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.view.View) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.makeramen.roundedimageview.RoundedImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.titleTv.setTag(null);
        this.tuichuTv.setTag(null);
        // setRootTag must run before invalidateAll so the root view can be traced back to this
        // binding once the first rebind is requested.
        setRootTag(root);
        // Schedules the first full bind; until executeBindings runs, the views show whatever the
        // layout gave them.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x1000, the bit every block in executeBindings checks, so the
     * next pass recomputes every view property. mDirtyFlags starts as all ones, and the
     * constructor then narrows it to this value here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports work only while some dirty bit is still set; executeBindings clears the field at its
     * start, so this returns false again once a pass has begun.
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
     * Only variable id 1, the view model, is known here; any other id leaves the binding untouched
     * and returns false so the caller can tell the variable was not accepted. A value of the wrong
     * type for id 1 fails with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setViewModel((com.zaldatra.flove.hugo.ui.message.group.GroupDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Storing the new view model and setting bit 0x800 makes the next pass re-read every field of
     * it, because every per-field mask in executeBindings includes 0x800, and re-register
     * listeners on the new ObservableFields.
     */
    @Override
    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.message.group.GroupDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Id 1 is the same variable id setVariable accepts; notifying it lets anything observing
        // this binding learn that the view model was replaced.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot given to
     * updateRegistration, so slot 0 is serviceId, slot 1 is isSticky, and so on up to slot 10,
     * nickName. An unknown slot returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelServiceId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSticky((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelVideoCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIntro((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelNotifyType((androidx.databinding.ObservableField<com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum>) object, fieldId);
            case 7 :
                return onChangeViewModelIsManager((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelHttPmembersCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelIsOwner((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to fieldId 0, the id an ObservableField reports when its
     * whole value is replaced. It sets one bit per field: serviceId 0x1, isSticky 0x2, videoCount
     * 0x4, icon 0x8, name 0x10, intro 0x20, notifyType 0x40, isManager 0x80, httPmembersCount
     * 0x100, isOwner 0x200, nickName 0x400.
     */
    private boolean onChangeViewModelServiceId(androidx.databinding.ObservableField<java.lang.String> ViewModelServiceId, int fieldId) {
        // Returning true tells the caller a rebind is needed; any other fieldId returns false and
        // leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSticky(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSticky, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelVideoCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntro(androidx.databinding.ObservableField<java.lang.String> ViewModelIntro, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotifyType(androidx.databinding.ObservableField<com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum> ViewModelNotifyType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * isManager's bit 0x80 also appears in the isOwner mask 0x1a80 in executeBindings, because the
     * clickable and visible state for editing depends on both fields.
     */
    private boolean onChangeViewModelIsManager(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHttPmembersCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHttPmembersCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOwner(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsOwner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread when a rebind is due. It first computes every value whose input bits
     * are dirty, then applies them to the views, each guarded by the same mask, so a view is
     * touched only when one of its inputs changed, when the view model was replaced (0x800), or on
     * a full invalidate (0x1000).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a field change made during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values start as null, false or 0 so that a missing view model or ObservableField leads
        // to empty text, unchecked boxes and the fallback branch of each condition.
        java.lang.String viewModelIcon3 = null;
        java.lang.String viewModelName4 = null;
        java.lang.String viewModelIntro5 = null;
        java.lang.String viewModelNickName14 = null;
        java.lang.String viewModelServiceId15 = null;
        com.zaldatra.flove.hugo.ui.message.group.GroupDetailViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsStickyGet16 = null;
        java.lang.Integer viewModelVideoCountGet17 = null;
        com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum viewModelNotifyTypeGet19 = null;
        boolean viewModelNotifyTypeViewModelNotifyTypeMuteGet20 = false;
        boolean textUtilsIsEmptyViewModelServiceIdGet = false;
        int viewModelServiceIdEmptyViewGONEViewVISIBLE21 = 0;
        boolean safeUnboxViewModelIsStickyGet = false;
        java.lang.String videoSStripViewModelVideoCountGet = null;
        boolean safeUnboxViewModelVideoCountGetInt0 = false;
        int safeUnboxViewModelVideoCountGetInt0ViewVISIBLEViewGONE = 0;
        java.lang.Integer viewModelHttPmembersCountGet = null;
        int safeUnboxViewModelHttPmembersCountGet = 0;
        java.lang.String sGroupInformationViewModelHttPmembersCountGet = null;
        int safeUnboxViewModelHttPmembersCountGetInt18ViewGONEViewVISIBLE = 0;
        int safeUnboxViewModelHttPmembersCountGetInt18ViewVISIBLEViewGONE = 0;
        java.lang.Integer viewModelIsOwnerGet = null;
        boolean safeUnboxViewModelIsOwnerGetInt1 = false;
        java.lang.String safeUnboxViewModelIsOwnerGetInt1DisbandGroupChatDeleteAndExit = null;
        int safeUnboxViewModelIsOwnerGetInt1ViewGONEViewVISIBLE = 0;
        java.lang.Integer viewModelIsManagerGet = null;
        boolean safeUnboxViewModelIsManagerGetInt1 = false;
        boolean safeUnboxViewModelIsOwnerGetInt1TrueSafeUnboxViewModelIsManagerGetInt1 = false;
        int safeUnboxViewModelIsOwnerGetInt1TrueSafeUnboxViewModelIsManagerGetInt1ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelServiceId = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSticky = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelVideoCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIcon = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIntro = null;
        androidx.databinding.ObservableField<com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum> viewModelNotifyType = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsManager = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelHttPmembersCount = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsOwner = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        BindingCommand viewModelContactServiceClick = null;
        BindingCommand viewModelGroupMembersClick = null;
        BindingCommand viewModelSelectImage = null;
        BindingCommand viewModelComplaintClick = null;
        android.view.View.OnClickListener viewModelBackClickAndroidViewViewOnClickListener = null;
        // 0x1fff covers the eleven field bits, the view-model bit 0x800 and the full-invalidate
        // bit 0x1000; if none is set, no value is recomputed, though the view-applying blocks
        // below still test their own masks.
        if ((dirtyFlags & 0x1fffL) != 0) {


                // 0x1801 is serviceId's bit plus the view-model and invalidate bits. The same
                // three-part pattern holds for each field's block: read the field, register a
                // listener under its slot, then read its value.
                if ((dirtyFlags & 0x1801L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.serviceId
                            viewModelServiceId = viewModel.serviceId;
                        }
                        // Registering under slot 0 is what later routes a change of serviceId to
                        // onChangeViewModelServiceId; the registration is done even when the view
                        // model or field is null.
                        updateRegistration(0, viewModelServiceId);


                        if (viewModelServiceId != null) {
                            // read viewModel.serviceId.get()
                            viewModelServiceId15 = viewModelServiceId.get();
                        }


                        // read TextUtils.isEmpty(viewModel.serviceId.get())
                        textUtilsIsEmptyViewModelServiceIdGet = TextUtils.isEmpty(viewModelServiceId15);
                    // The bits set here, 0x400000 and 0x200000, only record which branch the
                    // emptiness test took in this pass; nothing is written back to mDirtyFlags.
                    if((dirtyFlags & 0x1801L) != 0) {
                        if(textUtilsIsEmptyViewModelServiceIdGet) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                        // read TextUtils.isEmpty(viewModel.serviceId.get()) ? View.GONE : View.VISIBLE
                        viewModelServiceIdEmptyViewGONEViewVISIBLE21 = ((textUtilsIsEmptyViewModelServiceIdGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }


                // isSticky: a null field or a null value unboxes to false, so chSticky ends up
                // unchecked in that case.
                if ((dirtyFlags & 0x1802L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isSticky
                            viewModelIsSticky = viewModel.isSticky;
                        }
                        updateRegistration(1, viewModelIsSticky);


                        if (viewModelIsSticky != null) {
                            // read viewModel.isSticky.get()
                            viewModelIsStickyGet16 = viewModelIsSticky.get();
                        }


                        // read safeUnbox(viewModel.isSticky.get())
                        safeUnboxViewModelIsStickyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsStickyGet16);
                }


                // videoCount drives the text of mboundView15 through the video_s_strip format
                // string and the visibility of mboundView14. For example, a count of 3 shows the
                // row, while 0 or a null value (unboxed to 0) hides it with GONE.
                if ((dirtyFlags & 0x1804L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.videoCount
                            viewModelVideoCount = viewModel.videoCount;
                        }
                        updateRegistration(2, viewModelVideoCount);


                        if (viewModelVideoCount != null) {
                            // read viewModel.videoCount.get()
                            viewModelVideoCountGet17 = viewModelVideoCount.get();
                        }
                        // read String.format(mboundView15.getResources().getString(R.string.video_s_strip), viewModel.videoCount.get())
                        videoSStripViewModelVideoCountGet = java.lang.String.format(mboundView15.getResources().getString(R.string.video_s_strip), viewModelVideoCountGet17);
                        // read safeUnbox(viewModel.videoCount.get()) > 0
                        safeUnboxViewModelVideoCountGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVideoCountGet17) > 0;
                    // As with serviceId, 0x10000 or 0x8000 marks in the local copy whether the
                    // count was above zero.
                    if((dirtyFlags & 0x1804L) != 0) {
                        if(safeUnboxViewModelVideoCountGetInt0) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                        // read safeUnbox(viewModel.videoCount.get()) > 0 ? View.VISIBLE : View.GONE
                        safeUnboxViewModelVideoCountGetInt0ViewVISIBLEViewGONE = ((safeUnboxViewModelVideoCountGetInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                // icon is passed as a plain string to groupHeadSrc; a null field gives a null
                // string.
                if ((dirtyFlags & 0x1808L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.icon
                            viewModelIcon = viewModel.icon;
                        }
                        updateRegistration(3, viewModelIcon);


                        if (viewModelIcon != null) {
                            // read viewModel.icon.get()
                            viewModelIcon3 = viewModelIcon.get();
                        }
                }


                if ((dirtyFlags & 0x1810L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.name;
                        }
                        updateRegistration(4, viewModelName);


                        if (viewModelName != null) {
                            // read viewModel.name.get()
                            viewModelName4 = viewModelName.get();
                        }
                }


                if ((dirtyFlags & 0x1820L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.intro
                            viewModelIntro = viewModel.intro;
                        }
                        updateRegistration(5, viewModelIntro);


                        if (viewModelIntro != null) {
                            // read viewModel.intro.get()
                            viewModelIntro5 = viewModelIntro.get();
                        }
                }


                // The click handlers depend on no ObservableField, so they are re-read only when
                // the view model is replaced or everything is invalidated; with a null view model
                // every handler is set to null.
                if ((dirtyFlags & 0x1800L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.contactServiceClick
                            viewModelContactServiceClick = viewModel.contactServiceClick;
                            // read viewModel.groupMembersClick
                            viewModelGroupMembersClick = viewModel.groupMembersClick;
                            // read viewModel.selectImage
                            viewModelSelectImage = viewModel.selectImage;
                            // read viewModel.backClick
                            viewModelBackClickAndroidViewViewOnClickListener = viewModel.backClick;
                            // read viewModel.complaintClick
                            viewModelComplaintClick = viewModel.complaintClick;
                        }
                }


                // notifyType counts as checked only when its value is exactly
                // TeamMessageNotifyTypeEnum.Mute; any other value or null leaves chDayao
                // unchecked.
                if ((dirtyFlags & 0x1840L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.notifyType
                            viewModelNotifyType = viewModel.notifyType;
                        }
                        updateRegistration(6, viewModelNotifyType);


                        if (viewModelNotifyType != null) {
                            // read viewModel.notifyType.get()
                            viewModelNotifyTypeGet19 = viewModelNotifyType.get();
                        }


                        // read viewModel.notifyType.get() == TeamMessageNotifyTypeEnum.Mute
                        viewModelNotifyTypeViewModelNotifyTypeMuteGet20 = (viewModelNotifyTypeGet19) == (com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum.Mute);
                }


                // httPmembersCount sets the title text through the s_group_information format and
                // chooses between two views. For example, with 20 members (above 18) mboundView3
                // is VISIBLE and mboundView4 GONE; with 18 or fewer, or null (unboxed to 0), the
                // two swap.
                if ((dirtyFlags & 0x1900L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.httPmembersCount
                            viewModelHttPmembersCount = viewModel.httPmembersCount;
                        }
                        updateRegistration(8, viewModelHttPmembersCount);


                        if (viewModelHttPmembersCount != null) {
                            // read viewModel.httPmembersCount.get()
                            viewModelHttPmembersCountGet = viewModelHttPmembersCount.get();
                        }


                        // read safeUnbox(viewModel.httPmembersCount.get())
                        safeUnboxViewModelHttPmembersCountGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHttPmembersCountGet);
                        // read String.format(titleTv.getResources().getString(R.string.s_group_information), viewModel.httPmembersCount.get())
                        sGroupInformationViewModelHttPmembersCountGet = java.lang.String.format(titleTv.getResources().getString(R.string.s_group_information), viewModelHttPmembersCountGet);
                    // Two bits per branch are set because two visibility values derive from the
                    // same test.
                    if((dirtyFlags & 0x1900L) != 0) {
                        if(safeUnboxViewModelHttPmembersCountGet>18) {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                        // read safeUnbox(viewModel.httPmembersCount.get()) > 18 ? View.GONE : View.VISIBLE
                        safeUnboxViewModelHttPmembersCountGetInt18ViewGONEViewVISIBLE = ((safeUnboxViewModelHttPmembersCountGet>18) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read safeUnbox(viewModel.httPmembersCount.get()) > 18 ? View.VISIBLE : View.GONE
                        safeUnboxViewModelHttPmembersCountGetInt18ViewVISIBLEViewGONE = ((safeUnboxViewModelHttPmembersCountGet>18) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                // 0x1a80 includes isManager's bit 0x80 as well as isOwner's 0x200, so a change to
                // either field re-reads isOwner first; the combined owner-or-manager value below
                // needs isOwner before it can decide whether isManager matters.
                if ((dirtyFlags & 0x1a80L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isOwner
                            viewModelIsOwner = viewModel.isOwner;
                        }
                        updateRegistration(9, viewModelIsOwner);


                        if (viewModelIsOwner != null) {
                            // read viewModel.isOwner.get()
                            viewModelIsOwnerGet = viewModelIsOwner.get();
                        }


                        // read safeUnbox(viewModel.isOwner.get()) == 1
                        safeUnboxViewModelIsOwnerGetInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOwnerGet)) == (1);
                    // Setting 0x2000 when isOwner is not 1 is what makes the isManager block below
                    // run; when the owner test is true, 0x4000 is set instead and isManager is
                    // never read or registered in this pass.
                    if((dirtyFlags & 0x1a80L) != 0) {
                        if(safeUnboxViewModelIsOwnerGetInt1) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    // This test uses 0x1a00, without isManager's bit, because the exit text and
                    // the visibility of mboundView21 and mboundView22 depend on isOwner alone.
                    if((dirtyFlags & 0x1a00L) != 0) {
                        if(safeUnboxViewModelIsOwnerGetInt1) {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    // An isOwner value of 1 selects the disband_group_chat text and hides the
                    // complaint row (mboundView21) and its divider (mboundView22); any other
                    // value, including null, selects delete_and_exit and shows them.
                    if((dirtyFlags & 0x1a00L) != 0) {
                        // read safeUnbox(viewModel.isOwner.get()) == 1 ? tuichuTv.getResources().getString(R.string.disband_group_chat) : tuichuTv.getResources().getString(R.string.delete_and_exit)
                        safeUnboxViewModelIsOwnerGetInt1DisbandGroupChatDeleteAndExit = ((safeUnboxViewModelIsOwnerGetInt1) ? (tuichuTv.getResources().getString(R.string.disband_group_chat)) : (tuichuTv.getResources().getString(R.string.delete_and_exit)));
                        // read safeUnbox(viewModel.isOwner.get()) == 1 ? View.GONE : View.VISIBLE
                        safeUnboxViewModelIsOwnerGetInt1ViewGONEViewVISIBLE = ((safeUnboxViewModelIsOwnerGetInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
                }


                if ((dirtyFlags & 0x1c00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.nickName
                            viewModelNickName = viewModel.nickName;
                        }
                        updateRegistration(10, viewModelNickName);


                        if (viewModelNickName != null) {
                            // read viewModel.nickName.get()
                            viewModelNickName14 = viewModelNickName.get();
                        }
                }
        }

        // isManager is only read when the user is not the owner
        if ((dirtyFlags & 0x2000L) != 0) {
                // The 0x2000 guard reads the local flags, so this only runs in a pass where the
                // isOwner block just ran and found the user not to be the owner.
                if (viewModel != null) {
                    // read viewModel.isManager
                    viewModelIsManager = viewModel.isManager;
                }
                // Slot 7 is registered only on this path, so changes to isManager are observed
                // only while the user is not the owner.
                updateRegistration(7, viewModelIsManager);


                if (viewModelIsManager != null) {
                    // read viewModel.isManager.get()
                    viewModelIsManagerGet = viewModelIsManager.get();
                }


                // read safeUnbox(viewModel.isManager.get()) == 1
                safeUnboxViewModelIsManagerGetInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsManagerGet)) == (1);
        }

        // The owner-or-manager result: isOwner 1 gives true without looking at isManager;
        // otherwise isManager must equal 1. For example, isOwner 0 and isManager 1 give true, and
        // both 0 give false.
        if ((dirtyFlags & 0x1a80L) != 0) {

                // read safeUnbox(viewModel.isOwner.get()) == 1 ? true : safeUnbox(viewModel.isManager.get()) == 1
                safeUnboxViewModelIsOwnerGetInt1TrueSafeUnboxViewModelIsManagerGetInt1 = ((safeUnboxViewModelIsOwnerGetInt1) ? (true) : (safeUnboxViewModelIsManagerGetInt1));
                if((dirtyFlags & 0x1a80L) != 0) {
                    if(safeUnboxViewModelIsOwnerGetInt1TrueSafeUnboxViewModelIsManagerGetInt1) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // read (safeUnbox(viewModel.isOwner.get()) == 1 ? true : safeUnbox(viewModel.isManager.get()) == 1) ? View.VISIBLE : View.GONE
                safeUnboxViewModelIsOwnerGetInt1TrueSafeUnboxViewModelIsManagerGetInt1ViewVISIBLEViewGONE = ((safeUnboxViewModelIsOwnerGetInt1TrueSafeUnboxViewModelIsManagerGetInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Only changes to the view model or a full invalidate re-wire the click handlers. backBtn
        // takes a plain listener, while the other four rows take BindingCommands through
        // ViewAdapter with the flag false.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.backBtn.setOnClickListener(viewModelBackClickAndroidViewViewOnClickListener);
            ViewAdapter.onClickCommand(this.mboundView19, viewModelContactServiceClick, false);
            ViewAdapter.onClickCommand(this.mboundView21, viewModelComplaintClick, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelGroupMembersClick, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelSelectImage, false);
        }
        // Pushes the Mute test into chDayao; this block runs only for its own mask, so toggling
        // the box does not itself rebind other views.
        if ((dirtyFlags & 0x1840L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.chDayao, viewModelNotifyTypeViewModelNotifyTypeMuteGet20);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.chSticky, safeUnboxViewModelIsStickyGet);
        }
        // Shows intro as given; a null value reaches setText as null.
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupInfoTv, viewModelIntro5);
        }
        // The owner-or-manager flag makes the introduction, name and icon rows clickable and shows
        // mboundView10, mboundView13 and mboundView7. For a plain member, all three rows stop
        // taking clicks and those images are GONE.
        if ((dirtyFlags & 0x1a80L) != 0) {

            com.zaldatra.flove.hugo.view.BindingViewAdapter.setClickable(this.llIntroduction, safeUnboxViewModelIsOwnerGetInt1TrueSafeUnboxViewModelIsManagerGetInt1);
            com.zaldatra.flove.hugo.view.BindingViewAdapter.setClickable(this.llName, safeUnboxViewModelIsOwnerGetInt1TrueSafeUnboxViewModelIsManagerGetInt1);
            this.mboundView10.setVisibility(safeUnboxViewModelIsOwnerGetInt1TrueSafeUnboxViewModelIsManagerGetInt1ViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(safeUnboxViewModelIsOwnerGetInt1TrueSafeUnboxViewModelIsManagerGetInt1ViewVISIBLEViewGONE);
            com.zaldatra.flove.hugo.view.BindingViewAdapter.setClickable(this.mboundView5, safeUnboxViewModelIsOwnerGetInt1TrueSafeUnboxViewModelIsManagerGetInt1);
            this.mboundView7.setVisibility(safeUnboxViewModelIsOwnerGetInt1TrueSafeUnboxViewModelIsManagerGetInt1ViewVISIBLEViewGONE);
        }
        // Both the visibility and the formatted text of the video row change together whenever
        // videoCount is dirty.
        if ((dirtyFlags & 0x1804L) != 0) {

            this.mboundView14.setVisibility(safeUnboxViewModelVideoCountGetInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, videoSStripViewModelVideoCountGet);
        }
        // nickName is shown in mboundView16 as is; a null value reaches setText as null.
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelNickName14);
        }
        // An empty or null serviceId hides both mboundView19 and mboundView20 with GONE; any
        // non-empty id shows them, and mboundView19 then carries contactServiceClick.
        if ((dirtyFlags & 0x1801L) != 0) {

            this.mboundView19.setVisibility(viewModelServiceIdEmptyViewGONEViewVISIBLE21);
            this.mboundView20.setVisibility(viewModelServiceIdEmptyViewGONEViewVISIBLE21);
        }
        // Uses the isOwner-only mask, matching the block that computed these values, so an
        // isManager change alone does not reset this text or these visibilities.
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.mboundView21.setVisibility(safeUnboxViewModelIsOwnerGetInt1ViewGONEViewVISIBLE);
            this.mboundView22.setVisibility(safeUnboxViewModelIsOwnerGetInt1ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tuichuTv, safeUnboxViewModelIsOwnerGetInt1DisbandGroupChatDeleteAndExit);
        }
        // Applies the two opposite visibilities from the member-count test and the formatted title
        // together, so the title and the chosen view never disagree after a pass.
        if ((dirtyFlags & 0x1900L) != 0) {

            this.mboundView3.setVisibility(safeUnboxViewModelHttPmembersCountGetInt18ViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(safeUnboxViewModelHttPmembersCountGetInt18ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, sGroupInformationViewModelHttPmembersCountGet);
        }
        // groupHeadSrc receives the icon string for the rounded image; it is called again whenever
        // icon, the view model or everything is invalidated.
        if ((dirtyFlags & 0x1808L) != 0) {

            com.zaldatra.flove.hugo.view.BindingViewAdapter.groupHeadSrc(this.mboundView6, viewModelIcon3);
        }
        // Writes the group name into mboundView9; this is the last view step, and nothing here
        // writes back to mDirtyFlags, so a change made during the pass is handled by a later one.
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelName4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
