/*
 * Connects the views of the my_dynamic activity layout to a MyDynamicViewModel. The constructor
 * maps the view tree into a five-slot array, passes the views to the superclass, and schedules a
 * first pass. setViewModel and setVariable set a dirty bit and request a rebind. executeBindings
 * then consumes the bits and puts the view model's backClick listener on the back button.
 * mDirtyFlags is shared between these methods, with 0x1 for a new view model and 0x2 for full
 * invalidation, and is guarded by the instance lock.
 */
package com.zaldatra.flove.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldatra.flove.R;

public class ActivityMyDynamicBindingImpl extends ActivityMyDynamicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 hold the views found by id; slot 0 is the root LinearLayout and slot 1 the
        // back button, found without an id entry.
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.smartrefreshlayout, 3);
        sViewsWithIds.put(R.id.rv_dynmmend, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 matches the highest slot, 4, used by the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the lookup tag from the back button once mapping has found it.
        this.backBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Guarantees one binding pass at start, so the back button's listener is set to null when
        // no view model has been provided.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 0x2, which still matches the 0x3 mask
                // used when binding.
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
        // Only id 1 reaches setViewModel; other ids leave the binding unchanged and return false.
        if (1 == variableId) {
            setViewModel((com.zaldatra.flove.hugo.ui.mine.my_dynamic.MyDynamicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.mine.my_dynamic.MyDynamicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR preserves a pending 0x2 bit; setting a model before the first pass leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock means a concurrent setViewModel either lands
        // in this snapshot or sets new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelBackClickAndroidViewViewOnClickListener = null;
        com.zaldatra.flove.hugo.ui.mine.my_dynamic.MyDynamicViewModel viewModel = mViewModel;

        // With flags 0x1 or 0x2 the masked value is nonzero, so the listener is re-read; a null
        // view model gives a null listener and clears the click handler.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel != null ? viewModel.backClick : null
            viewModelBackClickAndroidViewViewOnClickListener = ((viewModel != null) ? (viewModel).backClick : (null));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.backBtn.setOnClickListener(viewModelBackClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
