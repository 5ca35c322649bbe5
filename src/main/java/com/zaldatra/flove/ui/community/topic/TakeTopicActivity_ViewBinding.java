/*
 * Connects TakeTopicActivity's view fields to its layout and forwards clicks on three views to
 * onViewClicked. Each lookup requires a view of the given id and type, and the failure message
 * names the quoted field or method. The clickable views are kept in fields so unbind can detach
 * their listeners. Those listeners are ButterKnife's DebouncingOnClickListener, which drops clicks
 * that come in too quickly one after another.
 */
package com.zaldatra.flove.ui.community.topic;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatra.flove.R;

public class TakeTopicActivity_ViewBinding implements Unbinder {
  private TakeTopicActivity target;

  private View view7f0900fe;

  private View view7f090306;

  private View view7f090399;

  @UiThread
  public TakeTopicActivity_ViewBinding(TakeTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeTopicActivity_ViewBinding(final TakeTopicActivity target, View source) {
    this.target = target;

    // One local variable is reused for each clickable view: the view is found, stored in its
    // field, then given a listener.
    View view;
    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'mContentEdit'", EditText.class);
    target.mZitiTv = Utils.findRequiredViewAsType(source, R.id.ziti_tv, "field 'mZitiTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.select_topic_tv, "field 'mSelectTopicTv' and method 'onViewClicked'");
    // select_topic_tv is both bound to mSelectTopicTv and made clickable, so after the plain
    // lookup it is cast to TextView.
    target.mSelectTopicTv = Utils.castView(view, R.id.select_topic_tv, "field 'mSelectTopicTv'", TextView.class);
    view7f090399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onViewClicked'");
    view7f090306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabu_tv, "method 'onViewClicked'");
    view7f0900fe = view;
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
    TakeTopicActivity target = this.target;
    // A second unbind throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentEdit = null;
    target.mZitiTv = null;
    target.recyclerView = null;
    target.mSelectTopicTv = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the activity.
    view7f090399.setOnClickListener(null);
    view7f090399 = null;
    view7f090306.setOnClickListener(null);
    view7f090306 = null;
    view7f0900fe.setOnClickListener(null);
    view7f0900fe = null;
  }
}
