/*
 * Binds the feedback layout to FeedbackViewModel: the back and submit clicks, a two-way text field
 * for content, length labels for the content and the selected images, and a submit background that
 * switches drawable depending on whether submission is allowed. Three observables from the view
 * model (isChecked, selectList and content) are registered in slots 0 to 2, and a change in any of
 * them sets its dirty bit through onFieldChange. setViewModel sets 0x8 and invalidateAll sets
 * 0x10, and each requests a rebind. executeBindings then recomputes only the values whose mask
 * overlaps the collected bits. Text typed into etContent flows back through
 * etContentTextAttrChanged into viewModel.content.
 */
package com.zaldatra.flove.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.luck.picture.lib.entity.LocalMedia;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.report.feedback.FeedbackViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 10 hold views that have ids but no bindings. Slots 0 to 5 are the root and
        // the bound views, found by their binding tags.
        sViewsWithIds.put(R.id.cl_bar, 6);
        sViewsWithIds.put(R.id.title_tv, 7);
        sViewsWithIds.put(R.id.rc_problem, 8);
        sViewsWithIds.put(R.id.tv_title_question_screenshot, 9);
        sViewsWithIds.put(R.id.rv_image, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The submit button, in slot 5. It has no public field, so it is reached only through this
     * reference.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etContentTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            // viewModel
            com.zaldatra.flove.hugo.ui.report.feedback.FeedbackViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel.content
            androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;



            viewModelContentJavaLangObjectNull = (viewModel) != (null);
            if (viewModelContentJavaLangObjectNull) {




                viewModelContent = viewModel.content;

                boolean viewModelContentJavaLangObjectNull1 = false;

                viewModelContentJavaLangObjectNull1 = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull1) {




                    // Setting the field notifies slot 2, so onChangeViewModelContent marks 0x4 and
                    // a rebind refreshes the length label.
                    viewModelContent.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the indices 0 to 10 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching the slots passed to updateRegistration.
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
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvContentLength.setTag(null);
        this.tvImageLength.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial mask with 0x10, so the first pass sets every view,
        // including the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 is the property id notified by setViewModel. Other ids return false.
        if (1 == variableId) {
            setViewModel((com.zaldatra.flove.hugo.ui.report.feedback.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.report.feedback.FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is isChecked, 1 is selectList
        // and 2 is content.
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
        // A fieldId of 0 means the whole observable changed. Only then is bit 0x1 set and true
        // returned, which schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectList(androidx.databinding.ObservableArrayList<com.luck.picture.lib.entity.LocalMedia> ViewModelSelectList, int fieldId) {
        // Changes to the list arrive here with fieldId 0 and set bit 0x2, which feeds both the
        // image count and the submit state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        // Sets bit 0x4, which the content text and content length masks both include.
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets changes that arrive during this
            // pass set new bits and schedule another pass.
            mDirtyFlags = 0;
        }
        FeedbackViewModel viewModel = mViewModel;
        ObservableField<Boolean> viewModelIsChecked = null;
        ObservableArrayList<LocalMedia> viewModelSelectList = null;
        ObservableField<String> viewModelContent = null;
        Boolean viewModelIsCheckedGet = null;
        int viewModelSelectListSize = 0;
        String viewModelContentGet = null;
        boolean submitEnabled = false;
        Drawable submitBackground = null;
        String imageLengthText = null;
        String contentLengthText = null;
        BindingCommand viewModelSubmitClick = null;
        View.OnClickListener viewModelBackClick = null;

        // 0x1f covers all five input bits, so any change recomputes the reads below.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isChecked
                    viewModelIsChecked = viewModel.isChecked;
                    // read viewModel.selectList
                    viewModelSelectList = viewModel.selectList;
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }
                // Registering after reading points each slot at the current object. With a null
                // view model the slots get null, which drops the earlier listeners.
                updateRegistration(0, viewModelIsChecked);
                updateRegistration(1, viewModelSelectList);
                updateRegistration(2, viewModelContent);

                if (viewModelIsChecked != null) {
                    // read viewModel.isChecked.get()
                    viewModelIsCheckedGet = viewModelIsChecked.get();
                }
                if (viewModelSelectList != null) {
                    // read viewModel.selectList.size()
                    viewModelSelectListSize = viewModelSelectList.size();
                }
                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }

                // submit is enabled when checked, at least one image is selected and content is not empty
                submitEnabled = ViewDataBinding.safeUnbox(viewModelIsCheckedGet) & (viewModelSelectListSize) > (0) & !TextUtils.isEmpty(viewModelContentGet);

            if ((dirtyFlags & 0x1fL) != 0) {
                if(submitEnabled) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // Picks the enabled or the disabled drawable from the result above; it is
                // recomputed whenever any of the five bits is set.
                submitBackground = getDrawableFromResource(this.mboundView5, submitEnabled ? R.drawable.selector_30dp_5a5_380 : R.drawable.shape_1ad_5c9);

            // 0x1a is 0x10, 0x8 and 0x2 combined, so the image label is rebuilt on a full
            // invalidation, a new view model or a list change. With no list the count is 0.
            if ((dirtyFlags & 0x1aL) != 0) {
                // read String.format(@string/s_9, viewModel.selectList.size())
                imageLengthText = String.format(tvImageLength.getResources().getString(R.string.s_9), viewModelSelectListSize);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // A null content counts as length 0; for example, "hello" formats with 5.
                int viewModelContentLength = viewModelContentGet != null ? viewModelContentGet.length() : 0;
                // read String.format(@string/s_200, viewModel.content.get().length())
                contentLengthText = String.format(tvContentLength.getResources().getString(R.string.s_200), viewModelContentLength);
            }
            // 0x18 is the full invalidation bit or the view model bit. The click handlers are
            // plain fields, so they are read again only in those cases.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.submitClick
                viewModelSubmitClick = viewModel.submitClick;
                // read viewModel.backClick
                viewModelBackClick = viewModel.backClick;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.backBtn.setOnClickListener(viewModelBackClick);
            // Both click handlers are applied together, and with no view model both receive null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelSubmitClick, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs on content changes, including those made by the text watcher, so etContent is
            // written with the value it just produced.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, viewModelContentGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentLength, contentLengthText);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only on a full invalidation (0x10), so the listener is attached once per
            // invalidateAll rather than on every content change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentTextAttrChanged);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // Applied whenever any input bit is set, matching the mask that computed
            // submitBackground.
            ViewBindingAdapter.setBackground(this.mboundView5, submitBackground);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImageLength, imageLengthText);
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
        flag 5 (0x20L): submit disabled
        flag 6 (0x40L): submit enabled
    flag mapping end*/
}
