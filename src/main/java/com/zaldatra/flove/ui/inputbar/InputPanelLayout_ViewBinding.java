/*
 * Binds and releases the two child views of InputPanelLayout by id. Construction looks each view
 * up under the source view and writes it into the target's package-visible fields, and unbind
 * writes null back into them.
 */
package com.zaldatra.flove.ui.inputbar;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldatra.flove.R;

public class InputPanelLayout_ViewBinding implements Unbinder {
  private InputPanelLayout target;

  @UiThread
  public InputPanelLayout_ViewBinding(InputPanelLayout target) {
    // Uses the layout itself as the source view, because it is both the target and the root that
    // holds the children.
    this(target, target);
  }

  @UiThread
  public InputPanelLayout_ViewBinding(InputPanelLayout target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing or has
    // another type.
    target.mInputBarLayout = Utils.findRequiredViewAsType(source, R.id.input_bar_layout, "field 'mInputBarLayout'", InputBarLayout.class);
    target.mInputMorePanelLayout = Utils.findRequiredViewAsType(source, R.id.input_more_layout, "field 'mInputMorePanelLayout'", InputMorePanelLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputPanelLayout target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputBarLayout = null;
    target.mInputMorePanelLayout = null;
  }
}
