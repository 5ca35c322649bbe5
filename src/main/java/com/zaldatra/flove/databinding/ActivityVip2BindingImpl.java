/*
 * Connects the activity_vip2 layout to a VIPViewModel: the back button receives the model's
 * finishClick listener, while the tab layout and pager are only located and never bound.
 * Construction locates the views, marks a full refresh and requests a rebind. setViewModel and
 * invalidateAll each set a dirty bit and request a rebind, and executeBindings takes and clears
 * those bits under the instance lock before it applies the listener.
 */
package com.zaldatra.flove.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.R;

public class ActivityVip2BindingImpl extends ActivityVip2Binding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root LinearLayout
    // and slot 1 is the back button, which is found by its tag. Slots 2 and 3 are the views that
    // are only located by id.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.slidingtablayout, 2);
    sViewsWithIds.put(R.id.viewpager, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityVip2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityVip2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
    // Clears the tags that mapBindings used to locate these views, so the views hold no binding
    // markers after construction.
    this.backBtn.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means a full refresh and 0x1 means a new view model; executeBindings tests 0x3,
        // so either bit rebinds the back button listener.
        mDirtyFlags = 0x2L;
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
      setViewModel((com.zaldatra.flove.hugo.ui.mine.vip.VIPViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.mine.vip.VIPViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field variables
    com.zaldatra.flove.hugo.ui.mine.vip.VIPViewModel viewModel = mViewModel;
    // When the view model is null the listener is set to null, which removes any click handler the
    // back button had before.
    if ((dirtyFlags & 0x3L) != 0) {
      // read viewModel.finishClick
      View.OnClickListener viewModelFinishClick = null;
      if(viewModel != null)
      {
        viewModelFinishClick = viewModel.finishClick;
      }
      // binding
      this.backBtn.setOnClickListener(viewModelFinishClick);
    }
  }
}
