/*
 * Connects the self-description layout to its view model in both directions: the content text, the
 * click handlers and a length counter flow into the views, and typed text flows back into the
 * content field. State changes only set bits in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits under the object lock, then refreshes only the views tied to
 * them. The constructor pulls eight views out of the inflated tree and then calls invalidateAll,
 * so the first pass fills every view and installs the text watcher.
 */
package com.zaldatra.flove.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.R;

public class ActivitySelfDescriptionBindingImpl extends ActivitySelfDescriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id into slots 5 to 7 of the bindings
        // array; slots 0 to 4 come from tags that the layout itself carries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.sl_expect, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener edContentandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each edit of edContent once executeBindings has attached it as a text watcher.
        // It pushes the current text into viewModel.content, and does nothing if either the view
        // model or its content field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edContent);
            // viewModel
            com.zaldatra.flove.hugo.ui.mine.edit_info.self_description.SelfDescriptionViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel.content
            androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContent = viewModel.content;

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    // Setting the field fires onChangeViewModelContent and a rebind that writes
                    // the same text back. The library's setText adapter skips that write when the
                    // text is unchanged, which avoids an endless loop.
                    viewModelContent.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivitySelfDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: five tagged views plus the three id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySelfDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields; only viewModel.content is observed, under local id
        // 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.lihang.ShadowLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.edContent.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets only the 0x4 flag, replacing the all-ones start value, so the first executeBindings
        // refreshes everything and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes every mask check in
                // executeBindings and so covers any pending bits.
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
        // Id 1 is the viewModel variable, the same id that setViewModel reports through
        // notifyPropertyChanged; any other id is refused with false.
        if (1 == variableId) {
            setViewModel((com.zaldatra.flove.hugo.ui.mine.edit_info.self_description.SelfDescriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.mine.edit_info.self_description.SelfDescriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass re-read the click handlers as well as the content.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        // Only fieldId 0, a change of the field's value, marks content dirty. Other ids return
        // false, so the base class requests no rebind.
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
            // Taking a snapshot and resetting under the lock means changes that arrive while the
            // views update set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModelContent
        androidx.databinding.ObservableField<java.lang.String> currentViewModelContent = null;
        // viewModel
        com.zaldatra.flove.hugo.ui.mine.edit_info.self_description.SelfDescriptionViewModel viewModel = mViewModel;
        java.lang.String textViewAndroidStringAnddsD800 = null;
        int javaLangStringLength = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSaveClick = null;
        java.lang.String viewModelContentGet = null;
        android.view.View.OnClickListener viewModelBackClick = null;

        // Any of the three flags lands here, so the text and the counter are recomputed on every
        // pass, even when only the view model changed.
        if ((dirtyFlags & 0x7L) != 0) {


            // The click handlers depend only on the view model object, so a content-only change
            // (0x1) leaves them untouched.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.saveClick
                    viewModelSaveClick = viewModel.saveClick;
                    // read viewModel.backClick
                    viewModelBackClick = viewModel.backClick;
                }
            }

                if (viewModel != null) {
                    // read viewModel.content
                    currentViewModelContent = viewModel.content;
                }
                // Re-registers local id 0 with whichever content field is current, so swapping
                // view models moves the listener to the new field; a null field just unregisters.
                updateRegistration(0, currentViewModelContent);


                if (currentViewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = currentViewModelContent.get();
                }


                // read (viewModel.content.get()).length()
                javaLangStringLength = ((viewModelContentGet) != null) ? (viewModelContentGet.length()) : (0);


                // read mboundView3.getResources().getString(R.string.ds_800)
                textViewAndroidStringAnddsD800 = (mboundView3.getResources().getString(R.string.ds_800));
                // For example, content "hello" gives a length of 5, which is formatted into the
                // ds_800 string for mboundView3; a null view model or null text gives 0.
                textViewAndroidStringAnddsD800 = java.lang.String.format(textViewAndroidStringAnddsD800, javaLangStringLength);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edContent, viewModelContentGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, textViewAndroidStringAnddsD800);
        }
        // Only the full-refresh flag attaches the watcher, so it is installed once after
        // construction rather than on every content change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null view model passes null here, which removes the back-click listener.
            this.ivBack.setOnClickListener(viewModelBackClick);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelSaveClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
