/*
 * Binds the view-all-friends screen to its ViewAllFriendsViewModel, and only the back button's
 * click listener depends on it. Views are found once through mapBindings, setViewModel or
 * invalidateAll mark bits in mDirtyFlags, and executeBindings reads and clears those bits before
 * setting the listener.
 */
package com.zaldatra.flove.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldatra.flove.R;

public class ActivityViewAllFriendsBindingImpl extends ActivityViewAllFriendsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 5 of the bindings array; slots 0 and 1, the root and the
        // back button, are found through tags. The raw id goes to slot 3, which the constructor
        // passes on as titleTv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_bar, 2);
        sViewsWithIds.put(2131297875, 3);
        sViewsWithIds.put(R.id.smartrefreshlayout, 4);
        sViewsWithIds.put(R.id.rv_buddy, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * Bit 0x1 means the view model changed and 0x2 means a full rebind. The start value -1 is
     * replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ActivityViewAllFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of slots mapBindings fills, from index 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6
                , sIncludes, sViewsWithIds));
    }
    private ActivityViewAllFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable from the view model is watched, only
        // its backClick field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.backBtn.setTag(null);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings sets the back listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due, including the start value -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1, the id setViewModel notifies, is accepted; any other id returns false.
        if (1 == variableId) {
            setViewModel((com.zaldatra.flove.hugo.ui.message.search.view_all_friends.ViewAllFriendsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.message.search.view_all_friends.ViewAllFriendsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The new reference is stored first, so the rebind that follows reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is registered for change listening.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldatra.flove.hugo.ui.message.search.view_all_friends.ViewAllFriendsViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelBackClick = null;

        // 0x3 means either bit; a view model swap and a full rebind need the same work.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, viewModelBackClick stays null and the listener below is
                // cleared.
                if (viewModel != null) {
                    // read viewModel.backClick
                    viewModelBackClick = viewModel.backClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The listener is taken as it stood during this pass; if backClick is reassigned
            // later, it is picked up only when setViewModel or invalidateAll marks bits again.
            this.backBtn.setOnClickListener(viewModelBackClick);
        }
    }

}
