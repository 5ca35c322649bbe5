/*
 * Connects the text-editing screen to its EditTextViewModel through a bit set of dirty flags.
 * Setting the model, or a change to its content field, sets bits through setViewModel or
 * onChangeViewModelContent, and requestRebind later runs executeBindings. executeBindings copies
 * the bits and clears them under a lock, then copies the content into the EditText, writes a
 * remaining-character count into zitiTv and wires the two click listeners. Text the user types
 * returns through editContentandroidTextAttrChanged into viewModel.content, and that change
 * triggers another bind.
 */
package com.zaldatra.flove.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.R;

public class ActivityEditTextBindingImpl extends ActivityEditTextBinding {

    /**
     * Always null, so mapBindings receives no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get their slot index here (5, 6 and 7). Slots
        // 0 to 4 are views found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_lly, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.body_lly, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityEditTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array. Indices 0 to 7 must match the casts in the private
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 leaves room for one observed object, viewModel.content, at local
        // field 0. bodyLly is read from slot 7, editContent from 3, titleLly from 5, tvCancel from
        // 1, tvFabu from 2, tvTitle from 6 and zitiTv from 4.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the temporary binding tags that mapBindings used to locate views, so the views'
        // tags are free for other uses.
        this.editContent.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvFabu.setTag(null);
        this.zitiTv.setTag(null);
        setRootTag(root);
        // Schedules the first bind. Without it, the views would show nothing from the model until
        // a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces every other bit. This is still a full refresh, because
                // 0x4 passes both the 0x7 and the 0x6 checks in executeBindings, and it alone
                // installs the text watcher.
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
            setViewModel((com.zaldatra.flove.hugo.ui.mine.edit_info.edit_text.EditTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.mine.edit_info.edit_text.EditTextViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next bind read the content field again and pick up the model's
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 1, the viewModel variable, before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the content field that executeBindings registers through
                // updateRegistration(0, ...).
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        // ObservableField.set notifies with field id 0, meaning the whole value changed. That
        // marks flag 0x1 so the next bind copies the new text.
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
        // The flags are copied and cleared under the same lock the setters use, so a change that
        // arrives during the bind sets a bit again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentGet = null;
        int viewModelContentGetLengthIntegerValue500Int0 = 0;
        com.zaldatra.flove.hugo.ui.mine.edit_info.edit_text.EditTextViewModel viewModel = mViewModel;
        java.lang.String zitiTvAndroidStringString_ds_withAndroidStringString_you_can_enter_ds = null;
        android.view.View.OnClickListener viewModelSaveClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelCancelClickAndroidViewViewOnClickListener = null;

        // Runs when the content, the model or the initial flag is dirty.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel.content
            androidx.databinding.ObservableField<java.lang.String> viewModelContent = viewModel != null ? viewModel.content : null;
            // Moves the listener in slot 0 to the current content field, so changes to an old
            // model's field stop triggering binds.
            updateRegistration(0, viewModelContent);
            viewModelContentGet = viewModelContent != null ? viewModelContent.get() : null;

                // read 500 - (viewModel.content.length())
                viewModelContentGetLengthIntegerValue500Int0 = 500 - (viewModelContentGet != null ? viewModelContentGet.length() : 0);
                // read @string/you_can_enter_ds.format(...)
                zitiTvAndroidStringString_ds_withAndroidStringString_you_can_enter_ds = String.format(this.zitiTv.getResources().getString(R.string.you_can_enter_ds), viewModelContentGetLengthIntegerValue500Int0);
        }
        // Click listeners are read only when the model itself changes or on the initial bind, not
        // on every text change.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.saveClick
                    viewModelSaveClickAndroidViewViewOnClickListener = viewModel.saveClick;
                    // read viewModel.cancelClick
                    viewModelCancelClickAndroidViewViewOnClickListener = viewModel.cancelClick;
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText returns without changing the view when the text
            // already matches. This stops a model update caused by typing from resetting the
            // EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editContent, viewModelContentGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zitiTv, zitiTvAndroidStringString_ds_withAndroidStringString_you_can_enter_ds);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Flag 0x4 is set only by invalidateAll, so the reverse listener is attached once
            // rather than on every bind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvCancel.setOnClickListener(viewModelCancelClickAndroidViewViewOnClickListener);
            // When the model is null, both listeners are null, which removes any earlier click
            // handlers.
            this.tvFabu.setOnClickListener(viewModelSaveClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    private InverseBindingListener editContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editContent);
            // localize variables for thread safety
            // viewModel
            com.zaldatra.flove.hugo.ui.mine.edit_info.edit_text.EditTextViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.content
            androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;



            // If either the model or its content field is null, the typed text is dropped and the
            // model is not updated.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContent = viewModel.content;

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    viewModelContent.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
}
