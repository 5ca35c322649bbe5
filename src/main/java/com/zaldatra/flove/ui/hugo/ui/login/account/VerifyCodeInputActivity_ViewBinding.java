/*
 * Binds the back button, mobile text view and code view to VerifyCodeInputActivity's fields, and
 * routes back-button clicks to onViewClicked(). unbind() clears those fields and the listener; a
 * second call throws.
 */
package com.zaldatra.flove.ui.hugo.ui.login.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatra.flove.R;
import com.zaldatra.flove.view.vercode.VerifyCodeView;

public class VerifyCodeInputActivity_ViewBinding implements Unbinder {
  private VerifyCodeInputActivity target;

  /**
   * Keeps the back button so unbind() can remove its listener.
   */
  private View view2131296432;

  @UiThread
  public VerifyCodeInputActivity_ViewBinding(VerifyCodeInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyCodeInputActivity_ViewBinding(final VerifyCodeInputActivity target, View source) {
    this.target = target;

    View view;
    // The back button both fills mBackBtn and gets a click listener, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.back_batn, "field 'mBackBtn' and method 'onViewClicked'");
    target.mBackBtn = Utils.castView(view, R.id.back_batn, "field 'mBackBtn'", ImageView.class);
    view2131296432 = view;
    // Debounced, so rapid repeated taps call onViewClicked(), and thus finish(), only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mMobileTv = Utils.findRequiredViewAsType(source, R.id.mobile_tv, "field 'mMobileTv'", TextView.class);
    target.mVerifyCodeView = Utils.findRequiredViewAsType(source, R.id.verify_code_view, "field 'mVerifyCodeView'", VerifyCodeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyCodeInputActivity target = this.target;
    // Guards against a second unbind(), since the view reference below is already null after the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackBtn = null;
    target.mMobileTv = null;
    target.mVerifyCodeView = null;

    view2131296432.setOnClickListener(null);
    view2131296432 = null;
  }
}
