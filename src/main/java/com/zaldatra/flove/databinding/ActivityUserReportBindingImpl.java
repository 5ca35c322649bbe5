/*
 * Keeps the user report screen's views in step with a UserReportViewModel. Its observable fields
 * isChecked, selectList and content are watched as local fields 0, 1 and 2, and any change sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under
 * the lock, recomputes only the values whose bits are set, and writes them to the back button,
 * etContent, the two counter TextViews and the submit view. Typing in etContent flows the other
 * way, through etContentTextAttrChanged, back into viewModel.content.
 */
package com.zaldatra.flove.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldatra.flove.BR;
import com.zaldatra.flove.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityUserReportBindingImpl extends ActivityUserReportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the array built by mapBindings, for slots 6 to 10. Slots
        // 0 to 5 are found through tags instead. The raw id goes to slot 7, which the constructor
        // passes on as a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_bar, 6);
        sViewsWithIds.put(2131297875, 7);
        sViewsWithIds.put(R.id.rc_problem, 8);
        sViewsWithIds.put(R.id.tv_title_question_screenshot, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    private final TextView submitView;
    // Inverse Binding Event Handlers
    private InverseBindingListener etContentTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of etContent once the watcher is attached, and copies the
        // current text into viewModel.content. It does nothing when either the view model or its
        // content field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel.content != null
            boolean viewModelContentSetCallbackArg_0 = false;
            // viewModel.content
            androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
            // viewModel
            com.zaldatra.flove.hugo.ui.report.user.UserReportViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelContentJavaLangObjectNull = (viewModel) != (null);
            if (viewModelContentJavaLangObjectNull) {



                viewModelContent = viewModel.content;

                viewModelContentSetCallbackArg_0 = (viewModelContent) != (null);
                if (viewModelContentSetCallbackArg_0) {
                    viewModelContent.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Pending-change bits: 0x1 isChecked, 0x2 selectList, 0x4 content, 0x8 the view model
     * reference, and 0x10 a full rebind. The start value -1 has every bit set, but the
     * constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1;

    /**
     * bindings holds the 11 slots filled by mapBindings. The 3 passed up is the number of
     * observable local fields. Tags on the bound views are cleared once the views have been
     * located.
     */
    private ActivityUserReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.backBtn.setTag(null);
        this.etContent.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.submitView = (android.widget.TextView) bindings[5];
        this.submitView.setTag(null);
        this.tvContentLength.setTag(null);
        this.tvImageLength.setTag(null);
        setRootTag(root);
        // Called last, so that the first executeBindings fills every view and attaches the text
        // watcher.
        invalidateAll();
    }

    public ActivityUserReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11
                , sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because every group test in executeBindings includes this
                // bit.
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
        // Only id 1 is accepted, the same id that setViewModel notifies; any other id returns
        // false.
        if (1 == variableId) {
            setViewModel((com.zaldatra.flove.hugo.ui.report.user.UserReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.report.user.UserReportViewModel ViewModel) {
        // The reference is stored before 0x8 is marked, so the next executeBindings reads the new
        // view model and registers its three observables in place of the old ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 isChecked, 1 selectList, 2
        // content. Returning true lets the base class schedule a rebind.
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
        // Only whole-object notifications (BR._all) count. Any specific property id returns false
        // and leaves the views unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectList(androidx.databinding.ObservableArrayList<com.luck.picture.lib.entity.LocalMedia> ViewModelSelectList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock, so a change that arrives while binding
        // runs sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvContentLengthText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsChecked = null;
        java.lang.Boolean viewModelIsCheckedGet = null;
        com.zaldatra.flove.hugo.ui.report.user.UserReportViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<com.luck.picture.lib.entity.LocalMedia> viewModelSelectList = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        int viewModelSelectListSize = 0;
        android.graphics.drawable.Drawable submitViewBackground = null;
        java.lang.String tvImageLengthText = null;
        java.lang.String viewModelContentGet = null;
        int viewModelContentLength = 0;
        boolean viewModelSubmitEnabled = false;
        BindingCommand viewModelSubmitClick = null;
        android.view.View.OnClickListener viewModelBackClick = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b covers isChecked, selectList, the view model and a full rebind, which are the
            // inputs of the submit state.
            if ((dirtyFlags & 0x1bL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isChecked
                    viewModelIsChecked = viewModel.isChecked;
                    // read viewModel.selectList
                    viewModelSelectList = viewModel.selectList;
                }
                // Registering again on every pass moves the listeners to the current fields when
                // the view model or its fields are replaced. A null argument leaves that slot
                // without a listener.
                updateRegistration(0, viewModelIsChecked);
                updateRegistration(1, viewModelSelectList);


                // safeUnbox turns a null isChecked into false, so submit is enabled only when
                // isChecked is true and the list holds at least one item. For example, true with 2
                // items enables it, while true with 0 items or null with 3 items does not.
                if (viewModelIsChecked != null) {
                    // read viewModel.isChecked.get()
                    viewModelIsCheckedGet = viewModelIsChecked.get();
                }
                if (viewModelSelectList != null) {
                    // read viewModel.selectList.size()
                    viewModelSelectListSize = viewModelSelectList.size();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isChecked.get()) & viewModel.selectList.size() > 0
                viewModelSubmitEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCheckedGet) & (viewModelSelectListSize) > (0);
                if((dirtyFlags & 0x1bL) != 0) {
                    if(viewModelSubmitEnabled) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // submit button background follows whether a report can be sent
                submitViewBackground = (viewModelSubmitEnabled) ? (getDrawableFromResource(submitView, R.drawable.selector_30dp_5a5_380)) : (getDrawableFromResource(submitView, R.drawable.shape_1ad_5c9));

                // 0x1a leaves out isChecked, so the image counter is reformatted only when the
                // list, the view model or everything changes. With 3 items, the number 3 is
                // formatted into string s_9; a null list gives 0.
                if ((dirtyFlags & 0x1aL) != 0) {
                        // read String.format(@string/s_9, viewModel.selectList.size())
                        tvImageLengthText = java.lang.String.format(tvImageLength.getResources().getString(R.string.s_9), java.lang.Integer.valueOf(viewModelSelectListSize));
                }
            }
            // The click handlers depend only on the view model reference, so bits 0x8 and 0x10 are
            // enough.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.submitClick
                        viewModelSubmitClick = viewModel.submitClick;
                        // read viewModel.backClick
                        viewModelBackClick = viewModel.backClick;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                    }
                    updateRegistration(2, viewModelContent);


                    // A null field or null text gives length 0, so the counter formats 0. The text
                    // "hello" gives 5, which is formatted into string s_200.
                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }


                    // read viewModel.content.get().length()
                    viewModelContentLength = (viewModelContentGet != null) ? viewModelContentGet.length() : 0;


                    // read String.format(@string/s_200, viewModel.content.get().length())
                    tvContentLengthText = java.lang.String.format(tvContentLength.getResources().getString(R.string.s_200), java.lang.Integer.valueOf(viewModelContentLength));
            }
        }
        // Views are written only after every value is computed. A null view model passes null for
        // both the back listener and the submit command.
        if ((dirtyFlags & 0x18L) != 0) {

            this.backBtn.setOnClickListener(viewModelBackClick);
            ViewAdapter.onClickCommand(this.submitView, viewModelSubmitClick, false);
        }
        // The edit text and its length counter share bits, so they are always refreshed together.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, viewModelContentGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentLength, tvContentLengthText);
        }
        // The watcher is attached only on a full rebind, so a content change alone does not add
        // the inverse listener again.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentTextAttrChanged);
        }
        // Same bits as the submit-state computation, so the background changes whenever the
        // enabled state may have changed.
        if ((dirtyFlags & 0x1bL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.submitView, submitViewBackground);
        }
        // Same bits as the image-count computation above.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImageLength, tvImageLengthText);
        }
    }

}
