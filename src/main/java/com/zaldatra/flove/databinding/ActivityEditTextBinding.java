/*
 * Holds a reference to each view of the text-editing screen and to its EditTextViewModel. It
 * offers inflate and bind factories that delegate to DataBindingUtil for
 * R.layout.activity_edit_text. ActivityEditTextBindingImpl supplies the constructor arguments and
 * implements setViewModel.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.mine.edit_info.edit_text.EditTextViewModel;

/**
 * Callers obtain instances only through the static factories, because the constructor is protected
 * and setViewModel is abstract.
 */
public abstract class ActivityEditTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bodyLly;

  /**
   * editContent is the only EditText. The subclass keeps its text in two-way sync with the view
   * model's content field.
   */
  @NonNull
  public final EditText editContent;

  @NonNull
  public final FrameLayout titleLly;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFabu;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass fills zitiTv with a formatted remaining-character count.
   */
  @NonNull
  public final TextView zitiTv;

  /**
   * Written by the subclass's setViewModel and read by getViewModel.
   */
  @Bindable
  protected EditTextViewModel mViewModel;

  /**
   * Views arrive in the same order as the fields. localFieldCount sizes the superclass's slots for
   * observed objects.
   */
  protected ActivityEditTextBinding(DataBindingComponent _bindingComponent, View _root,
      int localFieldCount, LinearLayout bodyLly, EditText editContent, FrameLayout titleLly,
      TextView tvCancel, TextView tvFabu, TextView tvTitle, TextView zitiTv) {
    super(_bindingComponent, _root, localFieldCount);
    this.bodyLly = bodyLly;
    this.editContent = editContent;
    this.titleLly = titleLly;
    this.tvCancel = tvCancel;
    this.tvFabu = tvFabu;
    this.tvTitle = tvTitle;
    this.zitiTv = zitiTv;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable EditTextViewModel viewModel);

  @Nullable
  public EditTextViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityEditTextBinding>inflate(inflater, R.layout.activity_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null root and attachToRoot false, using the given component.
   */
  @NonNull
  public static ActivityEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityEditTextBinding>inflate(inflater, R.layout.activity_edit_text, null, false, component);
  }

  public static ActivityEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditTextBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityEditTextBinding)bind(component, view, R.layout.activity_edit_text);
  }
}
