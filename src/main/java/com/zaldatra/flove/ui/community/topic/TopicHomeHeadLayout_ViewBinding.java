/*
 * Binds the header's children: it finds each required view under the header, assigns it to the
 * matching field, and for back, share and the group avatar also installs a debounced click
 * listener that calls onViewClicked. unbind clears the fields and listeners, and the header
 * reaches it through onDestory. Lookups throw if an id is missing from the layout or its view has
 * a different type.
 */
package com.zaldatra.flove.ui.community.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.ui.view.LikeTextLayout;

public class TopicHomeHeadLayout_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private TopicHomeHeadLayout target;

  /**
   * The clickable views are kept separately so unbind can remove their listeners.
   */
  private View backBtnView;

  private View shareBtnView;

  private View headIvView;

  @UiThread
  public TopicHomeHeadLayout_ViewBinding(TopicHomeHeadLayout target) {
    // The header is its own root, since init inflated the layout into it, so the source searched
    // is the target itself.
    this(target, target);
  }

  @UiThread
  public TopicHomeHeadLayout_ViewBinding(final TopicHomeHeadLayout target, View source) {
    this.target = target;

    View view;
    // Found once, then cast for the field and given the listener, so a type mismatch in the layout
    // fails here with the field named in the message.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_btn, "field 'shareBtn' and method 'onViewClicked'");
    target.shareBtn = Utils.castView(view, R.id.share_btn, "field 'shareBtn'", ImageView.class);
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are field-only: they get no listener and only need clearing in unbind.
    target.topicTitleTv = Utils.findRequiredViewAsType(source, R.id.topicTitleTv, "field 'topicTitleTv'", TextView.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image_1, "field 'image1'", RoundedImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image_2, "field 'image2'", RoundedImageView.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image_3, "field 'image3'", RoundedImageView.class);
    target.liuLookTv = Utils.findRequiredViewAsType(source, R.id.liu_look_tv, "field 'liuLookTv'", TextView.class);
    target.commentNumTv = Utils.findRequiredViewAsType(source, R.id.comment_num_tv, "field 'commentNumTv'", TextView.class);
    // The group avatar is clickable too, though onViewClicked takes no action for it.
    view = Utils.findRequiredView(source, R.id.head_iv, "field 'headIv' and method 'onViewClicked'");
    target.headIv = Utils.castView(view, R.id.head_iv, "field 'headIv'", RoundedImageView.class);
    headIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.uNameTv = Utils.findRequiredViewAsType(source, R.id.uNameTv, "field 'uNameTv'", TextView.class);
    target.likeHotView = Utils.findRequiredViewAsType(source, R.id.like_hot_view, "field 'likeHotView'", LikeTextLayout.class);
    target.numView = Utils.findRequiredViewAsType(source, R.id.num_view, "field 'numView'", LikeTextLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicHomeHeadLayout target = this.target;
    // Throws on a second call, which is why onDestory must run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound field is null, so initHeadLayout must not be called on the header
    // once it has been unbound.
    target.backBtn = null;
    target.shareBtn = null;
    target.topicTitleTv = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.liuLookTv = null;
    target.commentNumTv = null;
    target.headIv = null;
    target.uNameTv = null;
    target.likeHotView = null;
    target.numView = null;

    // Removing the listeners drops their captured reference to the header.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    headIvView.setOnClickListener(null);
    headIvView = null;
  }
}
