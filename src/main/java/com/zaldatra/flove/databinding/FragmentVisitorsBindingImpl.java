/*
 * Binds a VisitorsViewModel to the visitors layout: its isShowSticky observable switches ivTop
 * between visible and invisible, and its vipClick command becomes the click handler of the
 * LinearLayout held in mboundView1. Changes are tracked as bits in mDirtyFlags: bit 0 for
 * isShowSticky, bit 1 for a new view model and bit 2 for a full invalidation. executeBindings
 * takes the bits and clears them under the lock, re-reads the affected values, re-registers the
 * observable field, and then updates the views.
 */
package com.zaldatra.flove.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.visitors.VisitorsViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentVisitorsBindingImpl extends FragmentVisitorsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no expression take slots 3 to 5; slots 0 to 2 are found through
        // their layout tags.
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.rv_data, 4);
        sViewsWithIds.put(R.id.sh_unlock, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentVisitorsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentVisitorsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field can be registered, isShowSticky under local id 0.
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
                // 0x4 lies inside both section masks, 0x7 and 0x6, so it makes every read and
                // every view update run.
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
        if (1 == variableId) {
            setViewModel((VisitorsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VisitorsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is likewise in both masks, so a new model rereads isShowSticky and vipClick.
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
        // Only fieldId 0, a whole-value change of isShowSticky, sets bit 0x1 and returns true so
        // that a rebind is scheduled.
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
            // Snapshot and clear under the lock, so a change made during this pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsShowStickyViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowSticky = null;
        BindingCommand viewModelVipClick = null;
        com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.visitors.VisitorsViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsShowStickyGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowStickyGet = false;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowSticky
                        viewModelIsShowSticky = viewModel.isShowSticky;
                    }
                    // Listens to the current isShowSticky field under local id 0, or drops the
                    // listener when there is no model.
                    updateRegistration(0, viewModelIsShowSticky);


                    if (viewModelIsShowSticky != null) {
                        // read viewModel.isShowSticky.get()
                        viewModelIsShowStickyGet = viewModelIsShowSticky.get();
                    }


                    // safeUnbox maps null to false, so a missing model or an unset value leaves
                    // ivTop INVISIBLE.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowStickyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowStickyGet);
                // Records the chosen branch on the local copy only; these bits are not stored
                // back.
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowStickyGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read viewModel.isShowSticky.get() ? View.VISIBLE : View.INVISIBLE
                viewModelIsShowStickyViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowStickyGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // 0x6 leaves out bit 0, because vipClick is a plain field: a change of isShowSticky
            // alone (0x1 & 0x6 = 0) does not rebind the click handler.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.vipClick
                        viewModelVipClick = viewModel.vipClick;
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // INVISIBLE hides ivTop but keeps its space in the layout.
            this.ivTop.setVisibility(viewModelIsShowStickyViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Attaches vipClick, or null when there is no model, to the LinearLayout at slot 1,
            // which has no public field in the base class.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelVipClick, false);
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
