/*
 * Connects SettingsActivity's annotated fields and handlers to the views of its layout, and undoes
 * that connection in unbind. The constructor looks up each required view under the source root,
 * casts it to the field's type and stores it on the target. Clickable views get a debounced
 * listener that forwards to onViewClicked. The checkbox gets a checked-change listener that
 * forwards to checkChange. Views that carry a listener are also kept in the bound fields, so
 * unbind can detach them after the target's fields are set to null.
 */
package com.zaldatra.flove.ui.personal.settings;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatra.flove.R;
import com.zaldatra.flove.view.HorizontalCommonMenu;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  private SettingsActivity target;

  /**
   * These references are held separately from the target's fields, because unbind sets the target
   * fields to null before it detaches the listeners.
   */
  private View boundBackBtnView;
  private View boundUpdataFaView;
  private View boundAccountLayoutView;
  private View boundFanwenCbView;
  private View boundBlackListLayoutView;
  private View boundShiyongLayoutView;
  private View boundCloseInfoLayoutView;
  private View boundClearLayoutView;
  private View boundTuichuTvView;

  /**
   * Searches the window's decor view, so it must run after the activity's content view is set;
   * otherwise the required views are not found.
   */
  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source is the root view under which each id is looked up.
   */
  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws, and this description names the field and
    // method in the error message.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    boundBackBtnView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so one tap
    // cannot start, for example, two logout dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are found and cast in one step; they have no listener, so no bound reference is
    // kept for them.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.moreTv = Utils.findRequiredViewAsType(source, R.id.more_tv, "field 'moreTv'", ImageView.class);
    target.titleLly = Utils.findRequiredViewAsType(source, R.id.title_lly, "field 'titleLly'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.updata_fa, "field 'updata_fa' and method 'onViewClicked'");
    target.updata_fa = Utils.castView(view, R.id.updata_fa, "field 'updata_fa'", FrameLayout.class);
    boundUpdataFaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_layout, "field 'accountLayout' and method 'onViewClicked'");
    target.accountLayout = Utils.castView(view, R.id.account_layout, "field 'accountLayout'", HorizontalCommonMenu.class);
    boundAccountLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox is bound under the description of its field and its checkChange method.
    view = Utils.findRequiredView(source, R.id.fanwen_cb, "field 'fanwenCb' and method 'checkChange'");
    target.fanwenCb = Utils.castView(view, R.id.fanwen_cb, "field 'fanwenCb'", CheckBox.class);
    boundFanwenCbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.checkChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.black_list_layout, "field 'blackListLayout' and method 'onViewClicked'");
    target.blackListLayout = Utils.castView(view, R.id.black_list_layout, "field 'blackListLayout'", HorizontalCommonMenu.class);
    boundBlackListLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shiyong_layout, "field 'shiyongLayout' and method 'onViewClicked'");
    target.shiyongLayout = Utils.castView(view, R.id.shiyong_layout, "field 'shiyongLayout'", HorizontalCommonMenu.class);
    boundShiyongLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_info_layout, "field 'closeInfoLayout' and method 'onViewClicked'");
    target.closeInfoLayout = Utils.castView(view, R.id.close_info_layout, "field 'closeInfoLayout'", HorizontalCommonMenu.class);
    boundCloseInfoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_layout, "field 'clearLayout' and method 'onViewClicked'");
    target.clearLayout = Utils.castView(view, R.id.clear_layout, "field 'clearLayout'", FrameLayout.class);
    boundClearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuichu_tv, "field 'tuichuTv' and method 'onViewClicked'");
    target.tuichuTv = Utils.castView(view, R.id.tuichu_tv, "field 'tuichuTv'", TextView.class);
    boundTuichuTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtCache = Utils.findRequiredViewAsType(source, R.id.txt_cache, "field 'txtCache'", TextView.class);
    target.updata_tv = Utils.findRequiredViewAsType(source, R.id.updata_tv, "field 'updata_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    // Calling unbind a second time throws instead of dereferencing views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the binding no longer holds the activity even while the rest
    // of the teardown runs.
    this.target = null;

    target.backBtn = null;
    target.titleTv = null;
    target.moreTv = null;
    target.titleLly = null;
    target.updata_fa = null;
    target.accountLayout = null;
    target.fanwenCb = null;
    target.blackListLayout = null;
    target.shiyongLayout = null;
    target.closeInfoLayout = null;
    target.clearLayout = null;
    target.tuichuTv = null;
    target.txtCache = null;
    target.updata_tv = null;

    // Each listener is removed before its reference is dropped, so a view that outlives the
    // binding can no longer call back into the activity.
    boundBackBtnView.setOnClickListener(null);
    boundBackBtnView = null;
    boundUpdataFaView.setOnClickListener(null);
    boundUpdataFaView = null;
    boundAccountLayoutView.setOnClickListener(null);
    boundAccountLayoutView = null;
    ((CompoundButton) boundFanwenCbView).setOnCheckedChangeListener(null);
    boundFanwenCbView = null;
    boundBlackListLayoutView.setOnClickListener(null);
    boundBlackListLayoutView = null;
    boundShiyongLayoutView.setOnClickListener(null);
    boundShiyongLayoutView = null;
    boundCloseInfoLayoutView.setOnClickListener(null);
    boundCloseInfoLayoutView = null;
    boundClearLayoutView.setOnClickListener(null);
    boundClearLayoutView = null;
    boundTuichuTvView.setOnClickListener(null);
    boundTuichuTvView = null;
  }
}
