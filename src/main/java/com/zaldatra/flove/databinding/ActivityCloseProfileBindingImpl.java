/*
 * Keeps the close-profile screen in sync with CloseProfileViewModel by watching its checkedId and
 * content observables and recording each change as a bit in mDirtyFlags. Bit 0x1 stands for
 * checkedId, 0x2 for content, 0x4 for a new view model and 0x8 for a full refresh. setViewModel,
 * the observable callbacks and invalidateAll set bits and request a rebind, and executeBindings
 * clears them and updates only the views whose mask matches. Text typed into edContent is written
 * back into viewModel.content through an inverse listener, so the field binds both ways.
 */
package com.zaldatra.flove.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.R;

public class ActivityCloseProfileBindingImpl extends ActivityCloseProfileBinding {

    /**
     * There are no included layouts, so mapBindings has nothing to resolve through sIncludes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views located by id and not by binding
        // tag. Slots 6 to 13 are filled this way; slot 6 becomes titleTv and slot 7 the radio
        // group.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297875, 6);
        sViewsWithIds.put(R.id.radiogroup, 7);
        sViewsWithIds.put(R.id.check_view1, 8);
        sViewsWithIds.put(R.id.check_view2, 9);
        sViewsWithIds.put(R.id.check_view3, 10);
        sViewsWithIds.put(R.id.check_view4, 11);
        sViewsWithIds.put(R.id.check_view5, 12);
        sViewsWithIds.put(R.id.check_view6, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Its visibility follows viewModel.getVisibilityEdit for the current checked id.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Shows the character counter built in executeBindings, for example "12/50".
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Allocates 14 slots (indices 0 to 13) and fills them from the layout's tags and from
     * sViewsWithIds before the private constructor casts them.
     */
    public ActivityCloseProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCloseProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding registers: local field 0 is
        // viewModel.checkedId and local field 1 is viewModel.content.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags of the views that were found by tag. The views found through
        // sViewsWithIds are not touched here.
        this.backBtn.setTag(null);
        this.closeInfoBtn.setTag(null);
        this.edContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the binding to the root view, so later bind calls on this view can find this
        // instance.
        setRootTag(root);
        // Schedules the first pass. invalidateAll replaces the all-ones starting value of
        // mDirtyFlags with 0x8, which also makes that pass install the text watcher on edContent.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing, because 0x8 on its own matches every mask that executeBindings
        // tests (0xf, 0xe, 0xd, 0xc and 0x8).
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet processed means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts. Any other id returns false, so the
        // caller knows the value was not applied.
        if (1 == variableId) {
            setViewModel((com.zaldatra.flove.hugo.ui.mine.settings.close_profile.CloseProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.mine.settings.close_profile.CloseProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches the masks 0xc, 0xd, 0xe and 0xf, so the next pass re-reads the
            // observables and click handlers from the new instance.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for
        // checkedId and 1 for content. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckedId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckedId(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCheckedId, int fieldId) {
        // Only fieldId 0 counts as a change to the value. Bit 0x1 matches masks 0xd and 0xf, so
        // the next pass recomputes visibility and the enabled state but skips the text and counter
        // (0xe).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        // Only fieldId 0 counts as a change. Bit 0x2 matches 0xe and 0xf, so the next pass updates
        // the text, the counter and the enabled state but not the container's visibility (0xd).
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
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // during this pass therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedIdGet = 0;
        // Reads the field once into a local, so the whole pass works with one view model even if
        // setViewModel runs at the same time.
        com.zaldatra.flove.hugo.ui.mine.settings.close_profile.CloseProfileViewModel viewModel = mViewModel;
        boolean viewModelIsEnabled = false;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelCheckedId = null;
        java.lang.Integer viewModelCheckedIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelContent = null;
        boolean viewModelIsEnabled_1 = false;
        java.lang.String viewModelContentGet = null;
        int viewModelContentGetLength = 0;
        java.lang.String stringValueOfEdContentLengthDiv50 = null;
        int viewModelGetVisibilityEdit = 0;
        View.OnClickListener viewModelFinishClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCloseClick = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // When the view model is null, both observables stay null, and the registrations below
            // then hold no observable.
            if (viewModel != null) {
                // read viewModel.checkedId
                ViewModelCheckedId = viewModel.checkedId;
                // read viewModel.content
                ViewModelContent = viewModel.content;
            }
            // Registers listeners on the current view model's observables. Later changes to them
            // reach onFieldChange with slot 0 or 1.
            updateRegistration(0, ViewModelCheckedId);
            updateRegistration(1, ViewModelContent);


            if (ViewModelCheckedId != null) {
                // read viewModel.checkedId.get()
                viewModelCheckedIdGet = ViewModelCheckedId.get();
            }
            if (ViewModelContent != null) {
                // read viewModel.content.get()
                viewModelContentGet = ViewModelContent.get();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkedId.get())
            androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedIdGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedIdGet);
        // safeUnbox turns a null checkedId into 0, so isEnabled and getVisibilityEdit always
        // receive an int. isEnabled is evaluated on every pass that has any bit set.
        if (viewModel != null) {
            // read viewModel.isEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkedId.get()), viewModel.content.get())
            viewModelIsEnabled_1 = viewModel.isEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedIdGet, viewModelContentGet);
        }
        // Mask 0xd matches a checkedId change, a new view model or a full refresh. The view model
        // alone decides which visibility value is returned.
        if((dirtyFlags & 0xdL) != 0) {
            if(viewModel != null) {
                // read viewModel.getVisibilityEdit(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkedId.get()))
                viewModelGetVisibilityEdit = viewModel.getVisibilityEdit(androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedIdGet);
            }
        }
        // Builds the counter from the content length: "hello" gives "5/50", and null content
        // leaves the length at 0, giving "0/50".
        if((dirtyFlags & 0xeL) != 0) {
            if(viewModelContentGet != null) {
                // read viewModel.content.get().length()
                viewModelContentGetLength = viewModelContentGet.length();
            }


                // read ((viewModel.content.get().length()) + ("/50"))
                stringValueOfEdContentLengthDiv50 = (java.lang.String.valueOf(viewModelContentGetLength)) + ("/50");
        }
        // The click handlers depend only on which view model is set, so they are re-read only when
        // bit 0x4 or 0x8 is set.
        if((dirtyFlags & 0xcL) != 0) {
            if(viewModel != null) {
                // read viewModel.finishClick
                viewModelFinishClick = viewModel.finishClick;
                // read viewModel.closeClick
                viewModelCloseClick = viewModel.closeClick;
            }
        }
            viewModelIsEnabled = viewModelIsEnabled_1;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // backBtn takes finishClick as a plain OnClickListener, while closeInfoBtn runs
            // closeClick through the mvvmhabit onClickCommand adapter.
            this.backBtn.setOnClickListener(viewModelFinishClick);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.closeInfoBtn, viewModelCloseClick, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // closeInfoBtn is disabled whenever the view model is null, because viewModelIsEnabled
            // then keeps its default of false.
            this.closeInfoBtn.setEnabled(viewModelIsEnabled);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both text views update under the same mask 0xe, so the counter always reflects the
            // same string that is placed in edContent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edContent, viewModelContentGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfEdContentLengthDiv50);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is attached only when bit 0x8 is set, that is on the first pass or after
            // invalidateAll, because setViewModel never sets that bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Applies the int returned by getVisibilityEdit. When the view model is null the value
            // is 0, which View treats as VISIBLE.
            this.mboundView2.setVisibility(viewModelGetVisibilityEdit);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies edContent's current text into viewModel.content, and skips the write when the
        // view model or its content field is null. The set then reaches onChangeViewModelContent,
        // which sets bit 0x2 so the next pass refreshes the counter and the enabled state.
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edContent);
            // localize variables for thread safety
            com.zaldatra.flove.hugo.ui.mine.settings.close_profile.CloseProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel.content
            androidx.databinding.ObservableField<java.lang.String> ViewModelContent = null;
            // viewModel.content != null
            boolean viewModelContentSetCallbackArg_0ViewModelContentObjectNull = false;



            viewModelContentJavaLangObjectNull = (viewModel) != (null);
            if (viewModelContentJavaLangObjectNull) {


                ViewModelContent = viewModel.content;
                viewModelContentSetCallbackArg_0ViewModelContentObjectNull = (ViewModelContent) != (null);
                if (viewModelContentSetCallbackArg_0ViewModelContentObjectNull) {




                    ViewModelContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
