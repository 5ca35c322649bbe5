/*
 * Keeps the views of the friends and following screen in step with a
 * FriendlyFollowFansVisitorsViewModel. setViewModel and changes to three observable fields only
 * set bits in mDirtyFlags and request a rebind. executeBindings later uses those bits to update
 * just the affected views. The isSearch value switches between the normal header and the search
 * bar, the two counts are formatted into string resources, and the view model's TextWatcher is
 * attached to the search box. Every read and write of mDirtyFlags is synchronized on this
 * instance.
 */
package com.zaldatra.flove.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldatra.flove.R;

public class ActivityFriendlyFollowFansVisitorsBindingImpl extends ActivityFriendlyFollowFansVisitorsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding expression to slots 8 to 12, so mapBindings can pass
        // those views to the constructor along with the tagged ones in slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_lly, 8);
        sViewsWithIds.put(R.id.slidingtablayout, 9);
        sViewsWithIds.put(R.id.viewpager, 10);
        sViewsWithIds.put(R.id.rv_friend, 11);
        sViewsWithIds.put(R.id.rv_focus, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Watcher that this binding has currently attached to editSearch, kept so the next rebind can
     * remove exactly that one.
     */
    @Nullable
    private android.text.TextWatcher mBoundViewModelTextWatcher;

    public ActivityFriendlyFollowFansVisitorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFriendlyFollowFansVisitorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding listens to, matching local ids 0 to 2
        // in updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        // Clears the tags that mapBindings used to find these views.
        this.backBtn.setTag(null);
        this.editSearch.setTag(null);
        this.llFragment.setTag(null);
        this.llSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvFocusNum.setTag(null);
        this.tvFriendNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because flag 4 is in every mask tested in
                // executeBindings (0x1f, 0x19, 0x18, 0x1a, 0x1c), so this one bit already makes
                // every block run.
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
        // Variable id 1 is the only one accepted, and any other id returns false. A value of the
        // wrong type fails with ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.FriendlyFollowFansVisitorsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.FriendlyFollowFansVisitorsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 reruns every block that reads viewModel, so a new or null model refreshes the
            // search state, the watcher and both counts together. With null, all three
            // updateRegistration calls drop their listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for isSearch, 1 for friendCount,
        // 2 for followingCount. Returning true tells the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSearch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFriendCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelFollowingCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSearch(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSearch, int fieldId) {
        // fieldId 0 is the whole-value change that an ObservableField reports on set. Other ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFriendCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFriendCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowingCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFollowingCount, int fieldId) {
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
        // Snapshots and clears the bits under the lock, so a change that arrives while views are
        // being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFriendCountText = null;
        int backBtnVisibility = 0;
        int searchVisibility = 0;
        int llFragmentVisibility = 0;
        android.text.TextWatcher viewModelTextWatcher = null;
        java.lang.String viewModelFollowingCountText = null;

        com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.FriendlyFollowFansVisitorsViewModel viewModel = mViewModel;

        // 0x1f is all five flags, so all reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSearch = null;
                if (viewModel != null) {
                    // read viewModel.isSearch
                    viewModelIsSearch = viewModel.isSearch;
                }
                // Moves the slot 0 listener onto the current isSearch field, or removes it when
                // the field or model is null.
                updateRegistration(0, viewModelIsSearch);

                java.lang.Boolean viewModelIsSearchGet = null;
                if (viewModelIsSearch != null) {
                    // read viewModel.isSearch.get()
                    viewModelIsSearchGet = viewModelIsSearch.get();
                }

                // safeUnbox turns null into false, so with no model the screen shows its
                // non-search state. For example, true gives backBtn GONE, llSearch and tvCancel
                // VISIBLE, and llFragment INVISIBLE, while false gives the reverse.
                boolean isSearch = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSearchGet);
                if (isSearch) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                boolean notSearch = !isSearch;
                if (notSearch) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                backBtnVisibility = notSearch ? android.view.View.VISIBLE : android.view.View.GONE;
                searchVisibility = isSearch ? android.view.View.VISIBLE : android.view.View.GONE;
                // the fragment area is only hidden, not removed, while searching
                llFragmentVisibility = notSearch ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
        // The watcher is a plain field, not observable, so it is re-read only when the model
        // changes or on full invalidation.
        if((dirtyFlags & 0x18L) != 0) {
                if(viewModel != null) {
                    // read viewModel.textWatcher
                    viewModelTextWatcher = viewModel.textWatcher;
                }
        }
        // 0x1a is friendCount, viewModel or full invalidation. The Integer goes to String.format
        // as it is, null included.
        if((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> ViewModelFriendCount = null;
                if (viewModel != null) {
                    // read viewModel.friendCount
                    ViewModelFriendCount = viewModel.friendCount;
                }
                updateRegistration(1, ViewModelFriendCount);

                java.lang.Integer viewModelFriendCountGet = null;
                if (ViewModelFriendCount != null) {
                    // read viewModel.friendCount.get()
                    viewModelFriendCountGet = ViewModelFriendCount.get();
                }

                // read @string/my_friend_ds
                viewModelFriendCountText = java.lang.String.format(tvFriendNum.getResources().getString(R.string.my_friend_ds), viewModelFriendCountGet);
        }
        // Same steps as for friendCount, using slot 2 and mask 0x1c.
        if((dirtyFlags & 0x1cL) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> ViewModelFollowingCount = null;
                if (viewModel != null) {
                    // read viewModel.followingCount
                    ViewModelFollowingCount = viewModel.followingCount;
                }
                updateRegistration(2, ViewModelFollowingCount);

                java.lang.Integer viewModelFollowingCountGet = null;
                if (ViewModelFollowingCount != null) {
                    // read viewModel.followingCount.get()
                    viewModelFollowingCountGet = ViewModelFollowingCount.get();
                }

                // read @string/my_attention_ds
                viewModelFollowingCountText = java.lang.String.format(tvFocusNum.getResources().getString(R.string.my_attention_ds), viewModelFollowingCountGet);
        }
        }
        // Writes use the same masks as the reads, so a view is touched only when one of its inputs
        // may have changed.
        if ((dirtyFlags & 0x19L) != 0) {
            // searchVisibility drives both llSearch and tvCancel, so the search bar and its cancel
            // button always appear together.
            this.backBtn.setVisibility(backBtnVisibility);
            this.llFragment.setVisibility(llFragmentVisibility);
            this.llSearch.setVisibility(searchVisibility);
            this.tvCancel.setVisibility(searchVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Removing the old watcher first keeps editSearch from sending the same edits to two
            // watchers after the model is replaced.
            if (mBoundViewModelTextWatcher != null) {
                this.editSearch.removeTextChangedListener(mBoundViewModelTextWatcher);
            }
            if (viewModelTextWatcher != null) {
                this.editSearch.addTextChangedListener(viewModelTextWatcher);
            }
            // Stored even when null, so a model without a watcher leaves nothing for the next pass
            // to remove.
            mBoundViewModelTextWatcher = viewModelTextWatcher;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFocusNum, viewModelFollowingCountText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFriendNum, viewModelFriendCountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSearch
        flag 1 (0x2L): viewModel.friendCount
        flag 2 (0x4L): viewModel.followingCount
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
