/*
 * Binds MyActiveActivity's back button and title view, and routes back-button clicks through a
 * debounced listener to onViewClicked along with the clicked view. The one-argument constructor
 * searches from the window's decor view, so the content view must already be set. unbind clears
 * the fields and the listener, and throws IllegalStateException if it is called a second time.
 */
package com.zaldatra.flove.ui.personal.myactive;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatra.flove.R;

public class MyActiveActivity_ViewBinding implements Unbinder {
  private MyActiveActivity target;

  /**
   * Held so that unbind can remove the back button's click listener.
   */
  private View view7f0900b8;

  @UiThread
  public MyActiveActivity_ViewBinding(MyActiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyActiveActivity_ViewBinding(final MyActiveActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0900b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so that onViewClicked can check it against back_btn.
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.titleTv = null;

    view7f0900b8.setOnClickListener(null);
    view7f0900b8 = null;
  }
}
