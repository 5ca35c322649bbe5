package com.zaldatra.flove.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.R;

/**
 * Binds ivTop's visibility to viewModel.isShowSticky. The other views are only looked up.
 */
public class FragmentNewestDynamicBindingImpl extends FragmentNewestDynamicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array. Slot 0 is the root and slot 1 is ivTop, which
    // is not in this id map.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.smartrefreshlayout, 2);
    sViewsWithIds.put(R.id.ll_sn_content, 3);
    sViewsWithIds.put(R.id.rv_dynmmend, 4);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentNewestDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots, 0 through 4, cover the highest index in sViewsWithIds plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentNewestDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observable slot, slot 0, which holds isShowSticky.
    super(bindingComponent, root, 1
      , (ImageView) bindings[1]
      , (LinearLayout) bindings[3]
      , (RecyclerView) bindings[4]
      , (SmartRefreshLayout) bindings[2]
      );
    // Clears the tags on views that were mapped by tag.
    this.ivTop.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 2 (0x4) alone passes the 0x7 check in executeBindings, so everything is rebound.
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
    // 1: variable id of viewModel
    if (1 == variableId) {
      setViewModel((com.zaldatra.flove.hugo.ui.dynamic.newest.NewestDynamicViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.dynamic.newest.NewestDynamicViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // The id 1 matches the viewModel id that setVariable handles.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered observable, isShowSticky.
        return onChangeViewModelIsShowSticky((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsShowSticky(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowSticky, int fieldId) {
    // 0: change of the whole field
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
      // Snapshot and clear under the lock. A change that arrives while binding marks the flags
      // dirty again and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zaldatra.flove.hugo.ui.dynamic.newest.NewestDynamicViewModel viewModel = mViewModel;
    boolean viewModelIsShowSticky = false;
    int viewModelIsShowStickyVisibilityViewVisibleInvisible = 0;

    // Any of flags 0 to 2 means the model or its field changed. For example, after setViewModel
    // dirtyFlags is 0x2, and 0x2 & 0x7 = 0x2.
    if ((dirtyFlags & 0x7L) != 0) {
                ObservableField<Boolean> viewModelIsShowStickyField = null;
                if (viewModel != null) {
                    // read viewModel.isShowSticky
                    viewModelIsShowStickyField = viewModel.isShowSticky;
                }
                // Registering null removes the listener from the previous model's field, so a
                // replaced or cleared model no longer triggers rebinds.
                updateRegistration(0, viewModelIsShowStickyField);
                if (viewModelIsShowStickyField != null) {
                    // A null field value unboxes to false, which makes ivTop INVISIBLE. It keeps
                    // its space in the layout.
                    viewModelIsShowSticky = ViewDataBinding.safeUnbox(viewModelIsShowStickyField.get());
                }
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelIsShowSticky) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

                // read (viewModel.isShowSticky) ? (View.VISIBLE) : (View.INVISIBLE)
                viewModelIsShowStickyVisibilityViewVisibleInvisible = ((viewModelIsShowSticky) ? (View.VISIBLE) : (View.INVISIBLE));
    }
    if ((dirtyFlags & 0x7L) != 0) {
                    this.ivTop.setVisibility(viewModelIsShowStickyVisibilityViewVisibleInvisible);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.isShowSticky
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): (viewModel.isShowSticky) ? (View.VISIBLE) : (View.INVISIBLE)
        flag 4 (0x10L): (viewModel.isShowSticky) ? (View.VISIBLE) : (View.INVISIBLE)
    flag mapping end*/
}
