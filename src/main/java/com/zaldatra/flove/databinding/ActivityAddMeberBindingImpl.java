package com.zaldatra.flove.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zaldatra.flove.R;

/**
 * Binds the add-member layout to AddMemberViewModel. The search keyword is two-way with
 * edSearch, and added_size drives the title text, the search icon and whether mboundView3 is
 * enabled.
 */
public class ActivityAddMeberBindingImpl extends ActivityAddMeberBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids have a view but no expression, so they take slots 7 to 10 in the bindings
        // array. Slots 0 to 6 are the bound views.
        sViewsWithIds.put(R.id.cl_bar, 7);
        sViewsWithIds.put(R.id.rv_add, 8);
        sViewsWithIds.put(R.id.refreshlayout, 9);
        sViewsWithIds.put(R.id.rv_user, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @Nullable
    private android.text.TextWatcher mBoundViewModelTextWatcher;

    public ActivityAddMeberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: bound views 0 to 6 plus id-only views 7 to 10. It must cover the
        // highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddMeberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots. Slot 0 is keyword and slot 1 is added_size,
        // matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (com.zaldatra.flove.hugo.view.MaxLimitRecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.backBtn.setTag(null);
        this.edSearch.setTag(null);
        this.ivSearchIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // Starts with flag 0x8 so the first pass computes every value and installs the inverse
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone is enough because it falls inside every gate
                // mask (0xf, 0xc, 0xd, 0xe), so all branches run.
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
        // Id 1 is the only variable this layout accepts. Any other id returns false so the caller
        // can see it was ignored.
        if (1 == variableId) {
            setViewModel((com.zaldatra.flove.hugo.ui.message.group.add_member.AddMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.message.group.add_member.AddMemberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a new view model instance. It lies in 0xc, 0xd and 0xe, so listeners,
            // keyword and added_size are all re-read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, which is 0 for keyword and 1 for
        // added_size.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAddedSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyword, int fieldId) {
        // Only a whole-value change (fieldId 0, which ObservableField.set sends) dirties the
        // keyword. Returning true asks for a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelAddedSize(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAddedSize, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change arriving during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelAddedSizeGet = null;
        boolean viewModelAddedSizeGreaterThanZero = false;
        int viewModelAddedSizeGreaterThanZeroViewModelVisibilityGoneViewModelVisibilityV = 0;
        int viewModelKeywordLength = 0;
        java.lang.String viewModelKeywordGet = null;
        int viewModelKeywordLengthGreaterThanZeroViewModelVisibilityViewModelVisibilityGone = 0;
        boolean viewModelKeywordLengthGreaterThanZero = false;
        com.zaldatra.flove.hugo.ui.message.group.add_member.AddMemberViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelBackClick = null;
        java.lang.String viewModelAddedSizeGetViewModelAddedSizeJavaLangObjectNullTitleTvAndroidStringMessageAddMember = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
        android.text.TextWatcher viewModelTextWatcher = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelAddedSize = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCarryOutClick = null;

        // 0xf covers flags 0 to 3. Bits 0x10 to 0x80 are only set on the local copy and never gate
        // anything.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc is the view model or the initial pass. Click handlers and the text watcher
            // change only when the view model instance does.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.textWatcher
                    viewModelTextWatcher = viewModel.textWatcher;
                    // read viewModel.carryOutClick
                    viewModelCarryOutClick = viewModel.carryOutClick;
                    // read viewModel.backClick
                    viewModelBackClick = viewModel.backClick;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.keyword
                    viewModelKeyword = viewModel.keyword;
                }
                // Re-registering each pass moves the listener from an old keyword field to the
                // current one. Passing null drops slot 0.
                updateRegistration(0, viewModelKeyword);


                if (viewModelKeyword != null) {
                    // read viewModel.keyword.get()
                    viewModelKeywordGet = viewModelKeyword.get();
                }


                // read viewModel.keyword.get().length()
                viewModelKeywordLength = ((viewModelKeywordGet) != null) ? viewModelKeywordGet.length() : 0;


                // read viewModel.keyword.get().length() > 0
                viewModelKeywordLengthGreaterThanZero = (viewModelKeywordLength) > (0);
                // A null keyword counts as length 0, so the clear view mboundView6 is GONE until
                // at least one character is typed.
                if(viewModelKeywordLengthGreaterThanZero) {
                        // read viewModel.keyword.get().length() > 0
                        dirtyFlags |= 0x20L;
                }
                else {
                        // read viewModel.keyword.get().length() > 0
                        dirtyFlags |= 0x10L;
                }


                // read viewModel.keyword.get().length() > 0 ? View.VISIBLE : View.GONE
                viewModelKeywordLengthGreaterThanZeroViewModelVisibilityViewModelVisibilityGone = ((viewModelKeywordLengthGreaterThanZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is added_size (0x2), the view model (0x4) or the initial pass (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.added_size
                    viewModelAddedSize = viewModel.added_size;
                }
                updateRegistration(1, viewModelAddedSize);


                // The title format receives the boxed count, which stays null when there is no
                // view model or field.
                if (viewModelAddedSize != null) {
                    // read viewModel.added_size.get()
                    viewModelAddedSizeGet = viewModelAddedSize.get();
                }


                // read String.format(titleTv.getResources().getString(R.string.message_add_member), viewModel.added_size.get())
                viewModelAddedSizeGetViewModelAddedSizeJavaLangObjectNullTitleTvAndroidStringMessageAddMember = java.lang.String.format(titleTv.getResources().getString(R.string.message_add_member), viewModelAddedSizeGet);


                // read viewModel.added_size.get() > 0
                viewModelAddedSizeGreaterThanZero = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelAddedSizeGet)) > (0);
                // safeUnbox turns null into 0. A count of 3 hides the search icon and enables
                // mboundView3, while 0 or null shows the icon and disables it.
                if(viewModelAddedSizeGreaterThanZero) {
                        // read viewModel.added_size.get() > 0 ? View.GONE : View.VISIBLE
                        dirtyFlags |= 0x80L;
                }
                else {
                        // read viewModel.added_size.get() > 0 ? View.GONE : View.VISIBLE
                        dirtyFlags |= 0x40L;
                }


                // read viewModel.added_size.get() > 0 ? View.GONE : View.VISIBLE
                viewModelAddedSizeGreaterThanZeroViewModelVisibilityGoneViewModelVisibilityV = ((viewModelAddedSizeGreaterThanZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.backBtn.setOnClickListener(viewModelBackClick);
            if (mBoundViewModelTextWatcher != null) {
                this.edSearch.removeTextChangedListener(mBoundViewModelTextWatcher);
            }
            if (viewModelTextWatcher != null) {
                this.edSearch.addTextChangedListener(viewModelTextWatcher);
            }
            mBoundViewModelTextWatcher = viewModelTextWatcher;
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelCarryOutClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, so text
            // written back from edSearch does not loop or reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edSearch, viewModelKeywordGet);
            this.mboundView6.setVisibility(viewModelKeywordLengthGreaterThanZeroViewModelVisibilityViewModelVisibilityGone);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only on the initial pass (0x8). The listener writes typed text back into
            // viewModel.keyword.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.ivSearchIcon.setVisibility(viewModelAddedSizeGreaterThanZeroViewModelVisibilityGoneViewModelVisibilityV);
            this.mboundView3.setEnabled(viewModelAddedSizeGreaterThanZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, viewModelAddedSizeGetViewModelAddedSizeJavaLangObjectNullTitleTvAndroidStringMessageAddMember);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.keyword
        flag 1 (0x2L): viewModel.added_size
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.keyword.get().length() > 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.keyword.get().length() > 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.added_size.get() > 0 ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.added_size.get() > 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
    private InverseBindingListener edSearchandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.keyword.get()
                //         is viewModel.keyword.set(((java.lang.String) callbackArg_0))
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edSearch);
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zaldatra.flove.hugo.ui.message.group.add_member.AddMemberViewModel viewModel = mViewModel;
                // viewModel.keyword != null
                boolean viewModelKeywordJavaLangObjectNull = false;
                // viewModel.keyword
                androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;



                // mViewModel is read once into a local. If it or keyword is null, the typed text
                // is not stored anywhere.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelKeyword = viewModel.keyword;

                    viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
                    if (viewModelKeywordJavaLangObjectNull) {


                        viewModelKeyword.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
    };
}
