package com.zaldatra.flove.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.R;

public class ActivityAddressBookBindingImpl extends ActivityAddressBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are views with ids but no binding expression, each mapped to its slot in the
        // bindings array. Slot 0 is the root and slot 1 is backBtn, which is found by its binding
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bar, 2);
        sViewsWithIds.put(R.id.slidingtablayout, 3);
        sViewsWithIds.put(R.id.ll_fragment, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddressBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot for each indexed view from 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAddressBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are tracked, since the layout reads only viewModel.backClick, which
        // is a plain field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.backBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass with the invalidate-all flag set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all flag. It replaces the all-ones start value rather than
                // adding to it.
                mDirtyFlags = 0x2L;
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
        // 1 is the same variable id passed to notifyPropertyChanged in setViewModel. Any other id
        // returns false, meaning this layout has no such variable.
        if (1 == variableId) {
            setViewModel((com.zaldatra.flove.hugo.ui.message.address_book.AddressBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.message.address_book.AddressBookViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.zaldatra.flove.hugo.ui.message.address_book.AddressBookViewModel viewModel = mViewModel;
        View.OnClickListener viewModelBackClick = null;
        // 0x3 means the viewModel changed (0x1) or a full invalidation happened (0x2). With a null
        // viewModel the listener is set to null, which removes any earlier one.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.backClick
                    viewModelBackClick = viewModel.backClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.backBtn.setOnClickListener(viewModelBackClick);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
