/*
 * ButterKnife binding for PrivacyActivity. The constructor looks up three views in source by id
 * and writes them into the activity's package-visible fields. unbind sets those fields to null so
 * the activity no longer holds the views.
 */
package com.zaldatra.flove.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldatra.flove.R;

/**
 * Binds the web view, back button and title into the activity's fields, and clears them on unbind.
 */
public class PrivacyActivity_ViewBinding implements Unbinder {
  private PrivacyActivity target;

  @UiThread
  public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted text names the field in that error.
    target.agreement = Utils.findRequiredViewAsType(source, R.id.privacy_webview, "field 'agreement'", WebView.class);
    target.ivback = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivback'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running twice.
    this.target = null;

    target.agreement = null;
    target.ivback = null;
    target.tvTitle = null;
  }
}
