/*
 * Binds CertifActivity's annotated view fields from a root view and sends clicks on five of them
 * to onViewClicked through debouncing listeners. The constructor looks up each view by id and
 * throws if a required view is missing or has the wrong type. It keeps the clickable views so that
 * unbind can remove their listeners. unbind clears each field it set on the activity and each
 * listener it added, and may run only once.
 */
package com.zaldatra.flove.ui.personal.certif;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatra.flove.R;

public class CertifActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are set. It becomes null after unbind, which marks the binding as
   * cleared.
   */
  private CertifActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View backBtnClickView;

  private View configBtnClickView;

  private View checkViewClickView;

  private View privacyPolicyClickView;

  private View xieyiTvClickView;

  @UiThread
  public CertifActivity_ViewBinding(CertifActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertifActivity_ViewBinding(final CertifActivity target, View source) {
    this.target = target;

    // The view variable is reused for each clickable lookup: the view is found, cast into its
    // field, stored, and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnClickView = view;
    // The debouncing listener suppresses rapid repeat clicks, then forwards to onViewClicked,
    // where a switch on the view id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are not clickable are found and cast in a single call.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameEdit'", EditText.class);
    target.idEdit = Utils.findRequiredViewAsType(source, R.id.id_edit, "field 'idEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.config_btn, "field 'configBtn' and method 'onViewClicked'");
    target.configBtn = Utils.castView(view, R.id.config_btn, "field 'configBtn'", Button.class);
    configBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox also goes to onViewClicked, whose switch has no case for it, so ticking it only
    // toggles its checked state.
    view = Utils.findRequiredView(source, R.id.check_view, "field 'checkView' and method 'onViewClicked'");
    target.checkView = Utils.castView(view, R.id.check_view, "field 'checkView'", CheckBox.class);
    checkViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nameIdView = Utils.findRequiredViewAsType(source, R.id.name_id_view, "field 'nameIdView'", TextView.class);
    target.idView = Utils.findRequiredViewAsType(source, R.id.id_view, "field 'idView'", TextView.class);
    target.idsLayout = Utils.findRequiredViewAsType(source, R.id.ids_layout, "field 'idsLayout'", LinearLayout.class);
    target.bodyLly = Utils.findRequiredViewAsType(source, R.id.body_lly, "field 'bodyLly'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.privacy_policy, "field 'mPrivacyPolicy' and method 'onViewClicked'");
    target.mPrivacyPolicy = Utils.castView(view, R.id.privacy_policy, "field 'mPrivacyPolicy'", TextView.class);
    privacyPolicyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi_tv, "field 'xieyi_tv' and method 'onViewClicked'");
    target.xieyi_tv = Utils.castView(view, R.id.xieyi_tv, "field 'xieyi_tv'", TextView.class);
    xieyiTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tipTv'", TextView.class);
    target.waitLayout = Utils.findRequiredViewAsType(source, R.id.wait_layout, "field 'waitLayout'", LinearLayout.class);
    target.approveLayout = Utils.findRequiredViewAsType(source, R.id.approve_layout, "field 'approveLayout'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertifActivity target = this.target;
    // A second call throws here, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null releases the view references held by the activity.
    target.backBtn = null;
    target.titleTv = null;
    target.nameEdit = null;
    target.idEdit = null;
    target.configBtn = null;
    target.checkView = null;
    target.nameIdView = null;
    target.idView = null;
    target.idsLayout = null;
    target.bodyLly = null;
    target.mPrivacyPolicy = null;
    target.xieyi_tv = null;
    target.timeTv = null;
    target.tipTv = null;
    target.waitLayout = null;
    target.approveLayout = null;

    // Removing the listeners stops the views from holding this binding's anonymous listeners and,
    // through them, the activity.
    backBtnClickView.setOnClickListener(null);
    backBtnClickView = null;
    configBtnClickView.setOnClickListener(null);
    configBtnClickView = null;
    checkViewClickView.setOnClickListener(null);
    checkViewClickView = null;
    privacyPolicyClickView.setOnClickListener(null);
    privacyPolicyClickView = null;
    xieyiTvClickView.setOnClickListener(null);
    xieyiTvClickView = null;
  }
}
