/*
 * Binds the views of a friend detail screen to fields of FriendDetailInfoActivity with
 * ButterKnife, and sends clicks on four of those views to the activity's onViewClicked handler.
 * The constructor finds each view by id in the source view, checks its type and stores it on the
 * activity. unbind reverses this by nulling the fields and detaching the listeners. Use it as one
 * constructor call followed by at most one unbind, because a second unbind throws.
 */
package com.zaldatra.flove.ui.friend;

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
import com.zaldatra.flove.ui.view.FollowCheckBox;
import com.zaldatra.flove.ui.view.LikeTextLayout;
import com.zaldatra.flove.view.StateView;
import com.zaldatra.flove.view.XCFlowLayout;
import com.zhouwei.mzbanner.MZBannerView;

public class FriendDetailInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null here as proof that it already ran.
   */
  private FriendDetailInfoActivity target;

  /**
   * The four clickable views are also kept here, apart from the activity's fields, so that unbind
   * can still detach their listeners after it has nulled those fields.
   */
  private View cancelTvView;

  private View moreTvView;

  private View enterGourpBtnView;

  private View headIvGoneView;

  @UiThread
  public FriendDetailInfoActivity_ViewBinding(FriendDetailInfoActivity target) {
    // Uses the window's decor view as the search root, so every id bound below must exist
    // somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendDetailInfoActivity_ViewBinding(final FriendDetailInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // TextView. A layout that lacks a view therefore fails here, with the quoted field name in the
    // message. Fields assigned before the failure stay set.
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    cancelTvView = view;
    // The debouncing listener drops a second click that arrives before ButterKnife re-enables
    // clicks on the next main-thread pass, so a double tap reaches onViewClicked only once. The
    // handler tells the four sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call. Only the four clickable views
    // keep a reference in this class.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_tv, "field 'moreTv' and method 'onViewClicked'");
    target.moreTv = Utils.castView(view, R.id.more_tv, "field 'moreTv'", ImageView.class);
    moreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bannerNormal = Utils.findRequiredViewAsType(source, R.id.banner_normal, "field 'bannerNormal'", MZBannerView.class);
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", RoundedImageView.class);
    target.uNameTv = Utils.findRequiredViewAsType(source, R.id.uNameTv, "field 'uNameTv'", TextView.class);
    target.infoTv = Utils.findRequiredViewAsType(source, R.id.infoTv, "field 'infoTv'", TextView.class);
    target.likeHotView = Utils.findRequiredViewAsType(source, R.id.like_hot_view, "field 'likeHotView'", LikeTextLayout.class);
    target.numView = Utils.findRequiredViewAsType(source, R.id.num_view, "field 'numView'", LikeTextLayout.class);
    target.addrTv = Utils.findRequiredViewAsType(source, R.id.addr_tv, "field 'addrTv'", TextView.class);
    target.addr2Tv = Utils.findRequiredViewAsType(source, R.id.addr2_tv, "field 'addr2Tv'", TextView.class);
    target.margeTv = Utils.findRequiredViewAsType(source, R.id.marge_tv, "field 'margeTv'", TextView.class);
    target.jobTv = Utils.findRequiredViewAsType(source, R.id.job_tv, "field 'jobTv'", TextView.class);
    target.xueliTv = Utils.findRequiredViewAsType(source, R.id.xueli_tv, "field 'xueliTv'", TextView.class);
    target.biyeTv = Utils.findRequiredViewAsType(source, R.id.biye_tv, "field 'biyeTv'", TextView.class);
    target.belifTv = Utils.findRequiredViewAsType(source, R.id.belif_tv, "field 'belifTv'", TextView.class);
    target.introTv = Utils.findRequiredViewAsType(source, R.id.intro_tv, "field 'introTv'", TextView.class);
    target.xinquFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'xinquFlowLayout'", XCFlowLayout.class);
    target.zeouTv = Utils.findRequiredViewAsType(source, R.id.zeou_tv, "field 'zeouTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enter_gourp_btn, "field 'enterGourpBtn' and method 'onViewClicked'");
    target.enterGourpBtn = Utils.castView(view, R.id.enter_gourp_btn, "field 'enterGourpBtn'", Button.class);
    enterGourpBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFollowCheckBox = Utils.findRequiredViewAsType(source, R.id.fans_cb, "field 'mFollowCheckBox'", FollowCheckBox.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    view = Utils.findRequiredView(source, R.id.head_iv_gone, "field 'head_iv_gone' and method 'onViewClicked'");
    target.head_iv_gone = Utils.castView(view, R.id.head_iv_gone, "field 'head_iv_gone'", ImageView.class);
    headIvGoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.allInfoLayout = Utils.findRequiredViewAsType(source, R.id.all_info_layout, "field 'allInfoLayout'", LinearLayout.class);
    target.vip = Utils.findRequiredViewAsType(source, R.id.vip_is, "field 'vip'", ImageView.class);
    target.real_name_tv = Utils.findRequiredViewAsType(source, R.id.real_name_tv, "field 'real_name_tv'", LinearLayout.class);
    target.zeou_friend = Utils.findRequiredViewAsType(source, R.id.zeou_friend, "field 'zeou_friend'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local and clears the field first, so a second unbind hits the null
    // check and throws instead of clearing twice.
    FriendDetailInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the activity object outlive its views. Any use of these
    // fields after unbind sees null.
    target.cancelTv = null;
    target.titleTv = null;
    target.moreTv = null;
    target.bannerNormal = null;
    target.headIv = null;
    target.uNameTv = null;
    target.infoTv = null;
    target.likeHotView = null;
    target.numView = null;
    target.addrTv = null;
    target.addr2Tv = null;
    target.margeTv = null;
    target.jobTv = null;
    target.xueliTv = null;
    target.biyeTv = null;
    target.belifTv = null;
    target.introTv = null;
    target.xinquFlowLayout = null;
    target.zeouTv = null;
    target.enterGourpBtn = null;
    target.mFollowCheckBox = null;
    target.stateView = null;
    target.head_iv_gone = null;
    target.allInfoLayout = null;
    target.vip = null;
    target.real_name_tv = null;
    target.zeou_friend = null;

    // The anonymous listeners capture the activity, so removing them stops the views from holding
    // a reference to it after unbind.
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
    moreTvView.setOnClickListener(null);
    moreTvView = null;
    enterGourpBtnView.setOnClickListener(null);
    enterGourpBtnView = null;
    headIvGoneView.setOnClickListener(null);
    headIvGoneView = null;
  }
}
