/*
 * Keeps the live report screen's views in step with a LiveReportViewModel. setViewModel and the
 * observable callbacks set bits in mDirtyFlags and request a rebind; executeBindings later reads
 * and clears those bits and updates only the views whose inputs changed. The model's isChecked
 * value and selectList size choose the submit view's background, the selectList size fills the
 * image count text, and content fills the edit box and its length text, while the two click
 * handlers go to the back button and the submit view. Text typed into etContent flows the other
 * way, through a text watcher into viewModel.content. mDirtyFlags is read and changed under a lock
 * on the binding itself.
 */
package com.zaldatra.flove.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.R;

public class ActivityLiveReportBindingImpl extends ActivityLiveReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 6 to 10 of the 11-slot bindings array are filled by looking up these ids; slots 0 to 5
     * are the views with expressions, whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bar, 6);
        sViewsWithIds.put(R.id.view10, 7);
        sViewsWithIds.put(R.id.rc_problem, 8);
        sViewsWithIds.put(R.id.tv_title_question_screenshot, 9);
        sViewsWithIds.put(R.id.rc_img, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change once executeBindings has attached it as etContent's watcher. A
        // null model or null content field drops the edit. The set call fires
        // onChangeViewModelContent, which schedules the edit box and the length text to refresh.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.content
            java.lang.String etContentText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            com.zaldatra.flove.hugo.ui.report.live.LiveReportViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelContent = viewModel.content;
                if (viewModelContent != null) {
                    viewModelContent.set(etContentText);
                }
            }
        }
    };

    /**
     * mapBindings walks the tree under root and returns 11 views, placed by tag number or by their
     * sViewsWithIds slot, and the private constructor unpacks them.
     */
    public ActivityLiveReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLiveReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the registrations 0 (isChecked), 1
        // (selectList) and 2 (content) in executeBindings. The bindings indexes used here must
        // agree with sViewsWithIds and with the layout's tag numbers.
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
        // Ties this binding to the root view so a later lookup on the same view finds it instead
        // of building a second one.
        setRootTag(root);
        // Queues the first full bind; the all-ones initial value of mDirtyFlags is replaced by
        // 0x10 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x10 is included in every mask that executeBindings tests, so one pass recomputes every
        // view and also attaches the text watcher, which depends on 0x10 alone.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits set by a change that arrived while an earlier
            // pass was running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 1, the same id that setViewModel reports through
        // notifyPropertyChanged. Any other id leaves the binding untouched and returns false, so
        // the caller can tell that the variable does not belong to this layout.
        if (1 == variableId) {
            setViewModel((com.zaldatra.flove.hugo.ui.report.live.LiveReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.report.live.LiveReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of every mask except the lone 0x10 test, so a new model refreshes all
            // model-fed views but leaves the text watcher as it is. With a null model, the next
            // pass unregisters all three observables and sets null or default values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Each handler
        // turns a change in its slot into one dirty bit, and returning true asks the base class to
        // schedule a rebind. Unknown slots return false.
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
        // fieldId 0 is what ObservableField.set reports for a whole-value change; other ids are
        // ignored and return false, so they cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectList(androidx.databinding.ObservableArrayList<com.luck.picture.lib.entity.LocalMedia> ViewModelSelectList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 reaches the submit background (mask 0x1b) and the image count text (mask
                    // 0x1a) but not the content texts.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is tested only by mask 0x1c, so only etContent and tvContentLength are
                    // rewritten.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, then works from the local copy, so a change
        // that lands mid-pass sets fresh bits and triggers another pass instead of being lost.
        // Example: if only content changed, dirtyFlags is 0x4, which passes 0x1f and 0x1c but
        // fails 0x1b, 0x1a, 0x18 and 0x10, so only the two content texts are set.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsCheckedGet = null;
        java.lang.String viewModelContentGet = null;
        android.view.View.OnClickListener viewModelBackClickAndroidViewViewOnClickListener = null;
        com.zaldatra.flove.hugo.ui.report.live.LiveReportViewModel viewModel = mViewModel;
        int viewModelSelectListSize = 0;
        androidx.databinding.ObservableArrayList<com.luck.picture.lib.entity.LocalMedia> viewModelSelectList = null;
        int viewModelContentGetLength = 0;
        java.lang.String viewModelContentGetLengthJavaLangString = null;
        boolean viewModelSubmitEnabled = false;
        android.graphics.drawable.Drawable viewModelSubmitEnabledDrawable = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmitClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsChecked = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        java.lang.String viewModelSelectListSizeJavaLangObjectJavaLangString9 = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x1bL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isChecked
                    viewModelIsChecked = viewModel.isChecked;
                    // read viewModel.selectList
                    viewModelSelectList = viewModel.selectList;
                }
                // Registration comes before the get calls, so swapping models moves the listeners
                // to the new fields; a null argument drops the earlier registration for that slot.
                updateRegistration(0, viewModelIsChecked);
                updateRegistration(1, viewModelSelectList);


                if (viewModelIsChecked != null) {
                    // read viewModel.isChecked.get()
                    viewModelIsCheckedGet = viewModelIsChecked.get();
                }
                if (viewModelSelectList != null) {
                    // read viewModel.selectList.size()
                    viewModelSelectListSize = viewModelSelectList.size();
                }


                // the submit button looks enabled only when isChecked is set and at least one item is selected
                viewModelSubmitEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCheckedGet) & viewModelSelectListSize > 0;
                // The > binds tighter than &, so this is the unboxed flag ANDed with (size > 0).
                // Example: true with 2 items gives true, and a null isChecked unboxes to false
                // whatever the count.
                if((dirtyFlags & 0x1bL) != 0) {
                    if(viewModelSubmitEnabled) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read submit enabled ? @drawable/selector_30dp_5a5_380 : @drawable/shape_1ad_5c9
                viewModelSubmitEnabledDrawable = getDrawableFromResource(mboundView5, viewModelSubmitEnabled ? R.drawable.selector_30dp_5a5_380 : R.drawable.shape_1ad_5c9);

                // Reuses the size read above; the image count text is R.string.s_9 formatted with
                // that size, so 3 selected items pass 3 as the single argument.
                if ((dirtyFlags & 0x1aL) != 0) {

                                // read String.format(@string/s_9,viewModel.selectList.size())
                                viewModelSelectListSizeJavaLangObjectJavaLangString9 = java.lang.String.format(tvImageLength.getResources().getString(R.string.s_9), viewModelSelectListSize);
                }
            }

            // Click handlers depend only on the model (0x8) or on a full rebind, so a field change
            // does not reattach them; a null model yields null handlers, which clears the back
            // button's listener.
            if ((dirtyFlags & 0x18L) != 0) {

                    // read viewModel.submitClick
                    viewModelSubmitClick = viewModel != null ? viewModel.submitClick : null;
                    // read viewModel.backClick
                    viewModelBackClickAndroidViewViewOnClickListener = viewModel != null ? viewModel.backClick : null;
            }
                // A null content string counts as length 0. Example: "abc" gives 3, and the
                // counter text is R.string.s_200 formatted with 3.
                if ((dirtyFlags & 0x1cL) != 0) {


                                if (viewModel != null) {
                                    // read viewModel.content
                                    viewModelContent = viewModel.content;
                                }
                                updateRegistration(2, viewModelContent);


                                if (viewModelContent != null) {
                                    // read viewModel.content.get()
                                    viewModelContentGet = viewModelContent.get();
                                }


                                // read (viewModel.content.get()).length()
                                viewModelContentGetLength = ((viewModelContentGet) != null) ? (viewModelContentGet).length() : 0;


                                // read String.format(@string/s_200,(viewModel.content.get()).length())
                                viewModelContentGetLengthJavaLangString = java.lang.String.format(tvContentLength.getResources().getString(R.string.s_200), viewModelContentGetLength);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            this.backBtn.setOnClickListener(viewModelBackClickAndroidViewViewOnClickListener);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelSubmitClick, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // TextViewBindingAdapter.setText leaves etContent alone when its text already matches,
            // which stops the round trip from the watcher through content back into the box from
            // rewriting it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, viewModelContentGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentLength, viewModelContentGetLengthJavaLangString);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full rebind, so it is installed after construction or after
            // invalidateAll, not on every content change. The three null callbacks leave only the
            // inverse listener active.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The background is reapplied whenever isChecked, selectList or the model changes.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, viewModelSubmitEnabledDrawable);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImageLength, viewModelSelectListSizeJavaLangObjectJavaLangString9);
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
        flag 5 (0x20L): viewModel.isChecked.get() & viewModel.selectList.size() > 0 ? @drawable/selector_30dp_5a5_380 : @drawable/shape_1ad_5c9
        flag 6 (0x40L): viewModel.isChecked.get() & viewModel.selectList.size() > 0 ? @drawable/selector_30dp_5a5_380 : @drawable/shape_1ad_5c9
    flag mapping end*/
}
