/*
 * Connects CommunityHomeActivity's annotated fields to views in its layout. The constructor finds
 * each required view by id, casts it to the field's type and assigns it. For the back button,
 * avatar, create button and search text it also installs a click listener that forwards to
 * onViewClicked. The search text has a listener but no field, so it is looked up only by id. The
 * four clickable views are kept here so unbind can remove their listeners; unbind nulls every
 * assigned field and may run only once.
 */
package com.zaldatra.flove.ui.community.father;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.view.MRecyclerView;

public class CommunityHomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses a null here to detect a repeated
   * call.
   */
  private CommunityHomeActivity target;

  /**
   * Held so unbind can detach the listener even after the activity's own fields are nulled.
   */
  private View backBtnView;

  private View headIvView;

  private View createBtnView;

  private View searchTvView;

  @UiThread
  public CommunityHomeActivity_ViewBinding(CommunityHomeActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the type differs, and the message names the field
   * or method. A layout mismatch therefore fails at bind time.
   */
  @UiThread
  public CommunityHomeActivity_ViewBinding(final CommunityHomeActivity target, View source) {
    this.target = target;

    View view;
    target.listRecyclerview = Utils.findRequiredViewAsType(source, R.id.list_recyclerview, "field 'listRecyclerview'", MRecyclerView.class);
    target.navLogoIv = Utils.findRequiredViewAsType(source, R.id.nav_logo_iv, "field 'navLogoIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // Debounced so a rapid second tap is not delivered while the first is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.headIv, "field 'headIv' and method 'onViewClicked'");
    target.headIv = Utils.castView(view, R.id.headIv, "field 'headIv'", RoundedImageView.class);
    headIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.uNameTv = Utils.findRequiredViewAsType(source, R.id.uNameTv, "field 'uNameTv'", TextView.class);
    // The timeTv id is bound to the intorTv field, matching the activity's annotation.
    target.intorTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'intorTv'", TextView.class);
    target.titleTipLly = Utils.findRequiredViewAsType(source, R.id.title_tip_lly, "field 'titleTipLly'", ConstraintLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
    target.comNameTv = Utils.findRequiredViewAsType(source, R.id.comNameTv, "field 'comNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_btn, "field 'createBtn' and method 'onViewClicked'");
    target.createBtn = Utils.castView(view, R.id.create_btn, "field 'createBtn'", Button.class);
    createBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.view_flipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'view_flipper'", ViewFlipper.class);
    // search_tv has no field: the view is found only to attach the click handler, so the message
    // names just the method.
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'onViewClicked'");
    searchTvView = view;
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
    CommunityHomeActivity target = this.target;
    // A repeated unbind throws instead of working on fields that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listRecyclerview = null;
    target.navLogoIv = null;
    target.backBtn = null;
    target.searchEdit = null;
    target.headIv = null;
    target.uNameTv = null;
    target.intorTv = null;
    target.titleTipLly = null;
    target.searchLayout = null;
    target.comNameTv = null;
    target.createBtn = null;
    target.refreshLayout = null;
    target.view_flipper = null;

    // Listeners come off the saved views so those views stop referencing the activity through the
    // forwarding callbacks.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    headIvView.setOnClickListener(null);
    headIvView = null;
    createBtnView.setOnClickListener(null);
    createBtnView = null;
    searchTvView.setOnClickListener(null);
    searchTvView = null;
  }
}
