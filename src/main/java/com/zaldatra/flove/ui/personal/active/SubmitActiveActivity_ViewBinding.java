/*
 * Connects SubmitActiveActivity's view fields to views found in a source view tree, and sends
 * clicks on four of them to target.onViewClicked. The one-argument constructor uses the activity's
 * window decor view as that tree. Each clickable view is also kept in a private field so that
 * unbind can detach its listener. unbind clears every field on the activity as well as its own
 * state, and it may run only once, because a second call throws.
 */
package com.zaldatra.flove.ui.personal.active;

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
  private SubmitActiveActivity target;

  /**
   * These four fields are used only by unbind, which needs the clickable views to remove their
   * listeners; the activity itself reads its own typed fields.
   */
  private View view2131296432;

  private View view2131296358;

  private View view2131296618;

  private View view2131296353;

  @UiThread
  public SubmitActiveActivity_ViewBinding(SubmitActiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitActiveActivity_ViewBinding(final SubmitActiveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source tree, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view2131296432 = view;
    // A debouncing listener drops repeat taps that arrive in quick succession, so a double tap
    // calls onViewClicked once; all four clickable views share that one handler and must tell
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that need no click handler are looked up and type-checked in a single call.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.addJoinTv = Utils.findRequiredViewAsType(source, R.id.add_join_tv, "field 'addJoinTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_join_layout, "field 'addJoinLayout' and method 'onViewClicked'");
    target.addJoinLayout = Utils.castView(view, R.id.add_join_layout, "field 'addJoinLayout'", LinearLayout.class);
    view2131296358 = view;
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
    view2131296618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Despite the field name, the add_btn view is cast to LinearLayout, so the layout must declare
    // it as one or the cast fails.
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'mAddBtn' and method 'onViewClicked'");
    target.mAddBtn = Utils.castView(view, R.id.add_btn, "field 'mAddBtn'", LinearLayout.class);
    view2131296353 = view;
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
    // A null target means unbind already ran; the state check rejects the repeat call instead of
    // dereferencing null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Each anonymous listener captures target, so clearing them stops the views from keeping the
    // activity reachable.
    view2131296432.setOnClickListener(null);
    view2131296432 = null;
    view2131296358.setOnClickListener(null);
    view2131296358 = null;
    view2131296618.setOnClickListener(null);
    view2131296618 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
  }
}
