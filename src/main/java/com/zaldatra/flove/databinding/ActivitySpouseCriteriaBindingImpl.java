/*
 * Keeps the spouse criteria screen in step with SpouseCriteriaViewModel: six
 * ObservableField<String> titles and the content text flow into text views, the back and save
 * clicks are wired, and edits typed into edContent flow back into viewModel.content. Each
 * observable field owns one bit of mDirtyFlags, as do the view model itself (0x80) and a
 * full-invalidate bit (0x100); onFieldChange, setViewModel and invalidateAll set bits, and
 * executeBindings snapshots and clears them, then re-reads only the fields whose masks match. The
 * updateRegistration calls inside executeBindings subscribe slots 0 to 6 to whatever field
 * instances the current view model holds. The constructor ends with invalidateAll so the first
 * pass binds everything.
 */
package com.zaldatra.flove.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.R;

public class ActivitySpouseCriteriaBindingImpl extends ActivitySpouseCriteriaBinding  {

    /**
     * Passed to mapBindings as null, so no included layouts are resolved for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11 to 22 of the array mapBindings fills; views used by expressions
     * sit in slots 0 to 10 and are found by their binding tags instead, which is why the
     * constructor clears those tags afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.tv_title_conditions, 13);
        sViewsWithIds.put(R.id.sl_condition, 14);
        sViewsWithIds.put(R.id.ll_age, 15);
        sViewsWithIds.put(R.id.ll_height, 16);
        sViewsWithIds.put(R.id.ll_city, 17);
        sViewsWithIds.put(R.id.ll_education, 18);
        sViewsWithIds.put(R.id.ll_faith, 19);
        sViewsWithIds.put(R.id.ll_income, 20);
        sViewsWithIds.put(R.id.tv_title_expect, 21);
        sViewsWithIds.put(R.id.sl_expect, 22);
    }
    /**
     * Slot 0, the root ConstraintLayout; the base class has no public field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 10, which receives the save click command in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Slot 9, which shows the content length formatted through R.string.ds_500.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fired by the text watcher that executeBindings installs on edContent each time its text
        // changes; it copies the text into viewModel.content and drops it without error when there
        // is no view model or no content field. Setting content notifies slot 6, so
        // onChangeViewModelContent marks 0x40 and the next pass refreshes the length text in
        // mboundView9.
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edContent);
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel.content
            androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
            // viewModel
            com.zaldatra.flove.hugo.ui.mine.edit_info.spouse_criteria.SpouseCriteriaViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelContent = viewModel.content;

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {

                    // Only reaches this binding's onFieldChange after executeBindings has
                    // registered viewModel.content in slot 6.
                    viewModelContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    /**
     * mapBindings walks root and fills an array of 23 slots, indices 0 to 22, matching the highest
     * slot in sViewsWithIds, before the private constructor unpacks it.
     */
    public ActivitySpouseCriteriaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivitySpouseCriteriaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching cases 0 to 6 in onFieldChange; each
        // other argument is one slot cast to the type its base field expects, for example slot 8
        // is edContent and slot 1 is ivBack.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (com.lihang.ShadowLayout) bindings[14]
            , (com.lihang.ShadowLayout) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the binding tags that mapBindings read on the views in slots 0 to 10.
        this.edContent.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAge.setTag(null);
        this.tvCity.setTag(null);
        this.tvEducation.setTag(null);
        this.tvFaith.setTag(null);
        this.tvHeight.setTag(null);
        this.tvIncome.setTag(null);
        // Records this binding on the root view so DataBindingUtil can look it up from that view
        // later.
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with the single full-invalidate bit
        // and requests the first pass.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags: 0x100 alone suffices because every mask in
     * executeBindings includes it, so one pass rebinds all views and also installs the text
     * watcher, which only the 0x100 check does.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, between a change being recorded and executeBindings
     * zeroing mDirtyFlags.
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
     * Returns false for any id other than 1, telling the caller the variable does not belong to
     * this layout; a wrong object type for id 1 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.zaldatra.flove.hugo.ui.mine.edit_info.spouse_criteria.SpouseCriteriaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x80, which every mask in executeBindings includes, so all view model fields are
     * re-read and re-registered; then announces property 1 and schedules a rebind. With null, the
     * next pass unregisters slots 0 to 6, sets every bound text to null and removes both click
     * handlers.
     */
    @Override
    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.mine.edit_info.spouse_criteria.SpouseCriteriaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Routes a change from observable slot n to its handler; slot numbers match the
     * updateRegistration ids in executeBindings, for example slot 4 is ageTitle. A true result
     * makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeightTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEducationTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProvinceTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFaithTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAgeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIncomeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Accepts only fieldId 0, the id an ObservableField reports when its value is set, then marks
     * bit 0x1; any other id returns false so no rebind is scheduled.
     */
    private boolean onChangeViewModelHeightTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelHeightTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the height handler, marking bit 0x2 for educationTitle.
     */
    private boolean onChangeViewModelEducationTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelEducationTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x4 for provinceTitle.
     */
    private boolean onChangeViewModelProvinceTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelProvinceTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x8 for faithTitle.
     */
    private boolean onChangeViewModelFaithTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelFaithTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x10 for ageTitle.
     */
    private boolean onChangeViewModelAgeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelAgeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x20 for incomeTitle.
     */
    private boolean onChangeViewModelIncomeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelIncomeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x40 for content, which drives both edContent and the length text.
     */
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock before touching any view, so a change recorded
     * while views are being updated lands in a fresh set of bits and causes another pass instead
     * of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeightTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEducationTitle = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSaveClick = null;
        java.lang.String viewModelContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeightTitle = null;
        java.lang.String viewModelEducationTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProvinceTitle = null;
        java.lang.String viewModelFaithTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFaithTitle = null;
        java.lang.String viewModelAgeTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAgeTitle = null;
        java.lang.String viewModelProvinceTitleGet = null;
        java.lang.String formatMboundView9AndroidStringDs_500MboundView9ContentLength = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIncomeTitle = null;
        java.lang.String viewModelIncomeTitleGet = null;
        com.zaldatra.flove.hugo.ui.mine.edit_info.spouse_criteria.SpouseCriteriaViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelBackClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;

        // 0x1ff covers all nine bits; the view updates below repeat the same masks, so a view is
        // only written when its value was loaded here.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x181 is heightTitle's bit 0x1 plus 0x80 and 0x100; for example after
            // setViewModel dirtyFlags is 0x80, and 0x80 & 0x181 is nonzero, so the height title is
            // re-read and re-registered.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.heightTitle
                        viewModelHeightTitle = viewModel.heightTitle;
                    }
                    // Runs even when the field is null, so slot 0 stops observing a field held by
                    // an earlier view model.
                    updateRegistration(0, viewModelHeightTitle);


                    if (viewModelHeightTitle != null) {
                        // read viewModel.heightTitle.get()
                        viewModelHeightTitleGet = viewModelHeightTitle.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.educationTitle
                        viewModelEducationTitle = viewModel.educationTitle;
                    }
                    updateRegistration(1, viewModelEducationTitle);


                    if (viewModelEducationTitle != null) {
                        // read viewModel.educationTitle.get()
                        viewModelEducationTitleGet = viewModelEducationTitle.get();
                    }
            }
            // The click handlers are plain fields, not observables, so they are read again only
            // when the view model changes or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.saveClick
                        viewModelSaveClick = viewModel.saveClick;
                        // read viewModel.backClick
                        viewModelBackClickAndroidViewViewOnClickListener = viewModel.backClick;
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.provinceTitle
                        viewModelProvinceTitle = viewModel.provinceTitle;
                    }
                    updateRegistration(2, viewModelProvinceTitle);


                    if (viewModelProvinceTitle != null) {
                        // read viewModel.provinceTitle.get()
                        viewModelProvinceTitleGet = viewModelProvinceTitle.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.faithTitle
                        viewModelFaithTitle = viewModel.faithTitle;
                    }
                    updateRegistration(3, viewModelFaithTitle);


                    if (viewModelFaithTitle != null) {
                        // read viewModel.faithTitle.get()
                        viewModelFaithTitleGet = viewModelFaithTitle.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ageTitle
                        viewModelAgeTitle = viewModel.ageTitle;
                    }
                    updateRegistration(4, viewModelAgeTitle);


                    if (viewModelAgeTitle != null) {
                        // read viewModel.ageTitle.get()
                        viewModelAgeTitleGet = viewModelAgeTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.incomeTitle
                        viewModelIncomeTitle = viewModel.incomeTitle;
                    }
                    updateRegistration(5, viewModelIncomeTitle);


                    if (viewModelIncomeTitle != null) {
                        // read viewModel.incomeTitle.get()
                        viewModelIncomeTitleGet = viewModelIncomeTitle.get();
                    }
            }
            // Mask 0x1c0 joins content's bit 0x40 with 0x80 and 0x100; both the editor text and
            // the length text depend on it.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                    }
                    updateRegistration(6, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }


                    // read (viewModel.content.get()).length()
                    int viewModelContentLength = ((viewModelContentGet) != null) ? (viewModelContentGet.length()) : (0);

                // The length is counted in UTF-16 units and is 0 when content or its field is
                // null; for example content "hello" gives 5, passed as the only argument to the
                // format string read from R.string.ds_500.
                formatMboundView9AndroidStringDs_500MboundView9ContentLength = java.lang.String.format(mboundView9.getResources().getString(R.string.ds_500), java.lang.Integer.valueOf(viewModelContentLength));
            }
        }
        // Because typing sets content and bit 0x40, this also writes the just-typed value back
        // into edContent along with the new length text.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edContent, viewModelContentGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, formatMboundView9AndroidStringDs_500MboundView9ContentLength);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Attached only under the full-invalidate bit, so the watcher is installed on
            // construction and after any later invalidateAll, not on ordinary field changes; the
            // three null callbacks leave only the inverse listener active.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // A null view model passes null here, which removes the click listener from ivBack.
            this.ivBack.setOnClickListener(viewModelBackClickAndroidViewViewOnClickListener);
            // Hands viewModel.saveClick to the mvvmhabit click adapter for mboundView10, with
            // false as the third argument.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelSaveClick, false);
        }
        // Each title view has its own mask, so a change to one title rewrites only that view;
        // tvAge shows ageTitle.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, viewModelAgeTitleGet);
        }
        // tvCity shows provinceTitle, bit 0x4.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, viewModelProvinceTitleGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEducation, viewModelEducationTitleGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFaith, viewModelFaithTitleGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeight, viewModelHeightTitleGet);
        }
        // tvIncome shows incomeTitle, bit 0x20, the last observable slot with a view of its own.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncome, viewModelIncomeTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.heightTitle
        flag 1 (0x2L): viewModel.educationTitle
        flag 2 (0x4L): viewModel.provinceTitle
        flag 3 (0x8L): viewModel.faithTitle
        flag 4 (0x10L): viewModel.ageTitle
        flag 5 (0x20L): viewModel.incomeTitle
        flag 6 (0x40L): viewModel.content
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
