/*
 * Concrete binding for the recommend-to-friends screen: it maps the inflated views into the base
 * class fields, puts click handlers from RecommendToFriendsViewModel on five views, and drives two
 * views' visibility from the view model's shareVisibility field. setViewModel and the
 * shareVisibility observer set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and zeroes those flags under the lock and reapplies only the groups whose bits were set.
 * invalidateAll, called at the end of construction, forces the first full pass.
 */
package com.zaldatra.flove.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.R;

public class ActivityRecommendToFriendsBindingImpl extends ActivityRecommendToFriendsBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists the views that have an id but no binding expression, in slots 7 to 15 of the
        // bindings array. Slots 0 to 6 are the tagged views that carry expressions, so mapBindings
        // is asked for 16 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_bar, 7);
        sViewsWithIds.put(R.id.title_tv, 8);
        sViewsWithIds.put(R.id.iv_bg, 9);
        sViewsWithIds.put(R.id.banner, 10);
        sViewsWithIds.put(R.id.iv_share_bg, 11);
        sViewsWithIds.put(R.id.cl_content, 12);
        sViewsWithIds.put(R.id.iv_share_content_bg, 13);
        sViewsWithIds.put(R.id.iv_ewm_bg, 14);
        sViewsWithIds.put(R.id.iv_qr_code, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Its visibility is the inverse of the share choice. When shareVisibility holds 0 it is GONE;
     * for any other value it is VISIBLE.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * This TextView gets viewModel.shareClick through ViewAdapter.onClickCommand rather than a
     * plain OnClickListener.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityRecommendToFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRecommendToFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single local observable slot, slot 0, used for viewModel.shareVisibility.
        // The array indices pick each view out of the slots that mapBindings filled.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.youth.banner.Banner) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the layout tags that mapBindings used to find these views, leaving each view's
        // tag slot free.
        this.backBtn.setTag(null);
        this.clShareContent.setTag(null);
        this.ivCancel.setTag(null);
        this.ivShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Links the root view back to this binding, so looking up a binding for the root later
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full pass. Both group masks tested in executeBindings, 0x7 and 0x6,
                // include it, so every expression is reapplied.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any flag-setting call until executeBindings has taken the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "viewModel" variable
        if (1 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed for id 1.
            setViewModel((com.zaldatra.flove.hugo.ui.mine.recommend_to_friends.RecommendToFriendsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller this binding has no variable with that id.
            return variableSet;
    }

    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.mine.recommend_to_friends.RecommendToFriendsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 means the view model itself changed. This reruns both the listener group (mask
            // 0x6) and the visibility group (mask 0x7).
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the @Bindable viewModel property. requestRebind then schedules
        // executeBindings instead of running it inline.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the shareVisibility ObservableField that executeBindings
                // registers.
                return onChangeViewModelShareVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShareVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelShareVisibility, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 matches only the 0x7 mask, so a visibility change leaves the click
                    // listeners untouched (0x1 & 0x6 is 0).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other field ids are ignored and request no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldatra.flove.hugo.ui.mine.recommend_to_friends.RecommendToFriendsViewModel viewModel = mViewModel;
        int viewModelShareVisibilityIntInt0ViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener viewModelCancelClick = null;
        int viewModelShareVisibilityInt = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelShareVisibility = null;
        android.view.View.OnClickListener viewModelBackClick = null;
        android.view.View.OnClickListener viewModelShareVisibilityClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShareClick = null;
        android.view.View.OnClickListener viewModelShareContentClick = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model every listener stays null, so the views lose their click
                // handlers on this pass.
                if (viewModel != null) {
                    // read viewModel.shareClick
                    viewModelShareClick = viewModel.shareClick;
                    // read viewModel.shareVisibilityClick
                    viewModelShareVisibilityClick = viewModel.shareVisibilityClick;
                    // read viewModel.cancelClick
                    viewModelCancelClick = viewModel.cancelClick;
                    // read viewModel.backClick
                    viewModelBackClick = viewModel.backClick;
                    // read viewModel.shareContentClick
                    viewModelShareContentClick = viewModel.shareContentClick;
                }
                // read viewModel.shareVisibility
                viewModelShareVisibility = viewModel != null ? viewModel.shareVisibility : null;
                // Points slot 0 at whichever shareVisibility field the current view model has. A
                // different field or null replaces the previous registration.
                updateRegistration(0, viewModelShareVisibility);


                // read viewModel.shareVisibility.get()
                viewModelShareVisibilityInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShareVisibility != null ? viewModelShareVisibility.get() : null);


                // read viewModel.shareVisibility.get() == 0
                boolean viewModelShareVisibilityIntInt0 = (viewModelShareVisibilityInt) == (0);
            // Bits 0x8 and 0x10 only record, in the local copy, which branch the comparison took.
            // They are never written back to mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelShareVisibilityIntInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.shareVisibility.get() == 0 ? View.GONE : View.VISIBLE
                viewModelShareVisibilityIntInt0ViewGONEViewVISIBLE = viewModelShareVisibilityIntInt0 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Listeners are reassigned only when the view model changed or on a full pass.
        if ((dirtyFlags & 0x6L) != 0) {

            this.backBtn.setOnClickListener(viewModelBackClick);
            this.clShareContent.setOnClickListener(viewModelShareContentClick);
            this.ivCancel.setOnClickListener(viewModelCancelClick);
            this.ivShare.setOnClickListener(viewModelShareVisibilityClick);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelShareClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // clShareContent takes the raw int, so shareVisibility is expected to hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.clShareContent.setVisibility(viewModelShareVisibilityInt);
            this.mboundView2.setVisibility(viewModelShareVisibilityIntInt0ViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shareVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.shareVisibility.get() == 0 is false
        flag 4 (0x10L): viewModel.shareVisibility.get() == 0 is true
    flag mapping end*/
}
