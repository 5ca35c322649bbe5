/*
 * Concrete binding for the school search screen: it attaches the back listener and a TextWatcher
 * from SearchSchoolViewModel, and keeps edSearch's text and viewModel.keyword in step in both
 * directions. View-model-to-view updates flow from setViewModel or the keyword observer into
 * mDirtyFlags, and then into executeBindings. View-to-view-model updates flow through the
 * InverseBindingListener, which writes the edited text into keyword. That inverse listener is
 * installed on the full pass flagged by invalidateAll during construction.
 */
package com.zaldatra.flove.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.mine.my_certification.education.search_school.SearchSchoolViewModel;

public class ActivitySearchSchoolBindingImpl extends ActivitySearchSchoolBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only cl_bar, title_tv and rv_school have ids without expressions, in slots 3 to 5. Slots
        // 0 to 2 hold the tagged root, back button and search box.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_bar, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.rv_school, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Remembers which TextWatcher this binding attached to edSearch, so a replaced watcher can be
     * removed before the new one is added.
     */
    @Nullable
    private android.text.TextWatcher mBoundViewModelTextWatcher;
    // Inverse Binding Event Handlers
    private InverseBindingListener edSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.keyword
            String text = TextViewBindingAdapter.getTextString(edSearch);
            SearchSchoolViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelKeyword = viewModel.keyword;
                if (viewModelKeyword != null) {
                    viewModelKeyword.set(text);
                }
            }
        }
    };

    public ActivitySearchSchoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: three tagged views plus three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySearchSchoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, slot 0, used for viewModel.keyword.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.zaldatra.flove.common_base.view.ClearEditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.backBtn.setTag(null);
        this.edSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass, flagged 0x4, also installs the inverse text listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only flag that reaches the last group in executeBindings, so the
                // inverse listener is attached only on full passes.
                mDirtyFlags = 0x4L;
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
        // 1 is the id of the "viewModel" variable
        if (1 == variableId) {
            setViewModel((com.zaldatra.flove.hugo.ui.mine.my_certification.education.search_school.SearchSchoolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.mine.my_certification.education.search_school.SearchSchoolViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 reruns the listener/watcher group and the text group, but not the
            // inverse-listener setup.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyword, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 matches only the 0x7 mask, so a keyword change rewrites the text without
                    // touching the listeners.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means changes made during this pass set
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
        android.view.View.OnClickListener viewModelBackClick = null;
        com.zaldatra.flove.hugo.ui.mine.my_certification.education.search_school.SearchSchoolViewModel viewModel = mViewModel;
        java.lang.String viewModelKeywordGet = null;
        android.text.TextWatcher viewModelTextWatcher = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.keyword
                    viewModelKeyword = viewModel.keyword;
                    // read viewModel.textWatcher
                    viewModelTextWatcher = viewModel.textWatcher;
                    // read viewModel.backClick
                    viewModelBackClick = viewModel.backClick;
                }
                // Keeps slot 0 observing the current view model's keyword field, or nothing when
                // there is none.
                updateRegistration(0, viewModelKeyword);


                if (viewModelKeyword != null) {
                    // read viewModel.keyword.get()
                    viewModelKeywordGet = viewModelKeyword.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.backBtn.setOnClickListener(viewModelBackClick);
            // The comparison is by reference, so the same watcher instance is not added twice. A
            // new instance replaces the old one, and a null one only removes it.
            if (mBoundViewModelTextWatcher != viewModelTextWatcher) {
                if (mBoundViewModelTextWatcher != null) {
                    this.edSearch.removeTextChangedListener(mBoundViewModelTextWatcher);
                }
                if (viewModelTextWatcher != null) {
                    this.edSearch.addTextChangedListener(viewModelTextWatcher);
                }
                mBoundViewModelTextWatcher = viewModelTextWatcher;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or no keyword field, viewModelKeywordGet stays null and that null
            // is what is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edSearch, viewModelKeywordGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // All three callbacks are null, so this watcher only forwards changes to the inverse
            // listener. It is separate from the view model's textWatcher handled above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edSearchandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.keyword
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
