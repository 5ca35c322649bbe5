/*
 * Keeps final references to the back button, the content editor, the change-batch and save texts
 * and the problem list of activity_lce_breaking_problem, along with the view model for the
 * generated subclass. Instances are made by inflate, which inflates the layout through
 * DataBindingUtil, or by bind on an already inflated root. Both use the default binding component,
 * and the subclass's setViewModel then connects the view model.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.message.lce_breaking.LceBreakingProblemViewModel;

/**
 * Views of R.layout.activity_lce_breaking_problem and the LceBreakingProblemViewModel they show.
 */
public abstract class ActivityLceBreakingProblemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final TextView tvChangeBatch;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final RecyclerView rvProblem;

  @Bindable
  protected LceBreakingProblemViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the subclass passes 1,
   * for content.
   */
  protected ActivityLceBreakingProblemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, EditText edContent, TextView tvChangeBatch,
      TextView tvSave, RecyclerView rvProblem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.edContent = edContent;
    this.tvChangeBatch = tvChangeBatch;
    this.tvSave = tvSave;
    this.rvProblem = rvProblem;
  }

  public abstract void setViewModel(@Nullable LceBreakingProblemViewModel viewModel);

  @Nullable
  public LceBreakingProblemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLceBreakingProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated views are added to root; with a null root,
    // attachToRoot has no effect.
    return (ActivityLceBreakingProblemBinding) DataBindingUtil.inflate(inflater, R.layout.activity_lce_breaking_problem, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLceBreakingProblemBinding bind(@NonNull View view) {
    // The cast depends on the view coming from activity_lce_breaking_problem.
    return (ActivityLceBreakingProblemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_lce_breaking_problem);
  }
}
