/*
 * Connects the views of the my_collect activity layout to a MyCollectViewModel. The constructor
 * collects the layout's views into an array by slot index and passes them to the superclass
 * fields, then starts a first rebind. setViewModel, which setVariable also reaches, records a
 * change and asks for a rebind. executeBindings later reads and clears that record and sets the
 * view model's backClick listener on the back button. The mDirtyFlags field is the state these
 * methods share: bit 0x1 marks a new view model and bit 0x2 marks a full invalidation.
 */
package com.zaldatra.flove.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldatra.flove.R;

public class ActivityMyCollectBindingImpl extends ActivityMyCollectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root LinearLayout and
        // slot 1 the back button, which have no entry here; the other four views take slots 2 to
        // 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_bar, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.smartrefreshlayout, 4);
        sViewsWithIds.put(R.id.rv_activity, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 must cover the highest slot index, 5, or the casts in the private constructor
        // would read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that was used to find the back button while mapping, so the view keeps no
        // tag of its own.
        this.backBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first executeBindings pass runs even if no view model is ever
        // set, leaving the back button's listener null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning, rather than OR-ing, replaces the all-ones starting value with 0x2,
                // which still passes the 0x3 mask in executeBindings.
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
        // Id 1 is the only id routed to setViewModel; any other id returns false so the caller
        // knows the variable was not taken.
        if (1 == variableId) {
            setViewModel((com.zaldatra.flove.hugo.ui.mine.my_collect.MyCollectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.mine.my_collect.MyCollectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps an invalidation bit that is already pending, so flags become 0x3 when a
            // view model is set before the first pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count passed up is 0), so no field change
        // ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change that arrives during this pass sets fresh bits
        // and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelBackClickAndroidViewViewOnClickListener = null;
        com.zaldatra.flove.hugo.ui.mine.my_collect.MyCollectViewModel viewModel = mViewModel;

        // Example: after setViewModel alone, flags are 0x1 and 0x1 & 0x3 is nonzero; a null view
        // model yields a null listener, which removes any earlier click handler.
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
