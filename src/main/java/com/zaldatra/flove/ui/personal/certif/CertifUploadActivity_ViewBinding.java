/*
 * Connects the views of CertifUploadActivity's layout to the activity's fields and sends clicks on
 * the back button, the two upload frames and the confirm button to its single onViewClicked
 * method. The two-argument constructor looks up each view by id in the given root and casts it to
 * its declared type, then stores it on the activity. It keeps its own reference to every clickable
 * view so unbind can still detach those listeners after the activity fields are nulled.
 * Construction and unbind must run on the UI thread, and unbind can run only once.
 */
package com.zaldatra.flove.ui.personal.certif;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatra.flove.R;

public class CertifUploadActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how unbind knows the bindings
   * were already released.
   */
  private CertifUploadActivity target;

  /**
   * Separate from target.backBtn so the listener can still be removed after unbind has nulled the
   * activity field; the three fields below serve the same purpose.
   */
  private View backBtnView;

  private View idUpload01LayoutView;

  private View idUpload02LayoutView;

  private View configBtnView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set, or the required lookups below fail.
   */
  @UiThread
  public CertifUploadActivity_ViewBinding(CertifUploadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertifUploadActivity_ViewBinding(final CertifUploadActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception thrown when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookup and cast in one call, for views that get a field but no click handler.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.id01Iv = Utils.findRequiredViewAsType(source, R.id.id01_iv, "field 'id01Iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.id_upload01_layout, "field 'idUpload01Layout' and method 'onViewClicked'");
    target.idUpload01Layout = Utils.castView(view, R.id.id_upload01_layout, "field 'idUpload01Layout'", FrameLayout.class);
    idUpload01LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.id02Iv = Utils.findRequiredViewAsType(source, R.id.id02_iv, "field 'id02Iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.id_upload02_layout, "field 'idUpload02Layout' and method 'onViewClicked'");
    target.idUpload02Layout = Utils.castView(view, R.id.id_upload02_layout, "field 'idUpload02Layout'", FrameLayout.class);
    idUpload02LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.config_btn, "field 'configBtn' and method 'onViewClicked'");
    target.configBtn = Utils.castView(view, R.id.config_btn, "field 'configBtn'", Button.class);
    configBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only; its checked state is read by the activity, not routed through
    // onViewClicked.
    target.checkView = Utils.findRequiredViewAsType(source, R.id.check_view, "field 'checkView'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the activity's fields can still be cleared after this.target is
    // nulled.
    CertifUploadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other work, so a second unbind call fails at the check above instead of
    // touching nulled views.
    this.target = null;

    target.backBtn = null;
    target.titleTv = null;
    target.id01Iv = null;
    target.idUpload01Layout = null;
    target.id02Iv = null;
    target.idUpload02Layout = null;
    target.configBtn = null;
    target.checkView = null;

    // Detaching the listener removes the click handler's hold on the activity, so the view no
    // longer calls into it.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    idUpload01LayoutView.setOnClickListener(null);
    idUpload01LayoutView = null;
    idUpload02LayoutView.setOnClickListener(null);
    idUpload02LayoutView = null;
    configBtnView.setOnClickListener(null);
    configBtnView = null;
  }
}
