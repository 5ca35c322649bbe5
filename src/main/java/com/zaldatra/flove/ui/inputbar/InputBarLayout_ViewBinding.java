/*
 * Wires InputBarLayout's annotated views for ButterKnife. The (target, source) constructor finds
 * each required view by id in source, casts it to the field's type and stores it on the target. It
 * also gives each view a debouncing click listener that calls target.onViewClicked, and keeps its
 * own reference to each view so unbind can remove those listeners. ButterKnife.bind(this, mView)
 * in InputBarLayout builds this object and returns it as the Unbinder.
 */
package com.zaldatra.flove.ui.inputbar;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatra.flove.R;

public class InputBarLayout_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a second call.
   */
  private InputBarLayout target;

  private View inputEditView;

  private View faceCbView;

  private View addViewIvView;

  private View sendTvView;

  private View sendFlView;

  @UiThread
  public InputBarLayout_ViewBinding(InputBarLayout target) {
    // The single-argument form treats the target itself as the root to search.
    this(target, target);
  }

  @UiThread
  public InputBarLayout_ViewBinding(final InputBarLayout target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, naming the field and method in the
    // message; castView throws if the view is not of the expected class.
    view = Utils.findRequiredView(source, R.id.input_edit, "field 'mInputEdit' and method 'onViewClicked'");
    target.mInputEdit = Utils.castView(view, R.id.input_edit, "field 'mInputEdit'", InputEditText.class);
    inputEditView = view;
    // DebouncingOnClickListener drops a click that arrives before the previously handled one has
    // been re-enabled on the main thread, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.face_cb, "field 'mFaceCb' and method 'onViewClicked'");
    target.mFaceCb = Utils.castView(view, R.id.face_cb, "field 'mFaceCb'", CheckBox.class);
    faceCbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_view_iv, "field 'mAddViewIv' and method 'onViewClicked'");
    target.mAddViewIv = Utils.castView(view, R.id.add_view_iv, "field 'mAddViewIv'", CheckBox.class);
    addViewIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_tv, "field 'mSendTv' and method 'onViewClicked'");
    target.mSendTv = Utils.castView(view, R.id.send_tv, "field 'mSendTv'", TextView.class);
    sendTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // send_fl is bound the same way, though onViewClicked has no case for it.
    view = Utils.findRequiredView(source, R.id.send_fl, "field 'mSendFl' and method 'onViewClicked'");
    target.mSendFl = Utils.castView(view, R.id.send_fl, "field 'mSendFl'", FrameLayout.class);
    sendFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * A second call throws IllegalStateException; InputBarLayout.onDestory avoids this by nulling
   * its binder after the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    InputBarLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the target's view fields are null and must not be used.
    target.mInputEdit = null;
    target.mFaceCb = null;
    target.mAddViewIv = null;
    target.mSendTv = null;
    target.mSendFl = null;

    // Removing the listeners drops their references to the target, so the views no longer hold it.
    inputEditView.setOnClickListener(null);
    inputEditView = null;
    faceCbView.setOnClickListener(null);
    faceCbView = null;
    addViewIvView.setOnClickListener(null);
    addViewIvView = null;
    sendTvView.setOnClickListener(null);
    sendTvView = null;
    sendFlView.setOnClickListener(null);
    sendFlView = null;
  }
}
