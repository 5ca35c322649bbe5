/*
 * Keeps the message search views in step with MessageSearchViewModel through a bitmask of dirty
 * flags. The observable fields teamNume, isEmpty, keyword and friendNume each set one bit when
 * they change, and so do setViewModel and invalidateAll. A rebind is then requested, and
 * executeBindings takes a snapshot of the bits and recomputes and applies only the views that
 * depend on them. The search box is bound both ways: keyword is written into edSearch, and text
 * the user types is copied back into keyword by the inverse listener.
 */
package com.zaldatra.flove.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.R;

public class ActivityMessageSearchBindingImpl extends ActivityMessageSearchBinding  {

    /**
     * No included layouts. rv_friends and rv_team are found by id and land in binding slots 10 and
     * 11.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_friends, 10);
        sViewsWithIds.put(R.id.rv_team, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Cancel control. Its click listener is viewModel.cancelClick.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Team section. It is visible only when teamNume is greater than 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    /**
     * Remembers the watcher now attached to edSearch, so that it can be removed before a different
     * one is added.
     */
    @Nullable
    private android.text.TextWatcher mBoundViewModelTextWatcher;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called after edSearch's text changes; it is registered at full rebind. It copies the
        // text into viewModel.keyword, and does nothing when there is no view model or keyword is
        // null.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.get()
            //         is viewModel.keyword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edSearch);
            // viewModel
            com.zaldatra.flove.hugo.ui.message.search.MessageSearchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keyword != null
            boolean viewModelKeywordJavaLangObjectNull = false;
            // viewModel.keyword
            androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;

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
     * Bits: 0x1 teamNume, 0x2 isEmpty, 0x4 keyword, 0x8 friendNume, 0x10 view model replaced, 0x20
     * full rebind. The starting value of -1 sets every bit, so bindings count as pending even
     * before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityMessageSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 12 slots, indices 0 to 11, with the views of the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMessageSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: ids 0 to 3 are the ids used by updateRegistration and onFieldChange.
        // The remaining slots are taken by the private mboundView fields below.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.zaldatra.flove.common_base.view.ClearEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that were used to locate each view while mapping.
        this.clFriend.setTag(null);
        this.edSearch.setTag(null);
        this.emptyView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvFriendsNumber.setTag(null);
        this.tvLookAllFriends.setTag(null);
        this.tvLookAllTeam.setTag(null);
        this.tvTeamNumber.setTag(null);
        setRootTag(root);
        // Schedules the first full binding so that the views get their starting values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so the next pass
                // recomputes and applies everything. That includes installing the inverse text
                // listener, which happens only on this bit.
                mDirtyFlags = 0x20L;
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
        // 1 is the id of the viewModel variable. Any other id returns false, which tells the
        // caller the variable does not belong to this layout.
        if (1 == variableId) {
            setViewModel((com.zaldatra.flove.hugo.ui.message.search.MessageSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.message.search.MessageSearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x10 is in the masks 0x30, 0x3b, 0x34, 0x31 and 0x38. A new model therefore makes
            // the next pass re-read its commands, its text watcher and all four observable fields.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners on this binding that variable 1 changed, then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, so 0 is teamNume, 1 isEmpty, 2
        // keyword and 3 friendNume. Returning true makes ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTeamNume((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFriendNume((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts, which is the id an ObservableField reports on set(). Bit 0x1 redoes the
     * team views (mask 0x31) and the empty view (0x3b).
     */
    private boolean onChangeViewModelTeamNume(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTeamNume, int fieldId) {
        if (fieldId == com.zaldatra.flove.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only the empty view's visibility, through mask 0x3b.
     */
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == com.zaldatra.flove.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only edSearch's text, through mask 0x34.
     */
    private boolean onChangeViewModelKeyword(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyword, int fieldId) {
        if (fieldId == com.zaldatra.flove.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 redoes the friend views (mask 0x38) and the empty view (0x3b).
     */
    private boolean onChangeViewModelFriendNume(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFriendNume, int fieldId) {
        if (fieldId == com.zaldatra.flove.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while binding runs
        // sets fresh bits and leads to another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldatra.flove.hugo.ui.message.search.MessageSearchViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelViewAllTeamsClick = null;
        android.text.TextWatcher viewModelTextWatcher = null;
        android.view.View.OnClickListener viewModelCancelClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelViewAllFriClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTeamNume = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEmpty = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelFriendNume = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
        java.lang.Integer viewModelTeamNumeGet = null;
        java.lang.Boolean viewModelIsEmptyGet = null;
        java.lang.Integer viewModelFriendNumeGet = null;
        int viewModelTeamNumeUnbox = 0;
        boolean viewModelIsEmptyUnbox = false;
        int viewModelFriendNumeUnbox = 0;
        boolean showEmptyView = false;
        boolean viewModelTeamNumeMoreThanFive = false;
        boolean viewModelTeamNumeMoreThanZero = false;
        boolean viewModelFriendNumeMoreThanFive = false;
        boolean viewModelFriendNumeMoreThanZero = false;
        int emptyViewVisibility = 0;
        int mboundView7Visibility = 0;
        int tvLookAllTeamVisibility = 0;
        int clFriendVisibility = 0;
        int tvLookAllFriendsVisibility = 0;
        java.lang.String tvTeamNumberText = null;
        java.lang.String tvFriendsNumberText = null;
        java.lang.String edSearchViewModelKeywordGet = null;

        // 0x3f covers all six flag bits, so nothing is read from the model when no flag is set.
        if ((dirtyFlags & 0x3fL) != 0) {

            // The commands and the text watcher are plain fields with no observer. They are
            // re-read only when the model is replaced or on a full rebind.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewAllTeamsClick
                        viewModelViewAllTeamsClick = viewModel.viewAllTeamsClick;
                        // read viewModel.textWatcher
                        viewModelTextWatcher = viewModel.textWatcher;
                        // read viewModel.cancelClick
                        viewModelCancelClick = viewModel.cancelClick;
                        // read viewModel.viewAllFriClick
                        viewModelViewAllFriClick = viewModel.viewAllFriClick;
                    }
            }
            // The three fields are read together because the empty view depends on all of them. A
            // change to any one of them re-reads all three.
            if ((dirtyFlags & 0x3bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.teamNume
                        viewModelTeamNume = viewModel.teamNume;
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty;
                        // read viewModel.friendNume
                        viewModelFriendNume = viewModel.friendNume;
                    }

                    // Moves each listener to the current field object. When there is no view model
                    // the value is null, and the old registration is dropped.
                    updateRegistration(0, viewModelTeamNume);
                    updateRegistration(1, viewModelIsEmpty);
                    updateRegistration(3, viewModelFriendNume);

                    if (viewModelTeamNume != null) {
                        // read viewModel.teamNume.get()
                        viewModelTeamNumeGet = viewModelTeamNume.get();
                    }
                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.get()
                        viewModelIsEmptyGet = viewModelIsEmpty.get();
                    }
                    if (viewModelFriendNume != null) {
                        // read viewModel.friendNume.get()
                        viewModelFriendNumeGet = viewModelFriendNume.get();
                    }

                    // teamNume 12 gives the fixed prefix followed by "12". If get() returns null,
                    // string concatenation appends "null".
                    if ((dirtyFlags & 0x31L) != 0) {
                        tvTeamNumberText = "\u7fa4\u804a\u00b7" + viewModelTeamNumeGet;
                    }

                    // safeUnbox turns null into 0 or false. With no view model, the counts are
                    // therefore 0 and isEmpty is false, so the empty view is hidden.
                    viewModelTeamNumeUnbox = ViewDataBinding.safeUnbox(viewModelTeamNumeGet);
                    viewModelIsEmptyUnbox = ViewDataBinding.safeUnbox(viewModelIsEmptyGet);
                    viewModelFriendNumeUnbox = ViewDataBinding.safeUnbox(viewModelFriendNumeGet);

                    // the empty view shows only with no friends, no teams and an empty result
                    showEmptyView = viewModelFriendNumeUnbox == 0 & viewModelTeamNumeUnbox == 0 & viewModelIsEmptyUnbox;
                    if (showEmptyView) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                    emptyViewVisibility = showEmptyView ? android.view.View.VISIBLE : android.view.View.GONE;

                    // Team count 0 hides both the section and "view all". A count of 3 shows only
                    // the section. A count of 6 shows both, because "view all" needs more than 5.
                    if ((dirtyFlags & 0x31L) != 0) {

                            // read viewModel.teamNume.get() > 5
                            viewModelTeamNumeMoreThanFive = viewModelTeamNumeUnbox > 5;
                            // read viewModel.teamNume.get() > 0
                            viewModelTeamNumeMoreThanZero = viewModelTeamNumeUnbox > 0;
                        if (viewModelTeamNumeMoreThanFive) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                        if (viewModelTeamNumeMoreThanZero) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }

                            tvLookAllTeamVisibility = viewModelTeamNumeMoreThanFive ? android.view.View.VISIBLE : android.view.View.GONE;
                            mboundView7Visibility = viewModelTeamNumeMoreThanZero ? android.view.View.VISIBLE : android.view.View.GONE;
                    }
                    // Same thresholds for friends: 4 shows clFriend but not tvLookAllFriends, and
                    // 8 shows both.
                    if ((dirtyFlags & 0x38L) != 0) {

                            // read viewModel.friendNume.get() > 5
                            viewModelFriendNumeMoreThanFive = viewModelFriendNumeUnbox > 5;
                            // read viewModel.friendNume.get() > 0
                            viewModelFriendNumeMoreThanZero = viewModelFriendNumeUnbox > 0;
                        if (viewModelFriendNumeMoreThanFive) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                        if (viewModelFriendNumeMoreThanZero) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }

                            tvLookAllFriendsVisibility = viewModelFriendNumeMoreThanFive ? android.view.View.VISIBLE : android.view.View.GONE;
                            clFriendVisibility = viewModelFriendNumeMoreThanZero ? android.view.View.VISIBLE : android.view.View.GONE;
                            // Friend count 20 gives the fixed prefix followed by "20".
                            tvFriendsNumberText = "\u597d\u53cb\u00b7" + viewModelFriendNumeGet;
                    }
            }
            // 0x34 means keyword changed, the model was replaced, or a full rebind is under way.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keyword
                        viewModelKeyword = viewModel.keyword;
                    }

                    // Registration id 2 is what routes later keyword changes to
                    // onChangeViewModelKeyword.
                    updateRegistration(2, viewModelKeyword);

                    if (viewModelKeyword != null) {
                        // read viewModel.keyword.get()
                        edSearchViewModelKeywordGet = viewModelKeyword.get();
                    }
            }
        }

        // Apply each group only when its bits are set. Otherwise the local defaults would
        // overwrite the views: a visibility of 0 is View.VISIBLE, and the text is null.
        if ((dirtyFlags & 0x38L) != 0) {

                this.clFriend.setVisibility(clFriendVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFriendsNumber, tvFriendsNumberText);
                this.tvLookAllFriends.setVisibility(tvLookAllFriendsVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                // The forward half of the two-way binding. The inverse listener installed below
                // copies user edits back into keyword.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edSearch, edSearchViewModelKeywordGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // Removing the previous watcher first keeps a replaced view model from leaving two
                // watchers on edSearch.
                if (mBoundViewModelTextWatcher != null) {
                    this.edSearch.removeTextChangedListener(mBoundViewModelTextWatcher);
                }
                if (viewModelTextWatcher != null) {
                    this.edSearch.addTextChangedListener(viewModelTextWatcher);
                }
                mBoundViewModelTextWatcher = viewModelTextWatcher;
                // A null cancelClick clears any earlier listener.
                this.mboundView2.setOnClickListener(viewModelCancelClick);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLookAllFriends, viewModelViewAllFriClick, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLookAllTeam, viewModelViewAllTeamsClick, false);
        }
        // Bit 0x20 is set only by invalidateAll and not by setViewModel, so the inverse listener
        // is installed on full rebinds only.
        if ((dirtyFlags & 0x20L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3bL) != 0) {

                // Visible only when both counts are 0 and isEmpty is true. For example, friends 0,
                // teams 2 and isEmpty true keeps it GONE.
                this.emptyView.setVisibility(emptyViewVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // The team section, the team "view all" and the team label change only with bit
                // 0x1 or a model or full rebind.
                this.mboundView7.setVisibility(mboundView7Visibility);
                this.tvLookAllTeam.setVisibility(tvLookAllTeamVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeamNumber, tvTeamNumberText);
        }
    }
}
