/*
 * Connects a DynamlDetailHeadLayout to the views inside a given root. The constructor looks up
 * each required view by resource id, casts it to the field's type and stores it on the target. For
 * the avatar, the recycler view, the single image and the like-list text it also installs a click
 * listener that forwards to the target's onViewClicked. Those four clickable views are kept in
 * this object's own fields so unbind can detach their listeners later. Construction comes first
 * and unbind may run only once: it nulls every field the constructor set and throws if called
 * again.
 */
package com.zaldatra.flove.ui.community.dynaml;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.ui.view.LikeTextLayout;

public class DynamlDetailHeadLayout_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private DynamlDetailHeadLayout target;

  /**
   * Clickable views are kept here rather than read back from the target, so unbind can still
   * remove their listeners after the target's fields are nulled.
   */
  private View headIvView;

  private View recyclerViewView;

  private View singleImageView;

  private View likeListTvView;

  /**
   * Passes the target itself as the root to search, since the target is a View that contains its
   * own children.
   */
  @UiThread
  public DynamlDetailHeadLayout_ViewBinding(DynamlDetailHeadLayout target) {
    this(target, target);
  }

  /**
   * Each findRequired or castView call throws if the id is absent or the view has the wrong type,
   * and the message names the field. A layout change therefore fails at bind time instead of
   * leaving a null field.
   */
  @UiThread
  public DynamlDetailHeadLayout_ViewBinding(final DynamlDetailHeadLayout target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.headIv, "field 'headIv' and method 'onViewClicked'");
    target.headIv = Utils.castView(view, R.id.headIv, "field 'headIv'", RoundedImageView.class);
    headIvView = view;
    // The debouncing listener drops a second click that arrives while the first is still being
    // handled, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.uNameTv = Utils.findRequiredViewAsType(source, R.id.uNameTv, "field 'uNameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    // The field name and the id differ here (contentFv), so renaming either one must keep this
    // lookup in step.
    target.contentETextView = Utils.findRequiredViewAsType(source, R.id.contentFv, "field 'contentETextView'", ExpandableTextView.class);
    view = Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView' and method 'onViewClicked'");
    target.recyclerView = Utils.castView(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    recyclerViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.single_image, "field 'singleImage' and method 'onViewClicked'");
    target.singleImage = Utils.castView(view, R.id.single_image, "field 'singleImage'", ImageView.class);
    singleImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topicNameTv = Utils.findRequiredViewAsType(source, R.id.topic_name_tv, "field 'topicNameTv'", TextView.class);
    target.commentLayout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'commentLayout'", LikeTextLayout.class);
    target.collectLayout = Utils.findRequiredViewAsType(source, R.id.collect_layout, "field 'collectLayout'", LikeTextLayout.class);
    target.likeLayout = Utils.findRequiredViewAsType(source, R.id.like_layout, "field 'likeLayout'", LikeTextLayout.class);
    target.actionsLL = Utils.findRequiredViewAsType(source, R.id.actionsLL, "field 'actionsLL'", LinearLayout.class);
    target.commentTitleTv = Utils.findRequiredViewAsType(source, R.id.comment_title_tv, "field 'commentTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.like_list_tv, "field 'likeListTv' and method 'onViewClicked'");
    target.likeListTv = Utils.castView(view, R.id.like_list_tv, "field 'likeListTv'", TextView.class);
    likeListTvView = view;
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
    DynamlDetailHeadLayout target = this.target;
    // A second unbind fails loudly instead of touching listeners on views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIv = null;
    target.uNameTv = null;
    target.timeTv = null;
    target.contentETextView = null;
    target.recyclerView = null;
    target.singleImage = null;
    target.topicNameTv = null;
    target.commentLayout = null;
    target.collectLayout = null;
    target.likeLayout = null;
    target.actionsLL = null;
    target.commentTitleTv = null;
    target.likeListTv = null;

    // Listeners are removed from the saved views so those views stop holding the anonymous
    // listeners, which reference the target.
    headIvView.setOnClickListener(null);
    headIvView = null;
    recyclerViewView.setOnClickListener(null);
    recyclerViewView = null;
    singleImageView.setOnClickListener(null);
    singleImageView = null;
    likeListTvView.setOnClickListener(null);
    likeListTvView = null;
  }
}
