/*
 * The constructor maps six slots, clears the binding tags on the root, back button and unlock
 * text, and requests a first full pass. setViewModel and invalidateAll only set bits in
 * mDirtyFlags under the lock and schedule a rebind. executeBindings later reads and clears those
 * bits and attaches the back and vip click commands.
 */
package com.zaldatra.flove.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.message.follow_me.FollowMeViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds FollowMeViewModel's back and unlock clicks; its values are not observable, so only a new
 * view model (0x1) or full invalidation (0x2) rebinds.
 */
public class ActivityFollowMeBindingImpl extends ActivityFollowMeBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These three views carry no binding tags and are found by id: sh_unlock in slot 3,
        // refreshLayout in 4 and rv_data in 5. Slots 0 to 2 (root, back button, unlock text) come
        // from binding tags.
        sViewsWithIds.put(R.id.sh_unlock, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.rv_data, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityFollowMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the highest index, 5; mapBindings fills them from the tags and the id
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityFollowMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.lihang.ShadowLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // These binding tags were only needed by mapBindings and are cleared now.
        this.backBtn.setTag(null);
        this.tvUnlock.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1, the view model, is accepted; a value of any other type makes the
        // cast throw.
        if (1 == variableId) {
            setViewModel((FollowMeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FollowMeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Base-class listeners for property 1 are told of the change before the rebind is queued.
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
        FollowMeViewModel viewModel = mViewModel;
        // Runs for bit 0x1 or 0x2. When the view model is null, both views are given null
        // commands.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onClickCommand(this.backBtn, viewModel != null ? viewModel.backClick : null, false);
            ViewAdapter.onClickCommand(this.tvUnlock, viewModel != null ? viewModel.vipClick : null, false);
        }
    }
}
