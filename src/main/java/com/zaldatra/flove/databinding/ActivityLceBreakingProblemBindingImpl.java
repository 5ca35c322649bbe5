/*
 * Mapping six slots fills the views, the tags are cleared and a full pass is queued. Changes flow
 * both ways through content. executeBindings registers the view model's ObservableField in local
 * slot 0 and pushes its value into edContent. onFieldChange marks bit 0x1 when that field is set,
 * so the text is pushed again. The text watcher, installed on a full pass, writes user edits back
 * through edContentandroidTextAttrChanged. Click commands are rebound only when the view model
 * changes or everything is invalidated.
 */
package com.zaldatra.flove.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.message.lce_breaking.LceBreakingProblemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds LceBreakingProblemViewModel: content is two-way with edContent; back, change batch and
 * save are the clicks. Dirty bits: 0x1 content, 0x2 the view model, 0x4 full invalidation.
 */
public class ActivityLceBreakingProblemBindingImpl extends ActivityLceBreakingProblemBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only rv_problem is found by id, in slot 5; slots 0 to 4 come from binding tags.
        sViewsWithIds.put(R.id.rv_problem, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    /**
     * Runs when the user edits edContent and writes the current text into content; it does nothing
     * while the view model or its content is null.
     */
    private final InverseBindingListener edContentandroidTextAttrChanged = () -> {
        LceBreakingProblemViewModel viewModel = mViewModel;
        if (viewModel != null && viewModel.content != null) {
            viewModel.content.set(TextViewBindingAdapter.getTextString(edContent));
        }
    };

    public ActivityLceBreakingProblemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityLceBreakingProblemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for content, which is registered later with
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.backBtn.setTag(null);
        this.edContent.setTag(null);
        this.tvChangeBatch.setTag(null);
        this.tvSave.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone still selects all three blocks in executeBindings, because each mask (0x7,
            // 0x6, 0x4) includes it.
            mDirtyFlags = 0x4L;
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
        if (1 == variableId) {
            setViewModel((LceBreakingProblemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LceBreakingProblemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reruns the text and click blocks; the watcher block needs 0x4 and is
            // skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is content; ObservableField.set reports field id 0.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that the change needs a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LceBreakingProblemViewModel viewModel = mViewModel;
        ObservableField<String> content = viewModel != null ? viewModel.content : null;
        // Called on every pass so the listener follows the current content field: it moves to a
        // new field object and drops the old one, or unregisters when content is null.
        updateRegistration(0, content);
        if ((dirtyFlags & 0x7L) != 0) {
            // Mask 0x7 means a content change, a new view model and a full invalidation all
            // rewrite the text; a null field or view model sets null text. The adapter skips the
            // write when the text already matches, which keeps the watcher's own write-back from
            // looping.
            TextViewBindingAdapter.setText(this.edContent, content != null ? content.get() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingCommand changeBatch = viewModel != null ? viewModel.changeBatchClick : null;
            BindingCommand save = viewModel != null ? viewModel.saveClick : null;
            this.backBtn.setOnClickListener(viewModel != null ? viewModel.backClick : null);
            ViewAdapter.onClickCommand(this.tvChangeBatch, changeBatch, false);
            ViewAdapter.onClickCommand(this.tvSave, save, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher is installed only on a full pass; the listener object is final, so
            // reinstalling it on every view model change is unnecessary.
            TextViewBindingAdapter.setTextWatcher(this.edContent, null, null, null, edContentandroidTextAttrChanged);
        }
    }
}
