/*
 * Looks up eight views of the activity by id into its fields and routes clicks on four of them to
 * its onViewClicked, passing on the tapped view. Construct it only after the activity's layout is
 * set, since each lookup throws when its id is missing. unbind clears the fields and the
 * listeners, and it may run only once.
 */
package com.zaldatra.flove.ui.dynamic;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.view.StateView;

/**
 * Binds NewDynamlDetailActivity's views (missing from the first commit; written as ButterKnife
 * generates them). Back, send, the avatar and the input call onViewClicked.
 */
public class NewDynamlDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its being null is how a second unbind is detected.
   */
  private NewDynamlDetailActivity target;

  private View[] clickViews;

  @UiThread
  public NewDynamlDetailActivity_ViewBinding(NewDynamlDetailActivity target) {
    // Searches the window's whole decor view, so the ids may sit anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewDynamlDetailActivity_ViewBinding(final NewDynamlDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted string names the field in that error.
    target.mCommentRecycler = Utils.findRequiredViewAsType(source, R.id.comment_recyview, "field 'mCommentRecycler'", RecyclerView.class);
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", RoundedImageView.class);
    target.contentEdit = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentEdit'", EditText.class);
    target.commentTv = Utils.findRequiredViewAsType(source, R.id.comment_tv, "field 'commentTv'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // Each of these four gets its own DebouncingOnClickListener. It drops any tap that arrives
    // before the main thread has run the re-enable step posted by the previous accepted tap.
    clickViews = new View[]{target.backBtn, target.commentTv, target.headIv, target.contentEdit};
    for (View view : clickViews) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The tapped view is passed on, so onViewClicked can tell the four apart, for example by
          // id.
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDynamlDetailActivity target = this.target;
    // A second call throws here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommentRecycler = null;
    target.headIv = null;
    target.contentEdit = null;
    target.commentTv = null;
    target.backBtn = null;
    target.refreshLayout = null;
    target.stateView = null;
    target.titleTv = null;

    // Removing the listeners also drops the reference to target that each anonymous listener
    // holds.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
