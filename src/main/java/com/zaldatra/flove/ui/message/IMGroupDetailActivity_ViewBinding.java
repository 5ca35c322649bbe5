/*
 * Connects IMGroupDetailActivity's annotated fields and click method to the views of its layout,
 * in the form ButterKnife's Unbinder expects. The constructor finds each required view by id,
 * checks its type, stores it in the activity's fields, and gives the four clickable views a
 * debouncing listener that forwards to onViewClicked. Those four views are also kept here so
 * unbind can remove their listeners. unbind then nulls every field it set and can run only once; a
 * second call throws.
 */
package com.zaldatra.flove.ui.message;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatra.flove.R;
import com.zaldatra.flove.view.HorizontalCommonMenu;
import com.zaldatra.flove.view.StateView;

public class IMGroupDetailActivity_ViewBinding implements Unbinder {
  private IMGroupDetailActivity target;

  /**
   * Kept only so unbind can detach the listener; the same holds for the three source fields below.
   */
  private View backBtnSource;

  private View reportMenuSource;

  private View clearTvSource;

  private View tuichuTvSource;

  @UiThread
  public IMGroupDetailActivity_ViewBinding(IMGroupDetailActivity target) {
    // Binds against the window's decor view, so the layout must already be set; a required view
    // that is missing makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IMGroupDetailActivity_ViewBinding(final IMGroupDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found; the text names the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    // Checks that the found view is an ImageView before assigning it, failing with the field name
    // otherwise.
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnSource = view;
    // The debouncing listener ignores a click that comes before the previous click's debounce
    // resets, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step; nothing else is kept for them.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mGroupNameMenu = Utils.findRequiredViewAsType(source, R.id.group_name_menu, "field 'mGroupNameMenu'", HorizontalCommonMenu.class);
    target.mGroupInfoTv = Utils.findRequiredViewAsType(source, R.id.group_info_tv, "field 'mGroupInfoTv'", TextView.class);
    target.mDayaoCb = Utils.findRequiredViewAsType(source, R.id.dayao_cb, "field 'mDayaoCb'", CheckBox.class);
    target.mDingCb = Utils.findRequiredViewAsType(source, R.id.ding_cb, "field 'mDingCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.report_menu, "field 'mReportMenu' and method 'onViewClicked'");
    target.mReportMenu = Utils.castView(view, R.id.report_menu, "field 'mReportMenu'", HorizontalCommonMenu.class);
    reportMenuSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_tv, "field 'mClearTv' and method 'onViewClicked'");
    target.mClearTv = Utils.castView(view, R.id.clear_tv, "field 'mClearTv'", TextView.class);
    clearTvSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuichu_tv, "field 'mTuichuTv' and method 'onViewClicked'");
    target.mTuichuTv = Utils.castView(view, R.id.tuichu_tv, "field 'mTuichuTv'", TextView.class);
    tuichuTvSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMGroupDetailActivity target = this.target;
    // Clearing target first makes any later call hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field so the activity holds no views after unbinding.
    target.backBtn = null;
    target.titleTv = null;
    target.mRecyclerView = null;
    target.mGroupNameMenu = null;
    target.mGroupInfoTv = null;
    target.mDayaoCb = null;
    target.mDingCb = null;
    target.mReportMenu = null;
    target.mClearTv = null;
    target.mTuichuTv = null;
    target.stateView = null;

    // Listeners capture target, so they are removed before the source references are dropped.
    backBtnSource.setOnClickListener(null);
    backBtnSource = null;
    reportMenuSource.setOnClickListener(null);
    reportMenuSource = null;
    clearTvSource.setOnClickListener(null);
    clearTvSource = null;
    tuichuTvSource.setOnClickListener(null);
    tuichuTvSource = null;
  }
}
