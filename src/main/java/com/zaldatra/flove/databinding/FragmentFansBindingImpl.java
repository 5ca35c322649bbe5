/*
 * Keeps the fans layout in step with a FansViewModel. The top image is shown or hidden from the
 * observed isShowSticky field, and the inner LinearLayout runs vipClick when clicked. setViewModel
 * and changes to isShowSticky set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits and updates only the views they select. The constructor's invalidateAll
 * sets the bit for a full first pass.
 */
package com.zaldatra.flove.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.fans.FansViewModel;

public class FragmentFansBindingImpl extends FragmentFansBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 5 are found by view id. Slots 0 to 2 (root FrameLayout, inner LinearLayout,
        // top image) are found by the tags the constructor clears.
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.rv_data, 4);
        sViewsWithIds.put(R.id.sh_unlock, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentFansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: slot 0 tracks viewModel.isShowSticky.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.lihang.ShadowLayout) bindings[5]
            );
        this.ivTop.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full pass, since both masks in executeBindings, 0x7
                // and 0x6, include it.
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
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((FansViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FansViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in both 0x7 and 0x6, so a new view model updates the top image's
            // visibility and the click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowSticky((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowSticky(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowSticky, int fieldId) {
        // Only fieldId 0, a change of the whole field, sets bit 0x1. That bit lies in 0x7 but not
        // 0x6, so visibility is recomputed while the click command is left alone.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so changes arriving during the pass set fresh
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsShowStickyGet = null;
        boolean safeUnboxViewModelIsShowStickyGet = false;
        int viewModelIsShowStickyViewVISIBLEViewINVISIBLE = 0;
        com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.fans.FansViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelVipClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowSticky = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isShowSticky
                    viewModelIsShowSticky = viewModel.isShowSticky;
                }
                // Re-registers slot 0 on the current field, or drops the observation when the view
                // model is null.
                updateRegistration(0, viewModelIsShowSticky);


                // A null view model or field leaves the value null, which safeUnbox turns into
                // false.
                if (viewModelIsShowSticky != null) {
                    // read viewModel.isShowSticky.get()
                    viewModelIsShowStickyGet = viewModelIsShowSticky.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.isShowSticky.get())
                safeUnboxViewModelIsShowStickyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowStickyGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(safeUnboxViewModelIsShowStickyGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.isShowSticky.get() ? View.VISIBLE : View.INVISIBLE
                viewModelIsShowStickyViewVISIBLEViewINVISIBLE = ((safeUnboxViewModelIsShowStickyGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // vipClick stays null when there is no view model, and null is then bound.
                if (viewModel != null) {
                    // read viewModel.vipClick
                    viewModelVipClick = viewModel.vipClick;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // isShowSticky holding true gives View.VISIBLE. False or null gives View.INVISIBLE,
            // which hides the image but keeps its space in the layout.
            this.ivTop.setVisibility(viewModelIsShowStickyViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Binds vipClick to the inner LinearLayout, not the root, through the library's
            // click-command adapter.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelVipClick, false);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowSticky
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isShowSticky.get() ? View.VISIBLE : View.INVISIBLE == false
        flag 4 (0x10L): viewModel.isShowSticky.get() ? View.VISIBLE : View.INVISIBLE == true
    flag mapping end*/
}
