package com.zaldatra.flove.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.R;

/**
 * edSearch shows viewModel.keyword, writes user edits back into it, and gets viewModel.textWatcher
 * added.
 */
public class FragmentGroupBindingImpl extends FragmentGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // edSearch has no entry here and is found at slot 1 by its binding tag. Slot 0 is the
        // root, so mapBindings needs 4 slots.
        sViewsWithIds.put(R.id.refreshlayout, 2);
        sViewsWithIds.put(R.id.rv_group, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Writes the edited search text back into viewModel.keyword
    private InverseBindingListener edSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.get()
            //         is viewModel.keyword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edSearch);
            // localize variables for thread safety
            // viewModel
            com.zaldatra.flove.hugo.ui.message.address_book.group.GroupViewModel viewModel = mViewModel;
            // viewModel.keyword.get()
            androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keyword != null
            boolean viewModelKeywordJavaLangObjectNull = false;

            // When viewModel or its keyword is null, the edit stays in the view and is not stored
            // anywhere.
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
     * Flag bits: 0x1 means keyword changed, 0x2 means viewModel was replaced, 0x4 means full
     * invalidation. The initial -1 sets every bit until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // The viewModel.textWatcher currently added to edSearch, if any
    @Nullable
    private android.text.TextWatcher mBoundTextWatcher;

    public FragmentGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes viewModel.keyword.
        super(bindingComponent, root, 1
            , (com.zaldatra.flove.common_base.view.ClearEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        // The binding tags used to locate these views are cleared once they have been resolved.
        this.edSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.zaldatra.flove.hugo.ui.message.address_book.group.GroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.message.address_book.group.GroupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 1 is the viewModel variable id, the same id checked in setVariable.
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
        // 0 means any property of the field changed
        if (fieldId == 0) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelKeywordGet = null;
        com.zaldatra.flove.hugo.ui.message.address_book.group.GroupViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
        android.text.TextWatcher viewModelTextWatcher = null;

        // Any of the three flags reloads keyword and its value.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.keyword
                    viewModelKeyword = viewModel.keyword;
                    // read viewModel.textWatcher
                    viewModelTextWatcher = viewModel.textWatcher;
                }
                // This re-points slot 0 to the current keyword field, or to nothing when it is
                // null. A replaced viewModel's old field then stops triggering rebinds.
                updateRegistration(0, viewModelKeyword);

                if (viewModelKeyword != null) {
                    // read viewModel.keyword.get()
                    viewModelKeywordGet = viewModelKeyword.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setText leaves the view alone when the text is unchanged, so a value written back by
            // the inverse listener is not pushed into the view again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edSearch, viewModelKeywordGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only on a new viewModel (0x2) or a full invalidation (0x4), never on keyword
            // changes alone.
            if (mBoundTextWatcher != null) {
                this.edSearch.removeTextChangedListener(mBoundTextWatcher);
            }
            if (viewModelTextWatcher != null) {
                this.edSearch.addTextChangedListener(viewModelTextWatcher);
            }
            mBoundTextWatcher = viewModelTextWatcher;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on full invalidation, which first happens from the constructor. It
            // installs the listener that copies the typed text into keyword.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edSearchandroidTextAttrChanged);
        }
    }
}
