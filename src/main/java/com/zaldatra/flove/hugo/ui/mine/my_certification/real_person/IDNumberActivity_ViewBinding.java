/*
 * Connects IDNumberActivity's annotated fields to views found by id under a root view. Clicks on
 * the back button, confirm button and help link are sent to onViewClicked. Those three clickable
 * views are kept so unbind can detach their listeners. unbind then clears every bound field and
 * can run only once per binding.
 */
package com.zaldatra.flove.hugo.ui.mine.my_certification.real_person;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatra.flove.R;

public class IDNumberActivity_ViewBinding implements Unbinder {
  private IDNumberActivity target;

  private View backBtnView;

  private View configView;

  private View hasProblemView;

  @UiThread
  public IDNumberActivity_ViewBinding(IDNumberActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IDNumberActivity_ViewBinding(final IDNumberActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from the layout, so
    // a renamed id breaks at bind time instead of later at first use.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'back_btn' and method 'onViewClicked'");
    target.back_btn = Utils.castView(view, R.id.back_btn, "field 'back_btn'", ImageView.class);
    backBtnView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up and cast to the field's type; a type
    // mismatch fails here with the field description.
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", EditText.class);
    target.body_lly = Utils.findRequiredView(source, R.id.body_lly, "field 'body_lly'");
    target.llCertified = Utils.findRequiredView(source, R.id.ll_certified, "field 'llCertified'");
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_id_card = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tv_id_card'", TextView.class);
    target.ed_id = Utils.findRequiredViewAsType(source, R.id.ed_id, "field 'ed_id'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_config, "field 'tv_config' and method 'onViewClicked'");
    target.tv_config = Utils.castView(view, R.id.tv_config, "field 'tv_config'", TextView.class);
    configView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvArtificial = Utils.findRequiredViewAsType(source, R.id.tv_artificial, "field 'tvArtificial'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_has_problem, "field 'tvHasProblem' and method 'onViewClicked'");
    target.tvHasProblem = Utils.castView(view, R.id.tv_has_problem, "field 'tvHasProblem'", TextView.class);
    hasProblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IDNumberActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws instead of working on
    // already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_btn = null;
    target.ed_name = null;
    target.body_lly = null;
    target.llCertified = null;
    target.tv_name = null;
    target.tv_id_card = null;
    target.ed_id = null;
    target.tv_config = null;
    target.tvArtificial = null;
    target.tvHasProblem = null;

    // Listeners are removed so these views no longer reach the activity through their click
    // callbacks after unbinding.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    configView.setOnClickListener(null);
    configView = null;
    hasProblemView.setOnClickListener(null);
    hasProblemView = null;
  }
}
