/*
 * Binds the search-user screen's views to a SearchUserViewModel. The keyword field is wired both
 * ways to the search edit box, four check boxes follow the model's observable fields, and the back
 * and encounter icons get click handlers. Changes are tracked as bits in mDirtyFlags: 0x1 through
 * 0x100 stand for the nine observable fields in registration slots 0 to 8, 0x200 for a new view
 * model and 0x400 for a full refresh. Field listeners and setViewModel set bits and ask for a
 * rebind, and executeBindings later takes the bits, rereads only the affected model values and
 * pushes them into the views.
 */
package com.zaldatra.flove.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldatra.flove.R;

public class ActivitySearchUserBindingImpl extends ActivitySearchUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions go into slots 8 to 17 of the bindings
        // array. Slots 0 to 7 are filled from the tagged views that carry expressions, which gives
        // the 18 entries requested in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.sl_head, 10);
        sViewsWithIds.put(R.id.iv_head, 11);
        sViewsWithIds.put(R.id.ll_sex, 12);
        sViewsWithIds.put(R.id.ll_age, 13);
        sViewsWithIds.put(R.id.ll_price, 14);
        sViewsWithIds.put(R.id.ll_apply, 15);
        sViewsWithIds.put(R.id.refreshLayout, 16);
        sViewsWithIds.put(R.id.rv_user, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView4;
    @NonNull
    private final android.widget.CheckBox mboundView5;
    @NonNull
    private final android.widget.CheckBox mboundView6;
    @NonNull
    private final android.widget.CheckBox mboundView7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the search box text changes and copies the new text into viewModel.keyword,
        // the reverse half of the two-way binding. With no view model or no keyword field, the
        // typed text is dropped. Setting the field fires its change callback, which marks bit 0x10
        // dirty.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.get()
            //         is viewModel.keyword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            // localize variables for thread safety
            // viewModel.keyword != null
            boolean viewModelKeywordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keyword
            androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
            // viewModel
            com.zaldatra.flove.hugo.ui.home.search.SearchUserViewModel viewModel = mViewModel;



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
    /**
     * Starts with every bit set, so the binding counts as pending from the moment it exists. The
     * constructor's invalidateAll then replaces it with 0x400, which every mask tested in
     * executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the inflated hierarchy into an 18-slot array, using the layout tags for slots 0 to
        // 7 and sViewsWithIds for slots 8 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySearchUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable-field registration slots, matching ids 0 to 8 used by
        // updateRegistration and onFieldChange. The casts fix which array slot feeds each public
        // view field, so the slot numbers here must agree with sViewsWithIds.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.zaldatra.flove.common_base.view.ClearEditText) bindings[2]
            , (com.lihang.ShadowLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // The binding tags are only needed while mapBindings scans the tree, so they are cleared
        // once each view has been captured.
        this.ivBack.setTag(null);
        this.ivEncounter.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.CheckBox) bindings[7];
        this.mboundView7.setTag(null);
        this.searchEdit.setTag(null);
        // Tags the root with this binding, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x400 alone is enough because every mask checked in
                // executeBindings contains it, so a full refresh reruns every block, including the
                // one-time text watcher setup.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit (field, view model or full refresh) means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only id handled here. For any other id the value is ignored, and
        // false tells the caller it was not accepted.
        if (1 == variableId) {
            setViewModel((com.zaldatra.flove.hugo.ui.home.search.SearchUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.home.search.SearchUserViewModel ViewModel) {
        // Stores the model before marking 0x200 so the coming rebind reads it. 0x200 reruns every
        // read block, which moves all nine field registrations from the old model to the new one,
        // or clears them when the model is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners on this binding that the variable with id 1 changed, then schedules the
        // rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the registration slot passed to updateRegistration in
        // executeBindings. Each case maps a slot to the dirty bit 1 << slot; for example, slot 4
        // (keyword) sets 0x10. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSexTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMCheckFilter((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelKeywordHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCityTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMCheckSex((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelAgeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMCheckCity((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelMCheckAge((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSexTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSexTitle, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableField reports when its value is set.
        // Only that marks the bit, and returning true asks for a rebind; the other eight handlers
        // below follow the same rule with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCheckFilter(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMCheckFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeywordHint(androidx.databinding.ObservableField<java.lang.String> ViewModelKeywordHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelCityTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCheckSex(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMCheckSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelAgeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCheckCity(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMCheckCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCheckAge(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMCheckAge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them in one locked step. A change that lands while
            // the views are being updated then sets fresh bits and schedules another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSexTitleGet = null;
        java.lang.Boolean viewModelMCheckFilterGet = null;
        java.lang.String viewModelKeywordHintGet = null;
        java.lang.String viewModelCityTitleGet = null;
        java.lang.String viewModelKeywordGet = null;
        java.lang.Boolean viewModelMCheckSexGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMCheckFilter = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeywordHint = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
        java.lang.String viewModelAgeTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSexTitle = null;
        com.zaldatra.flove.hugo.ui.home.search.SearchUserViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelMCheckCityGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAgeTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMCheckSex = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMCheckCity = null;
        android.view.View.OnClickListener backClick = null;
        java.lang.Boolean viewModelMCheckAgeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCityTitle = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand encounterClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMCheckAge = null;

        // Each read block runs when its own field bit, the view-model bit 0x200 or the full bit
        // 0x400 is set; 0x601 is 0x400 | 0x200 | 0x1. If only keyword changed, dirtyFlags is 0x10.
        // Then only the 0x610 read block and the matching 0x610 setText run, and every other view
        // keeps its value.
        if ((dirtyFlags & 0x601L) != 0) {



                if (viewModel != null) {
                    // read viewModel.sexTitle
                    viewModelSexTitle = viewModel.sexTitle;
                }
                // Points registration slot 0 at the current sexTitle field and drops the listener
                // on any earlier one. When there is no model, null is passed, which just
                // unregisters, and the label then binds as null.
                updateRegistration(0, viewModelSexTitle);


                if (viewModelSexTitle != null) {
                    // read viewModel.sexTitle.get()
                    viewModelSexTitleGet = viewModelSexTitle.get();
                }
        }
        if ((dirtyFlags & 0x602L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mCheckFilter
                    viewModelMCheckFilter = viewModel.mCheckFilter;
                }
                updateRegistration(1, viewModelMCheckFilter);


                if (viewModelMCheckFilter != null) {
                    // read viewModel.mCheckFilter.get()
                    viewModelMCheckFilterGet = viewModelMCheckFilter.get();
                }
        }
        if ((dirtyFlags & 0x604L) != 0) {



                if (viewModel != null) {
                    // read viewModel.keywordHint
                    viewModelKeywordHint = viewModel.keywordHint;
                }
                updateRegistration(2, viewModelKeywordHint);


                if (viewModelKeywordHint != null) {
                    // read viewModel.keywordHint.get()
                    viewModelKeywordHintGet = viewModelKeywordHint.get();
                }
        }
        if ((dirtyFlags & 0x608L) != 0) {



                if (viewModel != null) {
                    // read viewModel.cityTitle
                    viewModelCityTitle = viewModel.cityTitle;
                }
                updateRegistration(3, viewModelCityTitle);


                if (viewModelCityTitle != null) {
                    // read viewModel.cityTitle.get()
                    viewModelCityTitleGet = viewModelCityTitle.get();
                }
        }
        if ((dirtyFlags & 0x610L) != 0) {



                if (viewModel != null) {
                    // read viewModel.keyword
                    viewModelKeyword = viewModel.keyword;
                }
                updateRegistration(4, viewModelKeyword);


                if (viewModelKeyword != null) {
                    // read viewModel.keyword.get()
                    viewModelKeywordGet = viewModelKeyword.get();
                }
        }
        if ((dirtyFlags & 0x620L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mCheckSex
                    viewModelMCheckSex = viewModel.mCheckSex;
                }
                updateRegistration(5, viewModelMCheckSex);


                if (viewModelMCheckSex != null) {
                    // read viewModel.mCheckSex.get()
                    viewModelMCheckSexGet = viewModelMCheckSex.get();
                }
        }
        if ((dirtyFlags & 0x640L) != 0) {



                if (viewModel != null) {
                    // read viewModel.ageTitle
                    viewModelAgeTitle = viewModel.ageTitle;
                }
                updateRegistration(6, viewModelAgeTitle);


                if (viewModelAgeTitle != null) {
                    // read viewModel.ageTitle.get()
                    viewModelAgeTitleGet = viewModelAgeTitle.get();
                }
        }
        // The click handlers are plain fields with no registration, so they are reread only when
        // the model is replaced or everything is refreshed. Reassigning them on the same model
        // does not reach the views.
        if ((dirtyFlags & 0x600L) != 0) {



                if (viewModel != null) {
                    // read viewModel.backClick
                    backClick = viewModel.backClick;
                    // read viewModel.encounterClick
                    encounterClick = viewModel.encounterClick;
                }
        }
        if ((dirtyFlags & 0x680L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mCheckCity
                    viewModelMCheckCity = viewModel.mCheckCity;
                }
                updateRegistration(7, viewModelMCheckCity);


                if (viewModelMCheckCity != null) {
                    // read viewModel.mCheckCity.get()
                    viewModelMCheckCityGet = viewModelMCheckCity.get();
                }
        }
        // 0x700 is 0x400 | 0x200 | 0x100, where 0x100 is the mCheckAge bit from slot 8.
        if ((dirtyFlags & 0x700L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mCheckAge
                    viewModelMCheckAge = viewModel.mCheckAge;
                }
                updateRegistration(8, viewModelMCheckAge);


                if (viewModelMCheckAge != null) {
                    // read viewModel.mCheckAge.get()
                    viewModelMCheckAgeGet = viewModelMCheckAge.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x600L) != 0) {

            // When there is no model, the handlers are null and any click listener on the back
            // icon is removed. The encounter icon takes a command through the library's view
            // adapter rather than a plain listener.
            this.ivBack.setOnClickListener(backClick);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivEncounter, encounterClick, false);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // safeUnbox turns a null Boolean (missing model, field or value) into false, so the
            // box is unchecked instead of failing to unbox. Each of the first three boxes takes
            // its checked state and its label from two fields with separate bits, so each can
            // refresh without the other.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, androidx.databinding.ViewDataBinding.safeUnbox(viewModelMCheckSexGet));
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSexTitleGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, androidx.databinding.ViewDataBinding.safeUnbox(viewModelMCheckAgeGet));
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAgeTitleGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, androidx.databinding.ViewDataBinding.safeUnbox(viewModelMCheckCityGet));
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCityTitleGet);
        }
        // The fourth box binds only its checked state, to mCheckFilter; no label is bound to it
        // here.
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, androidx.databinding.ViewDataBinding.safeUnbox(viewModelMCheckFilterGet));
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The hint follows keywordHint on its own bit 0x4, independently of the keyword text.
            this.searchEdit.setHint(viewModelKeywordHintGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, viewModelKeywordGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Installs the inverse listener only on a full refresh, so it is attached once after
            // construction or invalidateAll rather than on every field change. The null callbacks
            // add no extra before, on or after text hooks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditandroidTextAttrChanged);
        }
    }

}
