/*
 * Binds a DynamicReportViewModel to the dynamic report screen through a bit mask of pending
 * changes. Replacing the view model, a set() on isChecked or content, or any change to the
 * selectList list sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the mask, re-reads only the inputs whose bits are set, and updates the submit view's
 * background and click command, the two length labels and etContent's text. Text typed into
 * etContent goes back into viewModel.content through etContentandroidTextAttrChanged.
 */
package com.zaldatra.flove.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zaldatra.flove.R;

public class ActivityDyanmicReportBindingImpl extends ActivityDyanmicReportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id alone fill slots 6 to 10, after the tagged views in slots 0 to 5;
        // titleTv is one of them here, so it gets no binding write.
        sViewsWithIds.put(R.id.cl_bar, 6);
        sViewsWithIds.put(R.id.title_tv, 7);
        sViewsWithIds.put(R.id.rc_problem, 8);
        sViewsWithIds.put(R.id.tv_title_question_screenshot, 9);
        sViewsWithIds.put(R.id.rv_image, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityDyanmicReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover the highest index, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDyanmicReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable fields: isChecked is local id 0, selectList 1 and content 2, matching
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // Only views that were located by tag have their tags reset; the id-only views keep
        // theirs.
        this.backBtn.setTag(null);
        this.etContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvContentLength.setTag(null);
        this.tvImageLength.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 overlaps every mask tested in executeBindings (0x1f, 0x1b, 0x1a, 0x1c,
                // 0x18, 0x10), so one call refreshes all views and attaches the inverse text
                // listener.
                mDirtyFlags = 0x10L;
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
        // Variable id 1 is the only one accepted; other ids return false.
        if (1 == variableId) {
            setViewModel((com.zaldatra.flove.hugo.ui.report.dynamic.DynamicReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.report.dynamic.DynamicReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies inside 0x1b, 0x1a, 0x1c and 0x18, so a new view model causes every derived
            // value and both click handlers to be re-read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local ids return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectList((androidx.databinding.ObservableArrayList<com.luck.picture.lib.entity.LocalMedia>) object, fieldId);
            case 2 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsChecked, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x1 is only in 0x1b, so a change to isChecked recomputes the submit background but
            // not the image count text.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelSelectList(androidx.databinding.ObservableArrayList<com.luck.picture.lib.entity.LocalMedia> ViewModelSelectList, int fieldId) {
        // List mutations are reported with fieldId 0, so adding or removing an item sets 0x2,
        // which lies in both 0x1b and 0x1a.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x2... 0x4 is only in 0x1c, so a content change refreshes etContent and
            // tvContentLength alone.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps changes that arrive during the view writes
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsCheckedGetAndViewModelSelectListSizeGreaterThanZero = false;
        int viewModelSelectListSize = 0;
        java.lang.String tvContentLengthAndroidStringS200ViewModelContentGetLength = null;
        java.lang.Boolean viewModelIsCheckedGet = null;
        com.zaldatra.flove.hugo.ui.report.dynamic.DynamicReportViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelIsCheckedGetAndViewModelSelectListSizeGreaterThanZeroMboundView5Drawable = null;
        androidx.databinding.ObservableArrayList<com.luck.picture.lib.entity.LocalMedia> viewModelSelectList = null;
        java.lang.String viewModelContentGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmitClick = null;
        int viewModelContentGetLength = 0;
        android.view.View.OnClickListener viewModelBackClick = null;
        java.lang.String tvImageLengthAndroidStringS9ViewModelSelectListSize = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsChecked = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x1bL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isChecked
                    viewModelIsChecked = viewModel.isChecked;
                    // read viewModel.selectList
                    viewModelSelectList = viewModel.selectList;
                }
                // Both fields are re-registered together, since the submit background depends on
                // both.
                updateRegistration(0, viewModelIsChecked);
                updateRegistration(1, viewModelSelectList);


                // null isChecked unboxes to false and a null list counts as size 0. Example:
                // isChecked true and 2 items give true & true, so selector_30dp_5a5_380 is chosen;
                // isChecked false or an empty list gives shape_1ad_5c9.
                if (viewModelIsChecked != null) {
                    // read viewModel.isChecked.get()
                    viewModelIsCheckedGet = viewModelIsChecked.get();
                }
                if (viewModelSelectList != null) {
                    // read viewModel.selectList.size()
                    viewModelSelectListSize = viewModelSelectList.size();
                }


                // read viewModel.isChecked.get() & viewModel.selectList.size() > 0
                viewModelIsCheckedGetAndViewModelSelectListSizeGreaterThanZero = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCheckedGet) & (viewModelSelectListSize > 0);
                if(viewModelIsCheckedGetAndViewModelSelectListSizeGreaterThanZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }


                // submit button background follows whether the report can be sent
                viewModelIsCheckedGetAndViewModelSelectListSizeGreaterThanZeroMboundView5Drawable = ((viewModelIsCheckedGetAndViewModelSelectListSizeGreaterThanZero) ? (getDrawableFromResource(this.mboundView5, R.drawable.selector_30dp_5a5_380)) : (getDrawableFromResource(this.mboundView5, R.drawable.shape_1ad_5c9)));
                // The image count label depends only on the list size, so a change to isChecked
                // alone (0x1) skips this format.
                if ((dirtyFlags & 0x1aL) != 0) {
                    // read String.format(tvImageLength.getResources().getString(R.string.s_9), viewModel.selectList.size())
                    tvImageLengthAndroidStringS9ViewModelSelectListSize = java.lang.String.format(tvImageLength.getResources().getString(R.string.s_9), viewModelSelectListSize);
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }
                // Moves the content listener to the current field, or drops it when null.
                updateRegistration(2, viewModelContent);


                // A null field or value gives length 0. Example: content "hello" passes 5 into the
                // s_200 format.
                if(viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }


                // read viewModel.content.get().length()
                viewModelContentGetLength = ((viewModelContentGet) != null) ? viewModelContentGet.length() : 0;


                // read String.format(tvContentLength.getResources().getString(R.string.s_200), viewModel.content.get().length())
                tvContentLengthAndroidStringS200ViewModelContentGetLength = java.lang.String.format(tvContentLength.getResources().getString(R.string.s_200), viewModelContentGetLength);
            }
        }
        // Click handlers are read only when the view model was replaced or everything was
        // invalidated.
        if ((dirtyFlags & 0x18L) != 0) {


                if (viewModel != null) {
                    // read viewModel.submitClick
                    viewModelSubmitClick = viewModel.submitClick;
                    // read viewModel.backClick
                    viewModelBackClick = viewModel.backClick;
                }
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Runs under the same mask that computed the drawable, so it never applies a value
            // left over from an earlier pass.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, viewModelIsCheckedGetAndViewModelSelectListSizeGreaterThanZeroMboundView5Drawable);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImageLength, tvImageLengthAndroidStringS9ViewModelSelectListSize);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.backBtn.setOnClickListener(viewModelBackClick);
            // mboundView5 runs viewModel.submitClick when clicked.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelSubmitClick, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // TextViewBindingAdapter.setText skips the write when etContent already shows the same
            // text, so the round trip through the inverse listener does not rewrite what the user
            // is typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, viewModelContentGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentLength, tvContentLengthAndroidStringS200ViewModelContentGetLength);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only invalidateAll sets 0x10, so the inverse listener is attached once per full
            // invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isChecked
        flag 1 (0x2L): viewModel.selectList
        flag 2 (0x4L): viewModel.content
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isChecked.get() & viewModel.selectList.size() > 0 ? selector_30dp_5a5_380 : shape_1ad_5c9
        flag 6 (0x40L): viewModel.isChecked.get() & viewModel.selectList.size() > 0 ? selector_30dp_5a5_380 : shape_1ad_5c9
    flag mapping end*/
    private InverseBindingListener etContentandroidTextAttrChanged = new InverseBindingListener() {
            // Copies etContent's current text into viewModel.content; a null view model or content
            // field drops the edit. The set() then marks 0x4, which refreshes tvContentLength with
            // the new length.
            @Override
            public void onChange() {
                // Inverse of viewModel.content.get()
                //         is viewModel.content.set(((java.lang.String) callbackArg_0))
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zaldatra.flove.hugo.ui.report.dynamic.DynamicReportViewModel viewModel = mViewModel;
                // viewModel.content != null
                boolean viewModelContentJavaLangObjectNull = false;
                // viewModel.content
                androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;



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
}
