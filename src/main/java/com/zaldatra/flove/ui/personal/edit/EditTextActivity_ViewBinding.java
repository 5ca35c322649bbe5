/*
 * Binds EditTextActivity's layout views to its fields and routes clicks on its cancel and save
 * texts to onViewClicked, which tells them apart by view id. Only those two clickable views are
 * kept here, so unbind can detach their listeners after clearing the activity's fields. Binding
 * and unbinding must happen on the UI thread, and a second unbind throws.
 */
package com.zaldatra.flove.ui.personal.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatra.flove.R;

public class EditTextActivity_ViewBinding implements Unbinder {
  private EditTextActivity target;

  private View cancelTvView;

  private View fabuTvView;

  /**
   * The decor view is the lookup root, so setContentView must already have run.
   */
  @UiThread
  public EditTextActivity_ViewBinding(EditTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditTextActivity_ViewBinding(final EditTextActivity target, View source) {
    this.target = target;

    View view;
    // Cancel and save share the same handler; the activity chooses what to do by comparing the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    cancelTvView = view;
    // The debouncing listener ignores a repeat tap that arrives before the first is handled, so
    // save cannot post its event twice from a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabu_tv, "field 'fabuTv' and method 'onViewClicked'");
    target.fabuTv = Utils.castView(view, R.id.fabu_tv, "field 'fabuTv'", TextView.class);
    fabuTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The editor, counter and title get fields only; the activity itself attaches the text watcher
    // to the editor.
    target.contentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'contentEdit'", EditText.class);
    target.zitiTv = Utils.findRequiredViewAsType(source, R.id.ziti_tv, "field 'zitiTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditTextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling first makes any later unbind call throw instead of clearing again.
    this.target = null;

    target.cancelTv = null;
    target.fabuTv = null;
    target.contentEdit = null;
    target.zitiTv = null;
    target.titleTv = null;

    // Removing the listeners keeps these views from calling back into the finished activity.
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
    fabuTvView.setOnClickListener(null);
    fabuTvView = null;
  }
}
