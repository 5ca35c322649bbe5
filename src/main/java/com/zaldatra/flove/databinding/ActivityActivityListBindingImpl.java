/*
 * Keeps the views of the activity-list screen in step with an ActivityListViewModel and writes
 * edits in the search box back into it. Changes come in through setViewModel, invalidateAll and
 * the onChange handlers, and each one sets bits in the shared mDirtyFlags under a lock.
 * executeBindings then takes a snapshot of those bits and re-reads only the view-model fields
 * whose masks match. It also re-registers listeners on those fields and pushes the values onto the
 * back button, the search box, the top image and four check boxes. The inverse listener on the
 * search box is the only path that writes user input back into the view model.
 */
package com.zaldatra.flove.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class ActivityActivityListBindingImpl extends ActivityActivityListBinding {

    /**
     * Stays null because the layout includes no other layouts, so mapBindings has no included
     * bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no bound
     * expression; slots 8 to 14 follow the eight tagged views in slots 0 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The raw id goes to slot 8, which the constructor casts to TextView and passes as the
        // last view argument to the superclass.
        sViewsWithIds.put(2131297875, 8);
        sViewsWithIds.put(com.zaldatra.flove.R.id.ll_time, 9);
        sViewsWithIds.put(com.zaldatra.flove.R.id.ll_type, 10);
        sViewsWithIds.put(com.zaldatra.flove.R.id.ll_price, 11);
        sViewsWithIds.put(com.zaldatra.flove.R.id.ll_apply, 12);
        sViewsWithIds.put(com.zaldatra.flove.R.id.refreshLayout, 13);
        sViewsWithIds.put(com.zaldatra.flove.R.id.rv_activity, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The four check boxes in slots 3 to 6 each get a checked state and a label from a pair of
     * view-model fields: time, type, price and apply, in that order.
     */
    @NonNull
    private final android.widget.CheckBox mboundView3;
    @NonNull
    private final android.widget.CheckBox mboundView4;
    @NonNull
    private final android.widget.CheckBox mboundView5;
    @NonNull
    private final android.widget.CheckBox mboundView6;
    /**
     * Runs when the search text changes, and copies the current text into viewModel.keyword. That
     * set() makes keyword notify, which raises flag 0x4 and leads to a rebind that puts the same
     * text back into edSearch.
     */
    private InverseBindingListener edSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.get()
            //         is viewModel.keyword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edSearch);
            // localize variables for thread safety
            // viewModel
            com.zaldatra.flove.hugo.ui.mine.active.activity_list.ActivityListViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keyword
            androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
            // viewModel.keyword != null
            boolean viewModelKeywordJavaLangObjectNull = false;



            // If the view model is not set yet, or its keyword field is null, the typed text is
            // dropped rather than stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKeyword = viewModel.keyword;

                viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
                if (viewModelKeywordJavaLangObjectNull) {




                    viewModelKeyword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityActivityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array: slots 0 to 7 come from tagged views and slots 8 to
        // 14 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityActivityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable fields this binding registers on, and it matches the
        // local ids 0 to 9 used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[1]
            , (com.zaldatra.flove.common_base.view.ClearEditText) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find the bound views, so those tags are not
        // left on them.
        this.backBtn.setTag(null);
        this.edSearch.setTag(null);
        this.ivTop.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        // Tags the root view with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty right away, so the first pass of executeBindings fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is flag 11, and every mask in executeBindings includes it. Setting it
                // alone makes every block run: for example, 0x800 & 0xc01 = 0x800, which is
                // non-zero.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value mDirtyFlags starts with before the
            // first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 is the only variable this layout has; any other id leaves the binding unchanged and
        // returns false.
        boolean variableSet = true;
        // variable id 1: viewModel
        if (1 == variableId) {
            setViewModel((com.zaldatra.flove.hugo.ui.mine.active.activity_list.ActivityListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.mine.active.activity_list.ActivityListViewModel ViewModel) {
        // The field is written before the flag is raised, so a rebind that sees 0x400 reads the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is part of every 0xcXX, 0xd00 and 0xe00 mask in executeBindings. A new view
            // model therefore re-reads every field and moves every listener registration over to
            // the new model's observables.
            mDirtyFlags |= 0x400L;
        }
        // Property id 1 is the same id setVariable accepts for viewModel; this notifies observers
        // of this binding that the variable changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each case is
        // tied to one view-model field and one dirty bit. An unknown slot returns false, and no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowSticky((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMCheckApply((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTypeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPriceTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMCheckTime((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelMCheckPrice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelApplyTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelMCheckType((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers has the same shape: it raises the field's single dirty bit (0x1 here
     * for timeTitle) and returns true, so the caller requests a rebind.
     */
    private boolean onChangeViewModelTimeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeTitle, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its value is replaced with set();
        // any other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x2 for isShowSticky, which controls whether ivTop is shown.
     */
    private boolean onChangeViewModelIsShowSticky(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowSticky, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x4 for keyword; edits typed in the search box also arrive here by way of the inverse
     * listener.
     */
    private boolean onChangeViewModelKeyword(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x8 for mCheckApply, the checked state of mboundView6.
     */
    private boolean onChangeViewModelMCheckApply(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMCheckApply, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x10 for typeTitle, the label of mboundView4.
     */
    private boolean onChangeViewModelTypeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x20 for priceTitle, the label of mboundView5.
     */
    private boolean onChangeViewModelPriceTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x40 for mCheckTime, the checked state of mboundView3.
     */
    private boolean onChangeViewModelMCheckTime(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMCheckTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x80 for mCheckPrice, the checked state of mboundView5.
     */
    private boolean onChangeViewModelMCheckPrice(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMCheckPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x100 for applyTitle, the label of mboundView6.
     */
    private boolean onChangeViewModelApplyTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelApplyTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x200 for mCheckType, the checked state of mboundView4.
     */
    private boolean onChangeViewModelMCheckType(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMCheckType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A change that arrives while
        // views are being updated then sets fresh bits and is handled by the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeTitleGet = null;
        java.lang.String viewModelKeywordGet = null;
        java.lang.String viewModelTypeTitleGet = null;
        java.lang.Boolean viewModelMCheckTimeGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMCheckTimeGet = false;
        java.lang.Boolean viewModelIsShowStickyGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowStickyGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMCheckTypeGet = false;
        java.lang.Boolean viewModelMCheckPriceGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMCheckPriceGet = false;
        java.lang.String viewModelPriceTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMCheckPrice = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelApplyTitle = null;
        java.lang.Boolean viewModelMCheckApplyGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMCheckApplyGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeTitle = null;
        com.zaldatra.flove.hugo.ui.mine.active.activity_list.ActivityListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTypeTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
        android.view.View.OnClickListener viewModelBackClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMCheckApply = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMCheckTime = null;
        int ivTopVisibilityViewModelIsShowStickyViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelApplyTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowSticky = null;
        java.lang.Boolean viewModelMCheckTypeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMCheckType = null;

        // Each block below tests its own bit together with 0x400 and 0x800. For example, if only
        // keyword changed (dirtyFlags = 0x4), only the 0xc04 block reads a value and only edSearch
        // gets new text.
        if ((dirtyFlags & 0xfffL) != 0) {


            // When the view model is null, the field stays null and updateRegistration(0, null)
            // drops any old listener. The label then becomes null.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeTitle
                        viewModelTimeTitle = viewModel.timeTitle;
                    }
                    // Registering in slot 0 makes later set() calls on timeTitle reach
                    // onChangeViewModelTimeTitle.
                    updateRegistration(0, viewModelTimeTitle);


                    if (viewModelTimeTitle != null) {
                        // read viewModel.timeTitle.get()
                        viewModelTimeTitleGet = viewModelTimeTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowSticky
                        viewModelIsShowSticky = viewModel.isShowSticky;
                    }
                    // Slot 1 links isShowSticky changes to onChangeViewModelIsShowSticky and flag
                    // 0x2.
                    updateRegistration(1, viewModelIsShowSticky);


                    if (viewModelIsShowSticky != null) {
                        // read viewModel.isShowSticky.get()
                        viewModelIsShowStickyGet = viewModelIsShowSticky.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowSticky.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowStickyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowStickyGet);
                if((dirtyFlags & 0xc02L) != 0) {
                    // The computed visibility further down uses the unboxed value: true gives
                    // VISIBLE, and false or a null Boolean (safeUnbox yields false) gives
                    // INVISIBLE, which hides ivTop but keeps its space in the layout.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowStickyGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowSticky.get()) ? View.VISIBLE : View.INVISIBLE
                    ivTopVisibilityViewModelIsShowStickyViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowStickyGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keyword
                        viewModelKeyword = viewModel.keyword;
                    }
                    updateRegistration(2, viewModelKeyword);


                    if (viewModelKeyword != null) {
                        // read viewModel.keyword.get()
                        viewModelKeywordGet = viewModelKeyword.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCheckApply
                        viewModelMCheckApply = viewModel.mCheckApply;
                    }
                    updateRegistration(3, viewModelMCheckApply);


                    if (viewModelMCheckApply != null) {
                        // read viewModel.mCheckApply.get()
                        viewModelMCheckApplyGet = viewModelMCheckApply.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mCheckApply.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMCheckApplyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMCheckApplyGet);
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeTitle
                        viewModelTypeTitle = viewModel.typeTitle;
                    }
                    updateRegistration(4, viewModelTypeTitle);


                    if (viewModelTypeTitle != null) {
                        // read viewModel.typeTitle.get()
                        viewModelTypeTitleGet = viewModelTypeTitle.get();
                    }
            }
            // backClick is read directly and not observed, so the back button's listener changes
            // only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backClick
                        viewModelBackClickAndroidViewViewOnClickListener = viewModel.backClick;
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceTitle
                        viewModelPriceTitle = viewModel.priceTitle;
                    }
                    updateRegistration(5, viewModelPriceTitle);


                    if (viewModelPriceTitle != null) {
                        // read viewModel.priceTitle.get()
                        viewModelPriceTitleGet = viewModelPriceTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCheckTime
                        viewModelMCheckTime = viewModel.mCheckTime;
                    }
                    updateRegistration(6, viewModelMCheckTime);


                    if (viewModelMCheckTime != null) {
                        // read viewModel.mCheckTime.get()
                        viewModelMCheckTimeGet = viewModelMCheckTime.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mCheckTime.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMCheckTimeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMCheckTimeGet);
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCheckPrice
                        viewModelMCheckPrice = viewModel.mCheckPrice;
                    }
                    updateRegistration(7, viewModelMCheckPrice);


                    if (viewModelMCheckPrice != null) {
                        // read viewModel.mCheckPrice.get()
                        viewModelMCheckPriceGet = viewModelMCheckPrice.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mCheckPrice.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMCheckPriceGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMCheckPriceGet);
            }
            // The mask is 0xd00 rather than 0xc100 because bit 0x100 shares a hex digit with 0x400
            // and 0x800: 0x100 | 0x400 | 0x800 = 0xd00.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.applyTitle
                        viewModelApplyTitle = viewModel.applyTitle;
                    }
                    updateRegistration(8, viewModelApplyTitle);


                    if (viewModelApplyTitle != null) {
                        // read viewModel.applyTitle.get()
                        viewModelApplyTitleGet = viewModelApplyTitle.get();
                    }
            }
            // For the same reason, 0x200 | 0x400 | 0x800 = 0xe00.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCheckType
                        viewModelMCheckType = viewModel.mCheckType;
                    }
                    // Slot 9 is the last of the 10 local fields declared in the constructor.
                    updateRegistration(9, viewModelMCheckType);


                    if (viewModelMCheckType != null) {
                        // read viewModel.mCheckType.get()
                        viewModelMCheckTypeGet = viewModelMCheckType.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mCheckType.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMCheckTypeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMCheckTypeGet);
            }
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            this.backBtn.setOnClickListener(viewModelBackClickAndroidViewViewOnClickListener);
        }
        // A null keyword value is passed through as null text.
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edSearch, viewModelKeywordGet);
        }
        // The text watcher is attached only on a full invalidation (bit 0x800), so it is not added
        // again on each keyword change; setting a new view model alone does not reattach it.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.ivTop.setVisibility(ivTopVisibilityViewModelIsShowStickyViewVISIBLEViewINVISIBLE);
        }
        // A null mCheckTime value unboxes to false, which leaves the box unchecked.
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelMCheckTimeGet);
        }
        // The check boxes take their labels through the same text adapter as edSearch, because
        // CheckBox is a TextView.
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTimeTitleGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelMCheckTypeGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTypeTitleGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelMCheckPriceGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPriceTitleGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelMCheckApplyGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelApplyTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timeTitle
        flag 1 (0x2L): viewModel.isShowSticky
        flag 2 (0x4L): viewModel.keyword
        flag 3 (0x8L): viewModel.mCheckApply
        flag 4 (0x10L): viewModel.typeTitle
        flag 5 (0x20L): viewModel.priceTitle
        flag 6 (0x40L): viewModel.mCheckTime
        flag 7 (0x80L): viewModel.mCheckPrice
        flag 8 (0x100L): viewModel.applyTitle
        flag 9 (0x200L): viewModel.mCheckType
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.isShowSticky.get() ? View.VISIBLE : View.INVISIBLE
        flag 13 (0x2000L): viewModel.isShowSticky.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
