/*
 * Inflation maps three views by their binding tags, clears those tags and schedules a first full
 * pass. After that, setViewModel or invalidateAll marks dirty bits and requests a rebind, and
 * executeBindings later applies the view model's listeners in one pass. mDirtyFlags is shared by
 * these methods and guarded by the binding's monitor: bit 0x1 means a new view model and 0x2 a
 * full invalidation.
 */
package com.zaldatra.flove.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.R;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.zaldatra.flove.hugo.ui.live.hall.apply_for_anchor.ApplyForAnchorViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds activity_apply_for_anchor to a ApplyForAnchorViewModel: the back click and the click commands of its tagged views.
 */
public class ActivityApplyForAnchorBindingImpl extends ActivityApplyForAnchorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
    }

    public ActivityApplyForAnchorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root, 1 is tvStartBroadcast and 2 is ivBack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityApplyForAnchorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields because nothing is observed, so onFieldChange never marks
        // anything dirty.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        this.ivBack.setTag(null);
        this.tvStartBroadcast.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2, so the first pass wires the clicks even
        // before any view model is set.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (1 == variableId) {
            setViewModel((ApplyForAnchorViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ApplyForAnchorViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a change that arrives during this pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApplyForAnchorViewModel viewModel = mViewModel;
        BindingCommand tvStartBroadcastCommand = viewModel != null ? viewModel.startBroadcastClick : null;
        View.OnClickListener viewModelBackToClick = viewModel != null ? viewModel.backToClick : null;
        // Mask 0x3 covers both a new view model and a full invalidation. With a null view model
        // both listeners become null and the clicks are removed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(viewModelBackToClick);
            ViewAdapter.onClickCommand(this.tvStartBroadcast, tvStartBroadcastCommand, false);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
