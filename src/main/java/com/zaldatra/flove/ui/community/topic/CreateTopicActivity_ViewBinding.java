/*
 * Connects CreateTopicActivity to the views of its content: each required view is found under the
 * source view, cast and stored in the matching field. The cancel and publish buttons get debounced
 * click listeners that both call onViewClicked with the clicked view. unbind clears every field
 * and both listeners, and it may run only once.
 */
package com.zaldatra.flove.ui.community.topic;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatra.flove.R;

public class CreateTopicActivity_ViewBinding implements Unbinder {
  private CreateTopicActivity target;

  private View view7f09011a;

  private View view7f090207;

  @UiThread
  public CreateTopicActivity_ViewBinding(CreateTopicActivity target) {
    // An activity's views are searched from its window's decor view, so this constructor needs the
    // content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateTopicActivity_ViewBinding(final CreateTopicActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'mCancelTv' and method 'onViewClicked'");
    target.mCancelTv = Utils.castView(view, R.id.cancel_tv, "field 'mCancelTv'", TextView.class);
    // Kept so unbind can detach the cancel listener; view7f090207 does the same for the publish
    // button.
    view7f09011a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets onViewClicked tell cancel from publish by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabu_tv, "field 'mFabuTv' and method 'onViewClicked'");
    target.mFabuTv = Utils.castView(view, R.id.fabu_tv, "field 'mFabuTv'", TextView.class);
    view7f090207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleLly = Utils.findRequiredViewAsType(source, R.id.title_lly, "field 'mTitleLly'", FrameLayout.class);
    target.mTopicNameEdit = Utils.findRequiredViewAsType(source, R.id.topic_name_edit, "field 'mTopicNameEdit'", EditText.class);
    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'mContentEdit'", EditText.class);
    target.mZitiTv = Utils.findRequiredViewAsType(source, R.id.ziti_tv, "field 'mZitiTv'", TextView.class);
    target.mBodyLly = Utils.findRequiredViewAsType(source, R.id.body_lly, "field 'mBodyLly'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateTopicActivity target = this.target;
    // Clearing target right after this check makes any later unbind call fail here rather than
    // touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancelTv = null;
    target.mFabuTv = null;
    target.mTitleLly = null;
    target.mTopicNameEdit = null;
    target.mContentEdit = null;
    target.mZitiTv = null;
    target.mBodyLly = null;
    target.recyclerView = null;

    // The two buttons are still reachable through these fields after the bound fields are nulled,
    // so their listeners can be removed here.
    view7f09011a.setOnClickListener(null);
    view7f09011a = null;
    view7f090207.setOnClickListener(null);
    view7f090207 = null;
  }
}
