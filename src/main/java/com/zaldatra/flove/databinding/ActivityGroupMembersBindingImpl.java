/*
 * Keeps the group members screen in step with its GroupMembersViewModel in both directions. A long
 * bit mask, mDirtyFlags, records which inputs changed: the keyword field, the membersCount field,
 * the view model itself, and a full-refresh bit. Setters and observable callbacks set bits and
 * request a rebind. executeBindings later takes the mask and updates only the views whose inputs
 * changed. Text typed into the search box flows back into viewModel.keyword through an inverse
 * listener, while the back click and an extra text watcher come straight from the view model.
 */
package com.zaldatra.flove.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.R;

public class ActivityGroupMembersBindingImpl extends ActivityGroupMembersBinding  {

    /**
     * sIncludes is null because no included layouts are bound; sViewsWithIds gives slots 4 to 6 of
     * the bindings array to views that have ids but no expressions.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bar, 4);
        sViewsWithIds.put(R.id.refreshlayout, 5);
        sViewsWithIds.put(R.id.rv_members, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Remembers the watcher last added to edSearch so the next pass can remove it before adding a
     * new one; without it a replaced view model's watcher would keep receiving text changes.
     */
    @Nullable
    private android.text.TextWatcher mBoundViewModelTextWatcher;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the search box text changes and copies that text into viewModel.keyword; if
        // the view model or its keyword field is null, the text is dropped. Setting the field
        // flags a rebind, and the setText that follows finds identical text and leaves the box
        // alone, so no loop arises.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.get()
            //         is viewModel.keyword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edSearch);
            // localize variables for thread safety
            // viewModel.keyword
            androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
            // viewModel
            com.zaldatra.flove.hugo.ui.message.group.group_members.GroupMembersViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keyword != null
            boolean viewModelKeywordJavaLangObjectNull = false;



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

    /**
     * The 7 slots hold the root LinearLayout at 0, the tagged views at 1 to 3 and the id-only
     * views at 4 to 6; mapBindings fills them from the view tree.
     */
    public ActivityGroupMembersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGroupMembersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observable fields registered later: local id 0 for keyword and 1
        // for membersCount. Slot order gives titleTv 1, backBtn 2 and edSearch 3.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.zaldatra.flove.common_base.view.ClearEditText) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // These tags only marked the views for mapBindings, and they are cleared once the views
        // have been found.
        this.backBtn.setTag(null);
        this.edSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTv.setTag(null);
        // Stores this binding on the root view so a later bind call on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and lies inside every mask executeBindings tests
                // (0xc, 0xd, 0xe and 0x8 alone), so the next pass rewrites every view and installs
                // the inverse text listener. It also replaces the all-ones starting value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the mask, and again after any
            // change sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout accepts; any other id returns false and
        // changes nothing.
        if (1 == variableId) {
            setViewModel((com.zaldatra.flove.hugo.ui.message.group.group_members.GroupMembersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.message.group.group_members.GroupMembersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside masks 0xc, 0xd and 0xe, so a new view model makes the next pass
            // re-read all of its members; notifyPropertyChanged(1) then tells observers of this
            // binding that viewModel changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, 0 for keyword and 1 for
        // membersCount; a true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMembersCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyword, int fieldId) {
        // ObservableField reports a set with field id 0, so only a change to the whole value marks
        // bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for keyword, but it marks bit 0x2, which only masks 0xe and 0xf contain, so
     * only the title is refreshed.
     */
    private boolean onChangeViewModelMembersCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMembersCount, int fieldId) {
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
            // The mask is copied and zeroed under the lock, so a change that arrives while views
            // are being updated sets a fresh bit and gets its own later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelKeywordGet = null;
        java.lang.String viewModelMembersCountTitleTvAndroidStringSSearchMembersViewModelMembersCountGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMembersCount = null;
        com.zaldatra.flove.hugo.ui.message.group.group_members.GroupMembersViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
        TextWatcher viewModelTextWatcher = null;
        View.OnClickListener viewModelBackClick = null;
        java.lang.Integer viewModelMembersCountGet = null;

        // Example: typing a new keyword leaves only 0x1 set. 0x1 & 0xd is non-zero, so the keyword
        // is read. 0x1 & 0xc and 0x1 & 0xe are zero, so the listeners and the title are left
        // alone.
        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.textWatcher
                            viewModelTextWatcher = viewModel.textWatcher;
                            // read viewModel.backClick
                            viewModelBackClick = viewModel.backClick;
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.keyword
                            viewModelKeyword = viewModel.keyword;
                        }
                        // Re-registering on each such pass moves the listener to whatever keyword
                        // field the current view model holds, or drops it when that is null.
                        updateRegistration(0, viewModelKeyword);


                        if (viewModelKeyword != null) {
                            // read viewModel.keyword.get()
                            viewModelKeywordGet = viewModelKeyword.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.membersCount
                            viewModelMembersCount = viewModel.membersCount;
                        }
                        // Registering slot 1 here is what lets a later membersCount set reach
                        // onFieldChange and mark bit 0x2.
                        updateRegistration(1, viewModelMembersCount);


                        // With no view model or no count, the value stays null and is still handed
                        // to String.format, so the title shows whatever the format makes of null.
                        if (viewModelMembersCount != null) {
                            // read viewModel.membersCount.get()
                            viewModelMembersCountGet = viewModelMembersCount.get();
                        }


                        // read String.format(@string/s_search_members, viewModel.membersCount)
                        viewModelMembersCountTitleTvAndroidStringSSearchMembersViewModelMembersCountGet = java.lang.String.format(titleTv.getResources().getString(R.string.s_search_members), viewModelMembersCountGet);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // When the view model is null this passes null, which clears the back button's click
            // listener.
            this.backBtn.setOnClickListener(viewModelBackClick);
            // The old watcher is removed before the new one is added, so edSearch never carries
            // watchers from two successive view models.
            if (mBoundViewModelTextWatcher != null) {
                this.edSearch.removeTextChangedListener(mBoundViewModelTextWatcher);
            }
            if (viewModelTextWatcher != null) {
                this.edSearch.addTextChangedListener(viewModelTextWatcher);
            }
            mBoundViewModelTextWatcher = viewModelTextWatcher;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edSearch, viewModelKeywordGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full refresh and hooks the inverse listener into edSearch once; that
            // is enough because the listener reads mViewModel afresh on every change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, viewModelMembersCountTitleTvAndroidStringSSearchMembersViewModelMembersCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.keyword
        flag 1 (0x2L): viewModel.membersCount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
