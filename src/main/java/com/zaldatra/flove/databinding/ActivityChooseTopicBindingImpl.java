/*
 * Binds activity_choose_topic to a ChooseTopicViewModel with two observed fields: keyword drives
 * the search EditText in both directions, and isSearchVisibility shows or hides llSearch.
 * setViewModel sets bit 0x4, field callbacks set 0x1 (keyword) or 0x2 (visibility), and
 * invalidateAll sets 0x8. executeBindings takes and clears mDirtyFlags, then runs each view update
 * only under masks that include its inputs. Typed text flows back into viewModel.keyword through
 * an inverse listener, and the view model's own TextWatcher is swapped onto edSearch whenever the
 * view model changes.
 */
package com.zaldatra.flove.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zaldatra.flove.R;

public class ActivityChooseTopicBindingImpl extends ActivityChooseTopicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that are looked up by id get slots 4 to 8; slot 0 is the root and slots 1 to 3 are
        // the views that receive bound values.
        sViewsWithIds.put(R.id.cl_bar, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.ll_hot_topic, 6);
        sViewsWithIds.put(R.id.tag_flowlayout, 7);
        sViewsWithIds.put(R.id.rv_search, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Remembers the TextWatcher currently attached to edSearch, so the next pass can remove it
     * before adding a new one; otherwise watchers would pile up across view-model changes.
     */
    @Nullable
    private android.text.TextWatcher mBoundViewModelTextWatcher;
    // Inverse Binding Event Handlers
    private InverseBindingListener edSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Fires when edSearch text changes, because this listener is registered under bit 0x8. It
        // reads the text as a String and stores it in viewModel.keyword, skipping the write if the
        // view model or keyword is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.get()
            java.lang.String viewModelKeywordGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edSearch);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zaldatra.flove.hugo.ui.dynamic.choose_topic.ChooseTopicViewModel viewModel = mViewModel;
            // viewModel.keyword != null
            boolean viewModelKeywordJavaLangObjectNull = false;
            // viewModel.keyword
            androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelKeyword = viewModel.keyword;

                viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
                if (viewModelKeywordJavaLangObjectNull) {

                    // The set notifies onChangeViewModelKeyword (bit 0x1), so a pass writes the
                    // same text back through the text adapter.
                    viewModelKeyword.set((java.lang.String) viewModelKeywordGet);
                }
            }
        }
    };

    public ActivityChooseTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills nine slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChooseTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: keyword in slot 0 and isSearchVisibility in slot 1, matching
        // the updateRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // The tags were only needed to find the bound views, so they are cleared afterwards.
        this.backBtn.setTag(null);
        this.edSearch.setTag(null);
        this.llSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Full invalidation so the first pass also installs the inverse text listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes every mask below (0xf, 0xc, 0xd, 0xe and 0x8), so all values,
                // listeners and visibility are applied.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this is true until the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is viewModel
        if (1 == variableId) {
            // Only variable id 1 is accepted; any other id returns false.
            setViewModel((com.zaldatra.flove.hugo.ui.dynamic.choose_topic.ChooseTopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.dynamic.choose_topic.ChooseTopicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 appears in masks 0xc, 0xd and 0xe, so a new view model re-reads the watcher,
            // back click, keyword and visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration slots: 0 for keyword and 1 for
        // isSearchVisibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSearchVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyword, int fieldId) {
        // ObservableField reports field id 0 when set; that marks keyword (0x1) for the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSearchVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSearchVisibility, int fieldId) {
        // The same rule applies to isSearchVisibility, which marks bit 0x2.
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
        // Copying and clearing the flags under the lock keeps changes that arrive during the pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldatra.flove.hugo.ui.dynamic.choose_topic.ChooseTopicViewModel viewModel = mViewModel;
        android.text.TextWatcher viewModelTextWatcher = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
        int viewModelIsSearchVisibilityViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelBackClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSearchVisibility = null;
        java.lang.String viewModelKeywordGet = null;
        boolean viewModelIsSearchVisibilityGet = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // The watcher and back click depend only on the view model itself, so they are read
            // under 0x4 or 0x8 alone.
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
                    // Moves slot 0's listener to the current keyword field; a null field just
                    // drops the old registration.
                    updateRegistration(0, viewModelKeyword);


                    // If keyword is missing, viewModelKeywordGet stays null and edSearch is given
                    // null text.
                    if (viewModelKeyword != null) {
                        // read viewModel.keyword.get()
                        viewModelKeywordGet = viewModelKeyword.get();
                    }
            }
            // A null field or null value unboxes to false and gives View.GONE; only true gives
            // View.VISIBLE.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSearchVisibility
                        viewModelIsSearchVisibility = viewModel.isSearchVisibility;
                    }
                    // Moves slot 1's listener to the current isSearchVisibility field.
                    updateRegistration(1, viewModelIsSearchVisibility);


                    // read viewModel.isSearchVisibility.get()
                    viewModelIsSearchVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSearchVisibility != null ? viewModelIsSearchVisibility.get() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsSearchVisibilityGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.isSearchVisibility.get() ? View.VISIBLE : View.GONE
                    viewModelIsSearchVisibilityViewVISIBLEViewGONE = ((viewModelIsSearchVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null view model yields a null listener, which clears the back button's click
            // handler.
            this.backBtn.setOnClickListener(viewModelBackClick);
            // Removes the previous watcher first. With a null view model, no new watcher is added
            // and mBoundViewModelTextWatcher becomes null.
            if (mBoundViewModelTextWatcher != null) {
                this.edSearch.removeTextChangedListener(mBoundViewModelTextWatcher);
            }
            if (viewModelTextWatcher != null) {
                this.edSearch.addTextChangedListener(viewModelTextWatcher);
            }
            mBoundViewModelTextWatcher = viewModelTextWatcher;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The text adapter is given the current keyword, for example after the inverse
            // listener or the view model has set it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edSearch, viewModelKeywordGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Registered only on full invalidation; null before, on and after callbacks leave only
            // the inverse listener that feeds keyword.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // llSearch shows only when isSearchVisibility is true and is otherwise removed from
            // layout.
            this.llSearch.setVisibility(viewModelIsSearchVisibilityViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.keyword
        flag 1 (0x2L): viewModel.isSearchVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isSearchVisibility.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isSearchVisibility.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
