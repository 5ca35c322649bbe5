/*
 * Connects HelperActivity's annotated fields and click handler to its views. The constructor finds
 * back_btn and title_tv, assigns them to the activity and routes back-button clicks to
 * onViewClicked; unbind reverses each step.
 */
package com.zaldatra.flove.ui.message.help;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatra.flove.R;

public class HelperActivity_ViewBinding implements Unbinder {
  private HelperActivity target;

  private View backBtnView;

  @UiThread
  public HelperActivity_ViewBinding(HelperActivity target) {
    // With no source view given, the activity's decor view is searched, so views anywhere in its
    // window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelperActivity_ViewBinding(final HelperActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // DebouncingOnClickListener ignores further clicks until a posted reset runs, so rapid taps
    // reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelperActivity target = this.target;
    // A second unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.titleTv = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
