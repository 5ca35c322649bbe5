/*
 * Binds the fill-in-information screen to a FillInInformationViewModel. The constructor gathers
 * the layout's 35 views, and the view model comes in through setViewModel or setVariable.
 * executeBindings then copies its observable index, sex, nickName and avatarUrl values and its
 * click commands into those views. Each source of change sets its own bit in mDirtyFlags under a
 * lock and asks for a rebind; executeBindings takes and clears those bits and updates only the
 * views whose mask matches. The index value decides which of six step panels is visible, and text
 * typed into edNickname flows back into nickName through an inverse listener.
 */
package com.zaldatra.flove.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldatra.flove.R;

/**
 * Dirty bits used by this class: 0x1 index changed, 0x2 avatarUrl changed, 0x4 sex changed, 0x8
 * nickName changed, 0x10 view model replaced, 0x20 full invalidation; each mask tested in
 * executeBindings is an OR of these.
 */
public class ActivityFillInInformationBindingImpl extends ActivityFillInInformationBinding {

    /**
     * Null means mapBindings is given no table of included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to their slot in the bindings array, so slots 20 to 34 are filled by
     * looking up these ids, while slots 0 to 19 are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v1, 20);
        sViewsWithIds.put(R.id.tv_avatar_title, 21);
        sViewsWithIds.put(R.id.tv_avatar_prompt, 22);
        sViewsWithIds.put(R.id.tv_faith_prompt, 23);
        sViewsWithIds.put(R.id.wheelview_faith, 24);
        sViewsWithIds.put(R.id.tv_address_prompt, 25);
        sViewsWithIds.put(R.id.wheelview_address1, 26);
        sViewsWithIds.put(R.id.wheelview_address2, 27);
        sViewsWithIds.put(R.id.tv_birthday_prompt, 28);
        sViewsWithIds.put(R.id.fl_wheelview, 29);
        sViewsWithIds.put(R.id.tv_gender_title, 30);
        sViewsWithIds.put(R.id.tv_gender_prompt, 31);
        sViewsWithIds.put(R.id.radiogroup, 32);
        sViewsWithIds.put(R.id.tv_nickname_title, 33);
        sViewsWithIds.put(R.id.tv_nickname_prompt, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The one bound view besides the root without a public field; it receives the same
     * selectImageClick command as ivHead.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edNicknameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when edNickname's text changes; it reads the current text as a String and stores
        // it in viewModel.nickName. If the view model or its nickName field is null, the typed
        // text is dropped, so text entered before setViewModel is not written anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.nickName.get()
            //         is viewModel.nickName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edNickname);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zaldatra.flove.hugo.ui.login.fill_in_information.FillInInformationViewModel viewModel = mViewModel;
            // viewModel.nickName != null
            boolean viewModelNickNameJavaLangObjectNull = false;
            // viewModel.nickName
            androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNickName = viewModel.nickName;

                viewModelNickNameJavaLangObjectNull = (viewModelNickName) != (null);
                if (viewModelNickNameJavaLangObjectNull) {

                    // Setting nickName notifies the registration in slot 3, which sets bit 0x8 and
                    // schedules a pass that writes the same value back into edNickname.
                    viewModelNickName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and returns an array of 35 views whose positions match the
     * indices used by the private constructor.
     */
    public ActivityFillInInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityFillInInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots (0 index, 1 avatarUrl, 2 sex, 3 nickName) that
        // updateRegistration and onFieldChange use; each remaining argument hands one bindings
        // slot to the matching field of the base class, in declared order.
        super(bindingComponent, root, 4
            , (com.zaldatra.flove.common_base.view.ClearEditText) bindings[18]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.ImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioGroup) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.contrarywind.view.WheelView) bindings[26]
            , (com.contrarywind.view.WheelView) bindings[27]
            , (com.contrarywind.view.WheelView) bindings[24]
            );
        // Slots 0 to 19 each have their tag cleared here, one line per slot; slots 20 to 34 were
        // found by id and keep their tags.
        this.edNickname.setTag(null);
        this.ivBack.setTag(null);
        this.ivHead.setTag(null);
        this.ivNextButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.progressBar.setTag(null);
        this.radiobuttonFemale.setTag(null);
        this.radiobuttonMale.setTag(null);
        this.tvAddressTitle.setTag(null);
        this.tvBirthdayTitle.setTag(null);
        this.tvComplete.setTag(null);
        this.tvFaithTitle.setTag(null);
        this.tvJumpOver.setTag(null);
        this.viewAddress.setTag(null);
        this.viewBirthday.setTag(null);
        this.viewFaith.setTag(null);
        this.viewGender.setTag(null);
        this.viewNickname.setTag(null);
        this.viewUploadAvatar.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x20 and requests the first full
        // binding pass.
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than ORing it in: every mask tested in executeBindings contains 0x20, so
     * the next pass refreshes all views anyway, and only this bit makes it install the edNickname
     * text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from the moment any bit is set until executeBindings takes and clears the flags.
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
     * Only variable id 1 is accepted, as the view model; any other id returns false to tell the
     * caller nothing was set. A value of the wrong type for id 1 fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.zaldatra.flove.hugo.ui.login.fill_in_information.FillInInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model, sets bit 0x10 so the next pass rereads every command and observable
     * from it, announces property 1 to observers of this binding, and schedules a rebind. Passing
     * null is allowed; the next pass then unregisters all four observables, disables the next
     * button and hides all six step panels.
     */
    @Override
    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.login.fill_in_information.FillInInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Routes a change notification from observable slot localFieldId to that slot's handler; an
     * unknown slot returns false and leaves the flags as they are.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the four handlers acts only when fieldId is 0, the id an ObservableField reports
     * when its value is set. It ORs in its own bit (index 0x1, avatarUrl 0x2, sex 0x4, nickName
     * 0x8) and returns true so a rebind follows; any other fieldId returns false.
     */
    private boolean onChangeViewModelIndex(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSex(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. Each group below is guarded by a mask of the bits it depends on. For
     * example, a change to avatarUrl alone (0x2) passes only the 0x32 tests and leaves step
     * panels, titles and radio buttons untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags inside one lock means a change that arrives while views
        // are being updated sets a fresh bit for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mViewModel once keeps the whole pass on one view model even if setViewModel runs
        // meanwhile.
        com.zaldatra.flove.hugo.ui.login.fill_in_information.FillInInformationViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSkipClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCompleteClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNextClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelectImageClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIndex = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSex = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatarUrl = null;
        java.lang.Integer viewModelIndexGet = null;
        java.lang.Integer viewModelSexGet = null;
        int viewModelIndexGetInt = 0;
        int viewModelSexGetInt = 0;
        java.lang.String viewModelNickNameGet = null;
        java.lang.String viewModelAvatarUrlGet = null;
        boolean viewModelIndexInt1 = false;
        boolean viewModelIndexInt2 = false;
        boolean viewModelIndexInt3 = false;
        boolean viewModelIndexInt4 = false;
        boolean viewModelIndexInt5 = false;
        boolean viewModelIndexInt6 = false;
        int viewModelIndexInt1ViewVISIBLEViewINVISIBLE = 0;
        int viewModelIndexInt2ViewVISIBLEViewINVISIBLE = 0;
        int viewModelIndexInt3ViewVISIBLEViewINVISIBLE = 0;
        int viewModelIndexInt4ViewVISIBLEViewINVISIBLE = 0;
        int viewModelIndexInt5ViewVISIBLEViewINVISIBLE = 0;
        int viewModelIndexInt6ViewVISIBLEViewINVISIBLE = 0;
        int viewModelIndexInt6Int6 = 0;
        boolean viewModelNextClickable = false;
        boolean viewModelSexInt1 = false;
        boolean viewModelSexInt2 = false;
        java.lang.String stringFormatStringValueResourcesGetStringHiSFaithNickNameGet = null;
        java.lang.String stringFormatStringValueResourcesGetStringHiSHabitualResidenceNickNameGet = null;
        java.lang.String stringFormatStringValueResourcesGetStringHiSBirthdayNickNameGet = null;
        boolean viewModelAvatarUrlGetViewModelAvatarUrlGetIsEmpty = false;

        // The five commands are plain fields rather than observables, so they are reread only when
        // the view model is replaced (0x10) or on full invalidation (0x20).
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel::nextClick
                    viewModelNextClick = viewModel.nextClick;
                    // read viewModel::selectImageClick
                    viewModelSelectImageClick = viewModel.selectImageClick;
                    // read viewModel::backClick
                    viewModelBackClick = viewModel.backClick;
                    // read viewModel::completeClick
                    viewModelCompleteClick = viewModel.completeClick;
                    // read viewModel::skipClick
                    viewModelSkipClick = viewModel.skipClick;
                }
        }
        // 0x3d covers index, sex, nickName, view model and full invalidation, but not avatarUrl.
        // All three observables are read together because nextClickable needs all of them, even
        // when only one changed.
        if ((dirtyFlags & 0x3dL) != 0) {

                if (viewModel != null) {
                    // read viewModel.index
                    viewModelIndex = viewModel.index;
                    // read viewModel.sex
                    viewModelSex = viewModel.sex;
                    // read viewModel.nickName
                    viewModelNickName = viewModel.nickName;
                }
                // updateRegistration attaches this binding's listener to the current observable
                // for that slot and drops any earlier one; a null observable leaves the slot
                // unregistered, so a field that is no longer reachable stops marking bits.
                updateRegistration(0, viewModelIndex);
                updateRegistration(2, viewModelSex);
                updateRegistration(3, viewModelNickName);

                if (viewModelIndex != null) {
                    // read viewModel.index.get()
                    viewModelIndexGet = viewModelIndex.get();
                }
                if (viewModelSex != null) {
                    // read viewModel.sex.get()
                    viewModelSexGet = viewModelSex.get();
                }
                if (viewModelNickName != null) {
                    // read viewModel.nickName.get()
                    viewModelNickNameGet = viewModelNickName.get();
                }

                // safeUnbox turns a null Integer into 0, so a missing index or sex acts as 0: no
                // step panel visible, neither radio button checked, and progress 0.
                viewModelIndexGetInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIndexGet);
                viewModelSexGetInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSexGet);

                // Index comparisons and visibilities are worked out only when index, the view
                // model or everything changed (0x31).
                if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel.index.get() == 1
                    viewModelIndexInt1 = viewModelIndexGetInt == 1;
                    // read viewModel.index.get() == 4
                    viewModelIndexInt4 = viewModelIndexGetInt == 4;
                    // read viewModel.index.get() == 2
                    viewModelIndexInt2 = viewModelIndexGetInt == 2;
                    // read viewModel.index.get() == 5
                    viewModelIndexInt5 = viewModelIndexGetInt == 5;
                    // read viewModel.index.get() == 3
                    viewModelIndexInt3 = viewModelIndexGetInt == 3;
                    // read viewModel.index.get() == 6
                    viewModelIndexInt6 = viewModelIndexGetInt == 6;

                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelIndexInt1) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelIndexInt4) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelIndexInt2) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelIndexInt5) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }

                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelIndexInt3) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }

                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelIndexInt6) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x40000L;
                        }
                    }

                    // read viewModel.index.get() == 1 ? View.VISIBLE : View.INVISIBLE
                    viewModelIndexInt1ViewVISIBLEViewINVISIBLE = ((viewModelIndexInt1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read viewModel.index.get() == 4 ? View.VISIBLE : View.INVISIBLE
                    viewModelIndexInt4ViewVISIBLEViewINVISIBLE = ((viewModelIndexInt4) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read viewModel.index.get() == 2 ? View.VISIBLE : View.INVISIBLE
                    viewModelIndexInt2ViewVISIBLEViewINVISIBLE = ((viewModelIndexInt2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read viewModel.index.get() == 5 ? View.VISIBLE : View.INVISIBLE
                    viewModelIndexInt5ViewVISIBLEViewINVISIBLE = ((viewModelIndexInt5) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read viewModel.index.get() == 3 ? View.VISIBLE : View.INVISIBLE
                    viewModelIndexInt3ViewVISIBLEViewINVISIBLE = ((viewModelIndexInt3) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read viewModel.index.get() == 6 ? View.VISIBLE : View.INVISIBLE
                    viewModelIndexInt6ViewVISIBLEViewINVISIBLE = ((viewModelIndexInt6) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read viewModel.index.get() == 6 ? View.INVISIBLE : View.VISIBLE
                    viewModelIndexInt6Int6 = ((viewModelIndexInt6) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }

                // Gets the unboxed index and sex (0 when null) and the nickname as read, which may
                // be null; without a view model the value stays false, so the next button is
                // disabled.
                if (viewModel != null) {
                    // read viewModel.nextClickable(viewModel.index.get(), viewModel.nickName.get(), viewModel.sex.get())
                    viewModelNextClickable = viewModel.nextClickable(viewModelIndexGetInt, viewModelNickNameGet, viewModelSexGetInt);
                }

                // Sex 1 checks radiobuttonMale and 2 checks radiobuttonFemale; any other value,
                // including 0 from null, leaves both unchecked.
                if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel.sex.get() == 2
                    viewModelSexInt2 = viewModelSexGetInt == 2;
                    // read viewModel.sex.get() == 1
                    viewModelSexInt1 = viewModelSexGetInt == 1;
                }

                // Three titles put the nickname into string-resource templates through
                // String.format; they are rebuilt only when nickName, the view model or everything
                // changed. A null nickname is passed to String.format as it is.
                if ((dirtyFlags & 0x38L) != 0) {

                    // read String.format(getString(R.string.hi_s_faith), viewModel.nickName.get())
                    stringFormatStringValueResourcesGetStringHiSFaithNickNameGet = java.lang.String.format(this.tvFaithTitle.getResources().getString(R.string.hi_s_faith), viewModelNickNameGet);
                    // read String.format(getString(R.string.hi_s_habitual_residence), viewModel.nickName.get())
                    stringFormatStringValueResourcesGetStringHiSHabitualResidenceNickNameGet = java.lang.String.format(this.tvAddressTitle.getResources().getString(R.string.hi_s_habitual_residence), viewModelNickNameGet);
                    // read String.format(getString(R.string.hi_s_birthday), viewModel.nickName.get())
                    stringFormatStringValueResourcesGetStringHiSBirthdayNickNameGet = java.lang.String.format(this.tvBirthdayTitle.getResources().getString(R.string.hi_s_birthday), viewModelNickNameGet);
                }
        }
        // 0x32 covers avatarUrl, view model and full invalidation; the URL is registered in slot 1
        // and read only here.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.avatarUrl
                    viewModelAvatarUrl = viewModel.avatarUrl;
                }
                updateRegistration(1, viewModelAvatarUrl);

                if (viewModelAvatarUrl != null) {
                    // read viewModel.avatarUrl.get()
                    viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                }

                // read !TextUtils.isEmpty(viewModel.avatarUrl.get())
                viewModelAvatarUrlGetViewModelAvatarUrlGetIsEmpty = !android.text.TextUtils.isEmpty(viewModelAvatarUrlGet);
        }

        // Uses the same 0x3d mask as the read of nextClickable, so the enabled state follows any
        // change to index, sex or nickName.
        if ((dirtyFlags & 0x3dL) != 0) {

            this.ivNextButton.setEnabled(viewModelNextClickable);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Gets null when the view model or its avatarUrl field is missing. tvComplete is
            // enabled only for a non-empty URL, since TextUtils.isEmpty treats null and an empty
            // string alike.
            com.zaldatra.flove.hugo.view.BindingViewAdapter.roundedSrc(this.ivHead, viewModelAvatarUrlGet);
            this.tvComplete.setEnabled(viewModelAvatarUrlGetViewModelAvatarUrlGetIsEmpty);
        }
        // Both ivHead and mboundView5 are given selectImageClick, so either view fires the same
        // command.
        if ((dirtyFlags & 0x30L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelBackClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivHead, viewModelSelectImageClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivNextButton, viewModelNextClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelSelectImageClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvComplete, viewModelCompleteClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvJumpOver, viewModelSkipClick, false);
        }
        // Index picks the visible panel: 1 nickname, 2 gender, 3 birthday, 4 address, 5 faith, 6
        // upload avatar, and the rest become INVISIBLE. Example: index 3 shows viewBirthday, keeps
        // ivNextButton visible and sets progress to 3. Index 6 shows viewUploadAvatar and hides
        // ivNextButton.
        if ((dirtyFlags & 0x31L) != 0) {

            this.ivNextButton.setVisibility(viewModelIndexInt6Int6);
            this.progressBar.setProgress(viewModelIndexGetInt);
            this.viewAddress.setVisibility(viewModelIndexInt4ViewVISIBLEViewINVISIBLE);
            this.viewBirthday.setVisibility(viewModelIndexInt3ViewVISIBLEViewINVISIBLE);
            this.viewFaith.setVisibility(viewModelIndexInt5ViewVISIBLEViewINVISIBLE);
            this.viewGender.setVisibility(viewModelIndexInt2ViewVISIBLEViewINVISIBLE);
            this.viewNickname.setVisibility(viewModelIndexInt1ViewVISIBLEViewINVISIBLE);
            this.viewUploadAvatar.setVisibility(viewModelIndexInt6ViewVISIBLEViewINVISIBLE);
        }
        // Writes the model's nickname into edNickname; text typed afterwards goes back through
        // edNicknameandroidTextAttrChanged.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edNickname, viewModelNickNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressTitle, stringFormatStringValueResourcesGetStringHiSHabitualResidenceNickNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthdayTitle, stringFormatStringValueResourcesGetStringHiSBirthdayNickNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFaithTitle, stringFormatStringValueResourcesGetStringHiSFaithNickNameGet);
        }
        // Guarded by 0x20 alone, so the inverse listener is installed on invalidateAll only;
        // setViewModel (0x10) or a field change never reinstalls it, as the listener field itself
        // never changes.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edNickname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edNicknameandroidTextAttrChanged);
        }
        // Radio buttons follow sex, the view model or a full invalidation (0x34).
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radiobuttonFemale, viewModelSexInt2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radiobuttonMale, viewModelSexInt1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
