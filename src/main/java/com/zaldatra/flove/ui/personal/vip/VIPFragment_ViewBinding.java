/*
 * ButterKnife binding for VIPFragment. The constructor looks up each annotated view in source,
 * casts it to the field's type and assigns it, and sends clicks on head_iv, start_btn and contact
 * through debounced listeners to onViewClicked. unbind nulls every field and detaches the
 * listeners; calling it a second time throws IllegalStateException.
 */
package com.zaldatra.flove.ui.personal.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zhouwei.mzbanner.MZBannerView;

public class VIPFragment_ViewBinding implements Unbinder {
  private VIPFragment target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View headIvView;

  private View startBtnView;

  private View contactView;

  @UiThread
  public VIPFragment_ViewBinding(final VIPFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the layout, and the description string is
    // used in that error message.
    view = Utils.findRequiredView(source, R.id.head_iv, "field 'mHeadIv' and method 'onViewClicked'");
    target.mHeadIv = Utils.castView(view, R.id.head_iv, "field 'mHeadIv'", RoundedImageView.class);
    headIvView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'mTxtName'", TextView.class);
    target.mTimeInfoTv = Utils.findRequiredViewAsType(source, R.id.time_info_tv, "field 'mTimeInfoTv'", TextView.class);
    target.mTxtNameLayout = Utils.findRequiredViewAsType(source, R.id.txtName_layout, "field 'mTxtNameLayout'", RelativeLayout.class);
    target.mBannerNormal = Utils.findRequiredViewAsType(source, R.id.banner_normal, "field 'mBannerNormal'", MZBannerView.class);
    target.mListRecyclerview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mListRecyclerview'", RecyclerView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mOldPriceTv = Utils.findRequiredViewAsType(source, R.id.old_price_tv, "field 'mOldPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_btn, "field 'mStartBtn' and method 'onViewClicked'");
    target.mStartBtn = Utils.castView(view, R.id.start_btn, "field 'mStartBtn'", LinearLayout.class);
    startBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mVipTv = Utils.findRequiredViewAsType(source, R.id.vip_tip, "field 'mVipTv'", TextView.class);
    target.vip_is = Utils.findRequiredViewAsType(source, R.id.vip_is, "field 'vip_is'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.contact, "field 'contact' and method 'onViewClicked'");
    target.contact = Utils.castView(view, R.id.contact, "field 'contact'", ImageView.class);
    contactView = view;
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
    VIPFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadIv = null;
    target.mTxtName = null;
    target.mTimeInfoTv = null;
    target.mTxtNameLayout = null;
    target.mBannerNormal = null;
    target.mListRecyclerview = null;
    target.mPriceTv = null;
    target.mOldPriceTv = null;
    target.mStartBtn = null;
    target.mVipTv = null;
    target.vip_is = null;
    target.contact = null;

    // Clearing the listeners releases their references to the fragment held by the anonymous
    // classes.
    headIvView.setOnClickListener(null);
    headIvView = null;
    startBtnView.setOnClickListener(null);
    startBtnView = null;
    contactView.setOnClickListener(null);
    contactView = null;
  }
}
