/*
 * Mapping eight slots fills the labels screen's views, after which the root, the cancel text and
 * tvFabu lose their binding tags and a full pass is requested. setViewModel stores the view model,
 * sets its dirty bit and queues a rebind. executeBindings takes and clears the flags under the
 * lock and, if either bit is set, reattaches both click handlers together. No observable field is
 * registered, so later changes inside the view model are not reflected until setViewModel or
 * invalidateAll is called again.
 */
package com.zaldatra.flove.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds a LabelsViewModel to the labels layout: the cancel text (slot 1, found by its tag) runs
 * cancelClick and tvFabu runs saveClick. Bit 0x1 is a view model change, 0x2 a full rebind.
 */
public class ActivityLablesBindingImpl extends ActivityLablesBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Five untagged views are found by id in slots 3 to 7; slots 0 to 2 (root, cancel text,
    // tvFabu) come from binding tags.
    sViewsWithIds.put(R.id.title_lly, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.rv_tag, 5);
    sViewsWithIds.put(R.id.ch_delete, 6);
    sViewsWithIds.put(R.id.rv_custom, 7);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  /**
   * Starts as all ones, but the constructor's invalidateAll sets it to 0x2 before any binding
   * runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityLablesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityLablesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order does not follow the parameter order: ch_delete is 6, rv_custom 7, rv_tag 5,
    // title_lly 3, tvFabu 2 and tv_title 4.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.tvFabu.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only id 1 is accepted; any other id returns false and leaves the binding unchanged.
    if (1 == variableId) {
      setViewModel((com.zaldatra.flove.hugo.ui.mine.edit_info.labels.LabelsViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.mine.edit_info.labels.LabelsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zaldatra.flove.hugo.ui.mine.edit_info.labels.LabelsViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x3L) != 0) {
      // Both handlers default to null, so a null view model clears the cancel listener and passes
      // a null command for tvFabu.
      View.OnClickListener viewModelCancelClick = null;
      BindingCommand viewModelSaveClick = null;
      if (viewModel != null) {
        viewModelCancelClick = viewModel.cancelClick;
        viewModelSaveClick = viewModel.saveClick;
      }
      this.mboundView1.setOnClickListener(viewModelCancelClick);
      ViewAdapter.onClickCommand(this.tvFabu, viewModelSaveClick, false);
    }
  }
}
