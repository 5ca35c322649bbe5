/*
 * Connects the live hall layout to a LiveHallViewModel, and the only thing it binds is the
 * start-live text's click, which goes to the view model's startLiveClick command. The constructor
 * resolves five view slots from the root, clears their binding tags and calls invalidateAll, so a
 * first binding pass is always scheduled. setViewModel, or setVariable with id 1, stores the
 * model, sets a dirty bit and requests a rebind. executeBindings then takes and clears the bits
 * under the lock and applies the command again when either bit is set.
 */
package com.zaldatra.flove.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.R;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.hugo.ui.live.hall.LiveHallViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds activity_live_hall to a LiveHallViewModel: the click commands of its tagged views.
 */
public class ActivityLiveHallBindingImpl extends ActivityLiveHallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 4 are found by id. Slot 0 is the root and slot 1, the start-live text, is
        // found by its binding tag, so mapBindings needs 5 slots.
        sViewsWithIds.put(R.id.ll_head, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.rv_live, 4);
    }

    public ActivityLiveHallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityLiveHallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            , (SmartRefreshLayout) bindings[3]
            , (RecyclerView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        this.tvStartLive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidate bit. It replaces any pending bits rather than adding to
            // them, and it falls inside the 0x3 mask tested in executeBindings, so the click
            // command is applied again.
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
            setViewModel((LiveHallViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable LiveHallViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 1 is the viewModel variable id, the same one setVariable checks.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveHallViewModel viewModel = mViewModel;
        // With no view model, null is passed to the adapter as the command.
        BindingCommand tvStartLiveCommand = viewModel != null ? viewModel.startLiveClick : null;
        // 0x3 covers a new view model (0x1) and a full invalidate (0x2), and either one applies
        // the click binding again.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onClickCommand(this.tvStartLive, tvStartLiveCommand, false);
        }
    }

    /**
     * Every bit is set at first, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
