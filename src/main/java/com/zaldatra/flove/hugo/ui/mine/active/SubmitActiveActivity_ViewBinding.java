/*
 * Connects SubmitActiveActivity's annotated fields to views found under a root view and sends taps
 * on the back, rows-container, confirm and add views to onViewClicked. Each of these four
 * clickable views is also kept in a field of its own, so unbind can remove its listener after
 * clearing the activity's fields. unbind may run only once: the target is nulled, and a second
 * call throws.
 */
package com.zaldatra.flove.hugo.ui.mine.active;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;

public class SubmitActiveActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private SubmitActiveActivity target;

  /**
   * This field and the three below hold the clickable views so unbind can detach their listeners.
   */
  private View view2131296440;

  private View view2131296359;

  private View view2131296669;

  private View view2131296355;

  @UiThread
  public SubmitActiveActivity_ViewBinding(SubmitActiveActivity target) {
    // Uses the window's decor view as the root to search for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitActiveActivity_ViewBinding(final SubmitActiveActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and it is reported if the view is not
    // found.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view2131296440 = view;
    // DebouncingOnClickListener collapses rapid repeated taps before calling doClick, which
    // forwards the tapped view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up and cast to their field type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.addJoinTv = Utils.findRequiredViewAsType(source, R.id.add_join_tv, "field 'addJoinTv'", TextView.class);
    // The rows container is bound to onViewClicked too, where its case does nothing.
    view = Utils.findRequiredView(source, R.id.add_join_layout, "field 'addJoinLayout' and method 'onViewClicked'");
    target.addJoinLayout = Utils.castView(view, R.id.add_join_layout, "field 'addJoinLayout'", LinearLayout.class);
    view2131296359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", RoundedImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'cityTv'", TextView.class);
    target.priceTipTv = Utils.findRequiredViewAsType(source, R.id.price_tip_tv, "field 'priceTipTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.config_btn, "field 'configBtn' and method 'onViewClicked'");
    target.configBtn = Utils.castView(view, R.id.config_btn, "field 'configBtn'", Button.class);
    view2131296669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'mAddBtn' and method 'onViewClicked'");
    target.mAddBtn = Utils.castView(view, R.id.add_btn, "field 'mAddBtn'", LinearLayout.class);
    view2131296355 = view;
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
    SubmitActiveActivity target = this.target;
    // Guards against a second unbind after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's view references.
    target.backBtn = null;
    target.titleTv = null;
    target.addJoinTv = null;
    target.addJoinLayout = null;
    target.imageView = null;
    target.nameTv = null;
    target.timeTv = null;
    target.cityTv = null;
    target.priceTipTv = null;
    target.priceTv = null;
    target.configBtn = null;
    target.mAddBtn = null;

    // Each listener is removed before the stored view reference is dropped.
    view2131296440.setOnClickListener(null);
    view2131296440 = null;
    view2131296359.setOnClickListener(null);
    view2131296359 = null;
    view2131296669.setOnClickListener(null);
    view2131296669 = null;
    view2131296355.setOnClickListener(null);
    view2131296355 = null;
  }
}
