/*
 * Connects a BurseActivity's views to its fields and routes their clicks to its single handler, in
 * the manner of ButterKnife. The constructor finds each required view by id under a root view,
 * casts it and stores it in the activity's fields. Six of these views also get a debouncing click
 * listener that forwards to target.onViewClicked, so one handler serves them all. unbind clears
 * those fields and detaches the listeners; it works once per binding, and a second call throws
 * IllegalStateException.
 */
package com.zaldatra.flove.ui.personal.burse;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;

public class BurseActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound or unbound marker: non-null from construction until unbind sets it to
   * null.
   */
  private BurseActivity target;

  /**
   * Clickable views are kept here as well as in the activity, because unbind nulls the activity's
   * fields first and still needs these references to remove the listeners.
   */
  private View mBackBtnView;

  private View mLaiyuanTvView;

  private View mJiluTvView;

  private View mBindWxTvView;

  private View mTvAllView;

  private View mBtnWithdrawView;

  @UiThread
  public BurseActivity_ViewBinding(BurseActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's whole content
    // hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BurseActivity_ViewBinding(final BurseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method, and only shows up in that error message.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'mBackBtn' and method 'onViewClicked'");
    target.mBackBtn = Utils.castView(view, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
    mBackBtnView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a rapid double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.laiyuan_tv, "field 'mLaiyuanTv' and method 'onViewClicked'");
    target.mLaiyuanTv = Utils.castView(view, R.id.laiyuan_tv, "field 'mLaiyuanTv'", TextView.class);
    mLaiyuanTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jilu_tv, "field 'mJiluTv' and method 'onViewClicked'");
    target.mJiluTv = Utils.castView(view, R.id.jilu_tv, "field 'mJiluTv'", TextView.class);
    mJiluTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are found and cast in one call and are not kept in this class.
    target.smallIv = Utils.findRequiredViewAsType(source, R.id.small_iv, "field 'smallIv'", RoundedImageView.class);
    target.samllTv = Utils.findRequiredViewAsType(source, R.id.samll_tv, "field 'samllTv'", TextView.class);
    target.burseNumTv = Utils.findRequiredViewAsType(source, R.id.burse_num_tv, "field 'burseNumTv'", TextView.class);
    target.duihuangTv = Utils.findRequiredViewAsType(source, R.id.duihuang_tv, "field 'duihuangTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bind_wx_tv, "field 'bindWxTv' and method 'onViewClicked'");
    target.bindWxTv = Utils.castView(view, R.id.bind_wx_tv, "field 'bindWxTv'", TextView.class);
    mBindWxTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as TextView, so any TextView subclass in the layout, such as an EditText, passes the
    // cast check.
    target.edAmount = Utils.findRequiredViewAsType(source, R.id.ed_amount, "field 'edAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    mTvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWithdrawableAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdrawable_amount, "field 'tvWithdrawableAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btnWithdraw' and method 'onViewClicked'");
    target.btnWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btnWithdraw'", Button.class);
    mBtnWithdrawView = view;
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
    BurseActivity target = this.target;
    // A null target means unbind already ran; throwing here stops the listener cleanup below from
    // running on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.mBackBtn = null;
    target.mLaiyuanTv = null;
    target.mJiluTv = null;
    target.smallIv = null;
    target.samllTv = null;
    target.burseNumTv = null;
    target.duihuangTv = null;
    target.bindWxTv = null;
    target.edAmount = null;
    target.tvAll = null;
    target.tvWithdrawableAmount = null;
    target.btnWithdraw = null;

    // The activity's references are gone at this point, so only these stored views can detach
    // their listeners; each is then dropped so the binding holds no views.
    mBackBtnView.setOnClickListener(null);
    mBackBtnView = null;
    mLaiyuanTvView.setOnClickListener(null);
    mLaiyuanTvView = null;
    mJiluTvView.setOnClickListener(null);
    mJiluTvView = null;
    mBindWxTvView.setOnClickListener(null);
    mBindWxTvView = null;
    mTvAllView.setOnClickListener(null);
    mTvAllView = null;
    mBtnWithdrawView.setOnClickListener(null);
    mBtnWithdrawView = null;
  }
}
