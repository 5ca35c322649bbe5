/*
 * Binds MyDynamlActivity's back button and title and routes back-button clicks to onViewClicked.
 * The back button is also kept here so unbind can detach its listener after clearing the
 * activity's fields; calling unbind twice throws.
 */
package com.zaldatra.flove.ui.personal.myissue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatra.flove.R;

public class MyDynamlActivity_ViewBinding implements Unbinder {
  private MyDynamlActivity target;

  private View backBtnView;

  @UiThread
  public MyDynamlActivity_ViewBinding(MyDynamlActivity target) {
    // The decor view serves as the search root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDynamlActivity_ViewBinding(final MyDynamlActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is looked up without a listener, so unbind only clears its field.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDynamlActivity target = this.target;
    // Nulling target first makes a second unbind fail fast instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.titleTv = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
