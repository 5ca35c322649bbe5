/*
 * Binds the setting-requirements layout to a SettingRequirementsViewModel in both directions. Age
 * and height ranges are shown as formatted text, two pairs of radio buttons mirror the boolean
 * fields chApprove and chHometown, and the back and save views are wired to the view model's click
 * handlers. setViewModel, invalidateAll and onFieldChange each OR a bit into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the instance lock and
 * refreshes only the views whose mask overlaps them. The four InverseBindingListener fields write
 * user check changes back into the view model.
 */
package com.zaldatra.flove.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zaldatra.flove.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * The view fields such as ivBack, tvAge and the radio buttons, and mViewModel, come from
 * ActivitySettingRequirementsBinding; this class fills them and keeps them in step with the view
 * model.
 */
public class ActivitySettingRequirementsBindingImpl extends ActivitySettingRequirementsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves every view from this layout alone.
        sIncludes = null;
        // Maps view IDs to slots of the bindings array that mapBindings fills; slots 9 to 22 are
        // found only by ID, while slots 0 to 8 are found through the binding tags that the
        // constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_title_age, 11);
        sViewsWithIds.put(R.id.sb_age, 12);
        sViewsWithIds.put(R.id.tv_title_height, 13);
        sViewsWithIds.put(R.id.sb_height, 14);
        sViewsWithIds.put(R.id.tv_title_city, 15);
        sViewsWithIds.put(R.id.ll_city, 16);
        sViewsWithIds.put(R.id.rv_city, 17);
        sViewsWithIds.put(R.id.ll_hometown, 18);
        sViewsWithIds.put(R.id.tv_title_hometown, 19);
        sViewsWithIds.put(R.id.gp_hometown, 20);
        sViewsWithIds.put(R.id.tv_title_approve, 21);
        sViewsWithIds.put(R.id.gp_approve, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivitySettingRequirementsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, covering slots 0 through 22; it must exceed the
        // highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivitySettingRequirementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable fields, slots 0 to 5, used by updateRegistration and
        // onFieldChange; the casts must follow the parameter order of the superclass constructor.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.zaldatra.flove.common_base.view.InterceptRadioGroup) bindings[22]
            , (com.zaldatra.flove.common_base.view.InterceptRadioGroup) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.jaygoo.widget.RangeSeekBar) bindings[12]
            , (com.jaygoo.widget.RangeSeekBar) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            );
        // The tags on the bound views are cleared once mapBindings has used them to locate the
        // views.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rbApproveAllCan.setTag(null);
        this.rbApproveUser.setTag(null);
        this.rbHometownAllCan.setTag(null);
        this.rbHometownPriority.setTag(null);
        this.tvAge.setTag(null);
        this.tvHeight.setTag(null);
        // Registers this binding on the root view so that a later lookup from the view returns the
        // same binding.
        setRootTag(root);
        // Sets only the 0x80 bit, and every mask in executeBindings contains 0x80, so the first
        // pass evaluates every branch; only this bit also attaches the radio-button listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by the single
                // invalidate-all bit, which already covers every branch.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it here, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matters because listener callbacks and setters write mDirtyFlags; any remaining
        // bit means a pass is still owed.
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
        // Variable id 1 is the only one this binding accepts; other ids return false so the caller
        // can tell the variable went unused. An object of the wrong type passed with id 1 throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((com.zaldatra.flove.hugo.ui.home.setting_requirements.SettingRequirementsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.home.setting_requirements.SettingRequirementsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 appears in every branch mask, so a new view model causes all fields to be
            // reread and all six observers to be re-registered on the new instance's fields.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding's bindable property 1, the same id that setVariable
        // accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; for example
        // slot 4 holds min_age and leads to bit 0x10. Unknown slots return false, meaning no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMaxAge((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMaxHeight((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMinHeight((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelChApprove((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelMinAge((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelChHometown((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMaxAge(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMaxAge
, int fieldId) {
        // ObservableField.set notifies with field id 0; any other property id is ignored, and
        // false tells the caller not to rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x1 falls in mask 0xd1, so only the age text is recomputed.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelMaxHeight(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMaxHeight
, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x2 falls in mask 0xc6, the height text.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelMinHeight(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMinHeight
, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x4 also falls in mask 0xc6, the height text.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelChApprove(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelChApprove
, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x8 falls in mask 0xc8, the approve radio pair.
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelMinAge(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMinAge
, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x10 falls in mask 0xd1, the age text.
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeViewModelChHometown(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelChHometown
, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x20 falls in mask 0xe0, the hometown radio pair.
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null or false, so with a null viewModel every observer is
        // unregistered, both click listeners become null and the boolean pairs resolve to false
        // and true.
        java.lang.Integer viewModelMaxAgeGet = null;
        boolean androidDatabindingInvertDynamicChApproveViewModelChApproveGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelChApprove = null;
        java.lang.Integer viewModelMinHeightGet = null;
        java.lang.String tvAgeAndroidStringSeleAgeTvAgeAndroidXDatabindingObservableFieldToStringViewModelMinAgeAndroidXDatabindingObservableFieldToStringViewModelMaxAge = null;
        com.zaldatra.flove.hugo.ui.home.setting_requirements.SettingRequirementsViewModel viewModel = mViewModel;
        boolean androidDatabindingInvertDynamicChApproveViewModelChApprove = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMaxHeight = null;
        java.lang.Integer viewModelMinAgeGet = null;
        java.lang.Integer viewModelMaxHeightGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMinAge = null;
        boolean androidDatabindingInvertDynamicChHometownViewModelChHometown = false;
        java.lang.Boolean viewModelChApproveGet = null;
        boolean androidDatabindingInvertDynamicChHometownViewModelChHometownGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelChHometown = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMaxAge = null;
        java.lang.String tvHeightAndroidStringSeleHeightTvHeightAndroidXDatabindingObservableFieldToStringViewModelMinHeightAndroidXDatabindingObservableFieldToStringViewModelMaxHeight = null;
        android.view.View.OnClickListener viewModelBackClickAndroidViewViewOnClickListener = null;
        BindingCommand viewModelSaveClick = null;
        java.lang.Boolean viewModelChHometownGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMinHeight = null;

        // Mask 0xff covers all eight flags; the value reads below run only when at least one bit
        // is set.
        if ((dirtyFlags & 0xffL) != 0) {

                // Mask 0xd1 combines max_age 0x1, min_age 0x10, viewModel 0x40 and invalidate-all
                // 0x80. For example, a min_age change sets 0x10, which overlaps 0xd1, so the age
                // text is rebuilt while the height branch (0xc6) is skipped.
                if ((dirtyFlags & 0xd1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.max_age
                            viewModelMaxAge = viewModel.max_age;
                            // read viewModel.min_age
                            viewModelMinAge = viewModel.min_age;
                        }
                        // Attaches an observer to the current max_age field in slot 0 and min_age
                        // in slot 4; these slot numbers must match the onFieldChange cases.
                        // Passing null drops the slot's earlier observer.
                        updateRegistration(0, viewModelMaxAge);
                        updateRegistration(4, viewModelMinAge);


                        // A null field or a null value leaves the argument null, and that null is
                        // passed on to String.format.
                        if (viewModelMaxAge != null) {
                            // read viewModel.max_age.get()
                            viewModelMaxAgeGet = viewModelMaxAge.get();
                        }
                        if (viewModelMinAge != null) {
                            // read viewModel.min_age.get()
                            viewModelMinAgeGet = viewModelMinAge.get();
                        }


                        // read String.format(tvAge.getResources().getString(R.string.sele_age), viewModel.min_age.get(), viewModel.max_age.get())
                        tvAgeAndroidStringSeleAgeTvAgeAndroidXDatabindingObservableFieldToStringViewModelMinAgeAndroidXDatabindingObservableFieldToStringViewModelMaxAge = java.lang.String.format(tvAge.getResources().getString(R.string.sele_age), viewModelMinAgeGet, viewModelMaxAgeGet);
                }
                // Mask 0xc6 combines max_height 0x2, min_height 0x4, viewModel and invalidate-all;
                // slots 1 and 2 are registered below.
                if ((dirtyFlags & 0xc6L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.max_height
                            viewModelMaxHeight = viewModel.max_height;
                            // read viewModel.min_height
                            viewModelMinHeight = viewModel.min_height;
                        }
                        updateRegistration(1, viewModelMaxHeight);
                        updateRegistration(2, viewModelMinHeight);


                        if (viewModelMaxHeight != null) {
                            // read viewModel.max_height.get()
                            viewModelMaxHeightGet = viewModelMaxHeight.get();
                        }
                        if (viewModelMinHeight != null) {
                            // read viewModel.min_height.get()
                            viewModelMinHeightGet = viewModelMinHeight.get();
                        }


                        // read String.format(tvHeight.getResources().getString(R.string.sele_height), viewModel.min_height.get(), viewModel.max_height.get())
                        tvHeightAndroidStringSeleHeightTvHeightAndroidXDatabindingObservableFieldToStringViewModelMinHeightAndroidXDatabindingObservableFieldToStringViewModelMaxHeight = java.lang.String.format(tvHeight.getResources().getString(R.string.sele_height), viewModelMinHeightGet, viewModelMaxHeightGet);
                }
                // Mask 0xc0 is only viewModel or invalidate-all. saveClick and backClick are plain
                // fields with no observer, so they are reread only when the view model itself is
                // replaced or everything is invalidated.
                if ((dirtyFlags & 0xc0L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.saveClick
                            viewModelSaveClick = viewModel.saveClick;
                            // read viewModel.backClick
                            viewModelBackClickAndroidViewViewOnClickListener = viewModel.backClick;
                        }
                }
                // Mask 0xc8 adds chApprove 0x8; its field is registered in slot 3.
                if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.chApprove
                            viewModelChApprove = viewModel.chApprove;
                        }
                        updateRegistration(3, viewModelChApprove);


                        if (viewModelChApprove != null) {
                            // read viewModel.chApprove.get()
                            viewModelChApproveGet = viewModelChApprove.get();
                        }


                        // read viewModel.chApprove.get()
                        androidDatabindingInvertDynamicChApproveViewModelChApproveGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChApproveGet);
                        // read !viewModel.chApprove.get()
                        androidDatabindingInvertDynamicChApproveViewModelChApprove = !androidDatabindingInvertDynamicChApproveViewModelChApproveGet;
                }
                // Mask 0xe0 adds chHometown 0x20; its field is registered in slot 5.
                if ((dirtyFlags & 0xe0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.chHometown
                            viewModelChHometown = viewModel.chHometown;
                        }
                        updateRegistration(5, viewModelChHometown);


                        if (viewModelChHometown != null) {
                            // read viewModel.chHometown.get()
                            viewModelChHometownGet = viewModelChHometown.get();
                        }


                        // read viewModel.chHometown.get()
                        androidDatabindingInvertDynamicChHometownViewModelChHometownGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChHometownGet);
                        // read !viewModel.chHometown.get()
                        androidDatabindingInvertDynamicChHometownViewModelChHometown = !androidDatabindingInvertDynamicChHometownViewModelChHometownGet;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // With a null viewModel the listener becomes null, which removes any earlier click
            // handler from ivBack.
            this.ivBack.setOnClickListener(viewModelBackClickAndroidViewViewOnClickListener);
            // Routes clicks on mboundView8 to the saveClick command through the mvvmhabit view
            // adapter.
            ViewAdapter.onClickCommand(this.mboundView8, viewModelSaveClick, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The two approve buttons always receive opposite values: chApprove true checks
            // rbApproveAllCan, and false checks rbApproveUser. setChecked only changes a button
            // whose state differs, which stops a write from an inverse listener from bouncing
            // back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbApproveAllCan, androidDatabindingInvertDynamicChApproveViewModelChApproveGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbApproveUser, androidDatabindingInvertDynamicChApproveViewModelChApprove);
        }
        // The inverse listeners are attached only on the invalidate-all bit. Because they read
        // mViewModel at call time, a new view model does not require reattaching them.
        if ((dirtyFlags & 0x80L) != 0) {

            // A null OnCheckedChangeListener means only the inverse listener is notified when the
            // checked state changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbApproveAllCan, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbApproveAllCanandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbApproveUser, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbApproveUserandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbHometownAllCan, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbHometownAllCanandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbHometownPriority, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbHometownPriorityandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // This mirrors the approve pair: chHometown true checks rbHometownAllCan, and false
            // checks rbHometownPriority.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbHometownAllCan, androidDatabindingInvertDynamicChHometownViewModelChHometownGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbHometownPriority, androidDatabindingInvertDynamicChHometownViewModelChHometown);
        }
        if ((dirtyFlags & 0xd1L) != 0) {

            // Runs only when the age mask matched, because the formatted string is computed only
            // in that branch.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, tvAgeAndroidStringSeleAgeTvAgeAndroidXDatabindingObservableFieldToStringViewModelMinAgeAndroidXDatabindingObservableFieldToStringViewModelMaxAge);
        }
        if ((dirtyFlags & 0xc6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeight, tvHeightAndroidStringSeleHeightTvHeightAndroidXDatabindingObservableFieldToStringViewModelMinHeightAndroidXDatabindingObservableFieldToStringViewModelMaxHeight);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener rbApproveAllCanandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies rbApproveAllCan's checked state directly into chApprove. It writes nothing when
        // no view model is set or when its chApprove is null. The set triggers onFieldChange slot
        // 3, and the resulting pass leaves the button as it is because the value already matches.
        @Override
        public void onChange() {
            // Inverse of viewModel.chApprove.get()
            //         is viewModel.chApprove.set(rbApproveAllCan.isChecked())

                    // viewModelChApproveGet value
                    boolean viewModelChApproveGet = rbApproveAllCan.isChecked();
                    // viewModel != null
                    boolean viewModelChApprove1 = false;
                    // viewModel
                    com.zaldatra.flove.hugo.ui.home.setting_requirements.SettingRequirementsViewModel viewModel = mViewModel;
                    // viewModel.chApprove
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelChApprove = null;



                    viewModelChApprove1 = (viewModel) != (null);
                    if (viewModelChApprove1) {



                        viewModelChApprove = viewModel.chApprove;

                        if (viewModelChApprove != null) {
                            boolean viewModelChApproveSetViewModelChApproveInnerGet = viewModelChApproveGet;
                            viewModelChApprove.set((viewModelChApproveSetViewModelChApproveInnerGet));
                        }
                    }
        }
    };
    /**
     * Inverts the button state: when rbApproveUser becomes checked, chApprove is set to false, and
     * when it becomes unchecked, chApprove is set to true.
     */
    private InverseBindingListener rbApproveUserandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of !viewModel.chApprove.get()
            //         is viewModel.chApprove.set(!rbApproveUser.isChecked())

                    // androidDatabindingInvertDynamicChApprove1ViewModelChApproveGet value
                    boolean androidDatabindingInvertDynamicChApprove1ViewModelChApproveGet = rbApproveUser.isChecked();
                    // value to store in viewModel.chApprove
                    boolean androidDatabindingInvertDynamicChApprove1ViewModelChApprove = false;
                    // viewModel != null
                    boolean viewModel1 = false;
                    // viewModel.chApprove != null
                    boolean viewModelChApprove1 = false;
                    // viewModel
                    com.zaldatra.flove.hugo.ui.home.setting_requirements.SettingRequirementsViewModel viewModel = mViewModel;
                    // viewModel.chApprove
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelChApprove = null;



                    viewModel1 = (viewModel) != (null);
                    if (viewModel1) {


                        viewModelChApprove = viewModel.chApprove;

                        viewModelChApprove1 = (viewModelChApprove) != (null);
                        if (viewModelChApprove1) {



                            androidDatabindingInvertDynamicChApprove1ViewModelChApprove = !(androidDatabindingInvertDynamicChApprove1ViewModelChApproveGet);

                            viewModelChApprove.set((androidDatabindingInvertDynamicChApprove1ViewModelChApprove));
                        }
                    }
        }
    };
    /**
     * Copies rbHometownAllCan's checked state directly into chHometown, using the same null guards
     * as the approve listener.
     */
    private InverseBindingListener rbHometownAllCanandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.chHometown.get()
            //         is viewModel.chHometown.set(rbHometownAllCan.isChecked())

                    // viewModelChHometownGet value
                    boolean viewModelChHometownGet = rbHometownAllCan.isChecked();
                    // viewModel != null
                    boolean viewModelChHometown1 = false;
                    // viewModel
                    com.zaldatra.flove.hugo.ui.home.setting_requirements.SettingRequirementsViewModel viewModel = mViewModel;
                    // viewModel.chHometown
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelChHometown = null;



                    viewModelChHometown1 = (viewModel) != (null);
                    if (viewModelChHometown1) {



                        viewModelChHometown = viewModel.chHometown;

                        if (viewModelChHometown != null) {
                            boolean viewModelChHometownSetViewModelChHometownInnerGet = viewModelChHometownGet;
                            viewModelChHometown.set((viewModelChHometownSetViewModelChHometownInnerGet));
                        }
                    }
        }
    };
    /**
     * Inverts the button state: checking rbHometownPriority stores false in chHometown, and
     * unchecking it stores true.
     */
    private InverseBindingListener rbHometownPriorityandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of !viewModel.chHometown.get()
            //         is viewModel.chHometown.set(!rbHometownPriority.isChecked())

                    // androidDatabindingInvertDynamicChHometown1ViewModelChHometownGet value
                    boolean androidDatabindingInvertDynamicChHometown1ViewModelChHometownGet = rbHometownPriority.isChecked();
                    // value to store in viewModel.chHometown
                    boolean androidDatabindingInvertDynamicChHometown1ViewModelChHometown = false;
                    // viewModel != null
                    boolean viewModel1 = false;
                    // viewModel.chHometown != null
                    boolean viewModelChHometown1 = false;
                    // viewModel
                    com.zaldatra.flove.hugo.ui.home.setting_requirements.SettingRequirementsViewModel viewModel = mViewModel;
                    // viewModel.chHometown
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelChHometown = null;



                    viewModel1 = (viewModel) != (null);
                    if (viewModel1) {


                        viewModelChHometown = viewModel.chHometown;

                        viewModelChHometown1 = (viewModelChHometown) != (null);
                        if (viewModelChHometown1) {



                            androidDatabindingInvertDynamicChHometown1ViewModelChHometown = !(androidDatabindingInvertDynamicChHometown1ViewModelChHometownGet);

                            viewModelChHometown.set((androidDatabindingInvertDynamicChHometown1ViewModelChHometown));
                        }
                    }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.max_age
        flag 1 (0x2L): viewModel.max_height
        flag 2 (0x4L): viewModel.min_height
        flag 3 (0x8L): viewModel.chApprove
        flag 4 (0x10L): viewModel.min_age
        flag 5 (0x20L): viewModel.chHometown
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
