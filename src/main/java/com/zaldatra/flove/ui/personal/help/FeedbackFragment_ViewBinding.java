/*
 * Connects FeedbackFragment's fields to views in its inflated layout and wires the submit button
 * to onViewClicked, and unbind reverses both. Every lookup is required, so a missing or
 * differently typed view fails during binding rather than later in use. unbind can run once: it
 * nulls target first, so a second call throws IllegalStateException.
 */
package com.zaldatra.flove.ui.personal.help;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatra.flove.R;

public class FeedbackFragment_ViewBinding implements Unbinder {
  private FeedbackFragment target;

  /**
   * Kept so that unbind can detach the click listener from the submit button.
   */
  private View view7f09073b;

  @UiThread
  public FeedbackFragment_ViewBinding(final FeedbackFragment target, View source) {
    this.target = target;

    View view;
    target.mFollow1Rb = Utils.findRequiredViewAsType(source, R.id.follow1_rb, "field 'mFollow1Rb'", RadioButton.class);
    target.mFollow2Rb = Utils.findRequiredViewAsType(source, R.id.follow2_rb, "field 'mFollow2Rb'", RadioButton.class);
    target.mFollow3Rb = Utils.findRequiredViewAsType(source, R.id.follow3_rb, "field 'mFollow3Rb'", RadioButton.class);
    target.mTypeRg = Utils.findRequiredViewAsType(source, R.id.type_rg, "field 'mTypeRg'", RadioGroup.class);
    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'mContentEdit'", EditText.class);
    target.mZitiTv = Utils.findRequiredViewAsType(source, R.id.ziti_tv, "field 'mZitiTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'mPhoneEdit'", EditText.class);
    // Looked up as a plain View so that the same reference can be cast into mSubmitBtn and also
    // given the listener.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'mSubmitBtn' and method 'onViewClicked'");
    target.mSubmitBtn = Utils.castView(view, R.id.submit_btn, "field 'mSubmitBtn'", Button.class);
    view7f09073b = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still being
    // handled, which limits duplicate submissions from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFollow1Rb = null;
    target.mFollow2Rb = null;
    target.mFollow3Rb = null;
    target.mTypeRg = null;
    target.mContentEdit = null;
    target.mZitiTv = null;
    target.recyclerView = null;
    target.mPhoneEdit = null;
    target.mSubmitBtn = null;

    // Removing the listener drops its captured reference to the fragment.
    view7f09073b.setOnClickListener(null);
    view7f09073b = null;
  }
}
