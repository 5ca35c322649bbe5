/*
 * Binds the group report screen to its GroupReportViewModel. The bound parts are the text in
 * etContent, its length label, the image count label, the submit label's background and click
 * command, and the back button. Changes to the content field, the selectList list or the view
 * model set bits in mDirtyFlags and request a rebind. executeBindings then takes the mask and
 * updates only the views tied to the changed bits. Typing in etContent flows back into
 * viewModel.content through an inverse listener, which in turn refreshes the length label on the
 * next pass.
 */
package com.zaldatra.flove.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityGroupReportBindingImpl extends ActivityGroupReportBinding  {

    /**
     * No included layouts are bound; sViewsWithIds gives slots 6 to 10 of the bindings array to
     * views that have ids but no expressions.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bar, 6);
        sViewsWithIds.put(R.id.title_tv, 7);
        sViewsWithIds.put(R.id.sv_root, 8);
        sViewsWithIds.put(R.id.rv_image, 9);
        sViewsWithIds.put(R.id.vBottom, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The submit label has no public field, so the binding keeps its own reference in order to set
     * its background and click command.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the text of etContent into viewModel.content when both the view model and its
        // field are non-null, and drops it otherwise. The set marks bit 0x2, so the next pass
        // recounts the length; setText then sees identical text and leaves etContent unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            // viewModel
            com.zaldatra.flove.hugo.ui.report.group.GroupReportViewModel viewModel = mViewModel;
            // viewModel.content
            androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContent = viewModel.content;

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    viewModelContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * The 11 slots hold the root LinearLayout at 0, the tagged views at 1 to 5 and the id-only
     * views at 6 to 10.
     */
    public ActivityGroupReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityGroupReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches local ids 0 (selectList) and 1 (content). Slot order gives backBtn 1,
        // tvImageLength 2, tvContentLength 3, etContent 4 and the submit label 5.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            );
        this.backBtn.setTag(null);
        this.etContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvContentLength.setTag(null);
        this.tvImageLength.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 belongs to every mask tested in executeBindings, so a full pass re-reads
                // all inputs and attaches the inverse listener; it also replaces the all-ones
                // starting value.
                mDirtyFlags = 0x8L;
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
        // Variable id 1 is the only one accepted; any other id returns false with no effect.
        if (1 == variableId) {
            setViewModel((com.zaldatra.flove.hugo.ui.report.group.GroupReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.report.group.GroupReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of masks 0xc, 0xd and 0xe, so a new view model refreshes the click
            // handlers, the image views and the content views together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the updateRegistration slot, 0 for the list and 1 for the content
        // field; true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectList((androidx.databinding.ObservableArrayList<com.luck.picture.lib.entity.LocalMedia>) object, fieldId);
            case 1 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectList(androidx.databinding.ObservableArrayList<com.luck.picture.lib.entity.LocalMedia> ViewModelSelectList, int fieldId) {
        // Any change to the observable list, adds and removals included, arrives with field id 0
        // and marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        // Only a whole-value set, which ObservableField reports with field id 0, marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that lands during this pass sets a
            // new bit and is handled by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSelectListSizeInt0 = false;
        java.lang.String viewModelContentLengthTvContentLengthAndroidStringSEndViewModelContentLengthInt0 = null;
        android.graphics.drawable.Drawable viewModelSelectListSizeInt0Tvboundview5AndroidDrawableSelector30dp5a5380Tvboundview5AndroidDrawableShape1ad5c9 = null;
        java.lang.String viewModelContentGet = null;
        java.lang.String stringFormatTvImageLengthAndroidStringS9ViewModelSelectListSize = null;
        BindingCommand viewModelSubmitClick = null;
        int viewModelContentLength = 0;
        View.OnClickListener viewModelBackClick = null;
        androidx.databinding.ObservableArrayList<com.luck.picture.lib.entity.LocalMedia> viewModelSelectList = null;
        int viewModelSelectListSize = 0;
        com.zaldatra.flove.hugo.ui.report.group.GroupReportViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;

        // Example: adding an image sets only 0x1. 0x1 & 0xd is non-zero, so the list is re-read.
        // 0x1 & 0xc and 0x1 & 0xe are zero, so the click handlers and content views stay
        // untouched.
        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectList
                            viewModelSelectList = viewModel.selectList;
                        }
                        // Re-registering moves the list listener to the current view model's
                        // selectList, or removes it when there is none.
                        updateRegistration(0, viewModelSelectList);


                        // A null view model or list leaves the size at 0, so the count label is
                        // formatted with 0 and the submit label gets shape_1ad_5c9. With two
                        // images the size is 2, the test is true and selector_30dp_5a5_380 is
                        // used.
                        if (viewModelSelectList != null) {
                            // read viewModel.selectList.size()
                            viewModelSelectListSize = viewModelSelectList.size();
                        }


                        // read viewModel.selectList.size() > 0
                        viewModelSelectListSizeInt0 = (viewModelSelectListSize) > (0);
                        // read String.format(@string/s_9, viewModel.selectList.size())
                        stringFormatTvImageLengthAndroidStringS9ViewModelSelectListSize = java.lang.String.format(tvImageLength.getResources().getString(R.string.s_9), viewModelSelectListSize);
                        if((dirtyFlags & 0xdL) != 0) {
                            if(viewModelSelectListSizeInt0) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }
                    // read viewModel.selectList.size() > 0 ? @drawable/selector_30dp_5a5_380 : @drawable/shape_1ad_5c9
                    viewModelSelectListSizeInt0Tvboundview5AndroidDrawableSelector30dp5a5380Tvboundview5AndroidDrawableShape1ad5c9 = ((viewModelSelectListSizeInt0) ? (getDrawableFromResource(mboundView5, R.drawable.selector_30dp_5a5_380)) : (getDrawableFromResource(mboundView5, R.drawable.shape_1ad_5c9)));
                }
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.submitClick
                            viewModelSubmitClick = viewModel.submitClick;
                            // read viewModel.backClick
                            viewModelBackClick = viewModel.backClick;
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.content
                            viewModelContent = viewModel.content;
                        }
                        // Registering slot 1 is what routes later content sets through
                        // onFieldChange to bit 0x2.
                        updateRegistration(1, viewModelContent);


                        if (viewModelContent != null) {
                            // read viewModel.content.get()
                            viewModelContentGet = viewModelContent.get();
                        }


                        // A null content string counts as length 0; for example, "abc" gives 3,
                        // which is formatted into the s_200 string for tvContentLength.
                        if (viewModelContentGet != null) {
                            // read viewModel.content.get().length()
                            viewModelContentLength = viewModelContentGet.length();
                        }


                        // read String.format(@string/s_200, viewModel.content.length())
                        viewModelContentLengthTvContentLengthAndroidStringSEndViewModelContentLengthInt0 = java.lang.String.format(tvContentLength.getResources().getString(R.string.s_200), viewModelContentLength);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Both values are null when there is no view model, so the back and submit handlers
            // are cleared together with it.
            this.backBtn.setOnClickListener(viewModelBackClick);
            // The submit label's clicks are wired through ViewAdapter.onClickCommand with the view
            // model's submitClick and false.
            ViewAdapter.onClickCommand(this.mboundView5, viewModelSubmitClick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Text and length label are written from the same read of content, so they stay
            // consistent within a pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, viewModelContentGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentLength, viewModelContentLengthTvContentLengthAndroidStringSEndViewModelContentLengthInt0);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full refresh attaches the inverse listener; once is enough because it reads
            // mViewModel on every change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Background and image count come from one read of the list size, so they always
            // change together.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, viewModelSelectListSizeInt0Tvboundview5AndroidDrawableSelector30dp5a5380Tvboundview5AndroidDrawableShape1ad5c9);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImageLength, stringFormatTvImageLengthAndroidStringS9ViewModelSelectListSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectList
        flag 1 (0x2L): viewModel.content
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.selectList.size() > 0 ? @drawable/selector_30dp_5a5_380 : @drawable/shape_1ad_5c9
        flag 5 (0x20L): viewModel.selectList.size() > 0 ? @drawable/selector_30dp_5a5_380 : @drawable/shape_1ad_5c9
    flag mapping end*/
}
