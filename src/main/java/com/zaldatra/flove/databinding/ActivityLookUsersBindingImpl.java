/*
 * Binds a LookUsersViewModel to the look-users screen: the model's isShowSticky value sets ivTop's
 * visibility, backClick goes to the back button, and vipClick goes to the inner linear layout in
 * slot 2. Changes to the model or to isShowSticky set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears the bits and applies only the updates that its masks
 * select.
 */
package com.zaldatra.flove.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.R;

public class ActivityLookUsersBindingImpl extends ActivityLookUsersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 8 of the nine-slot bindings array come from these ids; slots 0 to 3 are the
        // tagged views handled in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bar, 4);
        sViewsWithIds.put(R.id.view10, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.rv_data, 7);
        sViewsWithIds.put(R.id.sh_unlock, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityLookUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLookUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by isShowSticky. bindings[5], the view listed under
        // R.id.view10, becomes titleTv.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.lihang.ShadowLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.backBtn.setTag(null);
        this.ivTop.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both masks, 0x7 and 0x6, so one pass refreshes the visibility and
                // both click handlers.
                mDirtyFlags = 0x4L;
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
        // Only id 1 is accepted, the same id that setViewModel passes to notifyPropertyChanged;
        // other ids return false.
        if (1 == variableId) {
            setViewModel((com.zaldatra.flove.hugo.ui.message.look_user.LookUsersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.message.look_user.LookUsersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 also falls in both masks, so a new or null model refreshes everything this
            // binding sets.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; a change to it sets 0x1, and returning true
        // schedules the rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowSticky((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowSticky(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowSticky, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: if only isShowSticky changed, dirtyFlags is 0x1, which passes 0x7 but not 0x6,
        // so ivTop's visibility is updated and the click handlers stay as they were.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsShowStickyGetBooleanViewVISIBLEViewINVISIBLE = 0;
        android.view.View.OnClickListener viewModelBackClickAndroidViewViewOnClickListener = null;
        com.zaldatra.flove.hugo.ui.message.look_user.LookUsersViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsShowStickyGet = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelIsShowStickyGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelVipClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowSticky = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isShowSticky
                    viewModelIsShowSticky = viewModel.isShowSticky;
                }
                // Registered before reading, so replacing the model moves the listener to the new
                // field; null drops the old registration.
                updateRegistration(0, viewModelIsShowSticky);


                if (viewModelIsShowSticky != null) {
                    // read viewModel.isShowSticky.get()
                    viewModelIsShowStickyGet = viewModelIsShowSticky.get();
                }
                // A null model, null field or null value unboxes to false, so ivTop becomes
                // INVISIBLE and still keeps its space in the layout.
                androidDatabindingViewDataBindingSafeUnboxViewModelIsShowStickyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowStickyGet);
            if ((dirtyFlags & 0x7L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxViewModelIsShowStickyGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (viewModel.isShowSticky.get()) ? View.VISIBLE : View.INVISIBLE
                viewModelIsShowStickyGetBooleanViewVISIBLEViewINVISIBLE = ((androidDatabindingViewDataBindingSafeUnboxViewModelIsShowStickyGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Click handlers depend only on the model or a full rebind; with a null model both become
        // null.
        if ((dirtyFlags & 0x6L) != 0) {

                // read viewModel.backClick
                viewModelBackClickAndroidViewViewOnClickListener = viewModel != null ? viewModel.backClick : null;
                // read viewModel.vipClick
                viewModelVipClick = viewModel != null ? viewModel.vipClick : null;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.backBtn.setOnClickListener(viewModelBackClickAndroidViewViewOnClickListener);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelVipClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.ivTop.setVisibility(viewModelIsShowStickyGetBooleanViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowSticky
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isShowSticky.get() ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): viewModel.isShowSticky.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
