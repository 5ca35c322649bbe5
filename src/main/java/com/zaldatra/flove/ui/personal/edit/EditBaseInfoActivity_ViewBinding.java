/*
 * Looks up seventeen views by id into the activity's fields. One shared debounced click listener
 * is attached to sixteen of them, every one but titleTv, and it passes the tapped view to
 * onViewClicked. Construct it only after the layout is set, because each lookup throws on a
 * missing id or wrong type. unbind reverses both steps and fails if it is repeated.
 */
package com.zaldatra.flove.ui.personal.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatra.flove.R;

/**
 * Binds EditBaseInfoActivity's views, and sends the clicks its @OnClick names to onViewClicked.
 */
public class EditBaseInfoActivity_ViewBinding implements Unbinder {
  private EditBaseInfoActivity target;

  private View[] clickViews;

  /**
   * Uses the window's decor view as root, so the lookups cover the whole activity layout.
   */
  @UiThread
  public EditBaseInfoActivity_ViewBinding(EditBaseInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditBaseInfoActivity_ViewBinding(final EditBaseInfoActivity target, View source) {
    this.target = target;

    // The quoted string only names the field in the exception thrown when a view is missing or of
    // the wrong type.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.nickNameEdit = Utils.findRequiredViewAsType(source, R.id.nick_name_edit, "field 'nickNameEdit'", EditText.class);
    target.sexEdit = Utils.findRequiredViewAsType(source, R.id.sex_edit, "field 'sexEdit'", EditText.class);
    target.heightEdit = Utils.findRequiredViewAsType(source, R.id.height_edit, "field 'heightEdit'", EditText.class);
    target.tizhongEdit = Utils.findRequiredViewAsType(source, R.id.tizhong_edit, "field 'tizhongEdit'", EditText.class);
    target.cityEdit = Utils.findRequiredViewAsType(source, R.id.city_edit, "field 'cityEdit'", EditText.class);
    target.shengshiEdit = Utils.findRequiredViewAsType(source, R.id.shengshi_edit, "field 'shengshiEdit'", EditText.class);
    target.dangshengEdit = Utils.findRequiredViewAsType(source, R.id.dangsheng_edit, "field 'dangshengEdit'", EditText.class);
    target.xueliEdit = Utils.findRequiredViewAsType(source, R.id.xueli_edit, "field 'xueliEdit'", EditText.class);
    target.biyeEdit = Utils.findRequiredViewAsType(source, R.id.biye_edit, "field 'biyeEdit'", EditText.class);
    target.jobEdit = Utils.findRequiredViewAsType(source, R.id.job_edit, "field 'jobEdit'", EditText.class);
    target.niaoshouEdit = Utils.findRequiredViewAsType(source, R.id.niaoshou_edit, "field 'niaoshouEdit'", EditText.class);
    target.xinyanEdit = Utils.findRequiredViewAsType(source, R.id.xinyan_edit, "field 'xinyanEdit'", EditText.class);
    target.weixinEdit = Utils.findRequiredViewAsType(source, R.id.weixin_edit, "field 'weixinEdit'", EditText.class);
    target.birthEdit = Utils.findRequiredViewAsType(source, R.id.birth_edit, "field 'birthEdit'", EditText.class);
    target.searchTv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'searchTv'", TextView.class);
    // A single listener instance can serve all sixteen views because onViewClicked receives the
    // view that was tapped.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // The order here does not affect behaviour. titleTv is left out, so taps on it reach no
    // handler through this binding.
    clickViews = new View[] {
      target.tizhongEdit, target.backBtn, target.cityEdit, target.shengshiEdit, target.xueliEdit,
      target.jobEdit, target.niaoshouEdit, target.xinyanEdit, target.birthEdit,
      target.dangshengEdit, target.searchTv, target.heightEdit, target.sexEdit,
      target.nickNameEdit, target.biyeEdit, target.weixinEdit};
    // DebouncingOnClickListener drops a tap that arrives before the main thread has run the
    // re-enable step posted by the previous accepted tap.
    for (View view : clickViews) {
      view.setOnClickListener(click);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    EditBaseInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeat call fails at the check above.
    this.target = null;

    // From here on the activity's view fields are null, and code that touches them later throws
    // NullPointerException.
    target.backBtn = null;
    target.titleTv = null;
    target.nickNameEdit = null;
    target.sexEdit = null;
    target.heightEdit = null;
    target.tizhongEdit = null;
    target.cityEdit = null;
    target.shengshiEdit = null;
    target.dangshengEdit = null;
    target.xueliEdit = null;
    target.biyeEdit = null;
    target.jobEdit = null;
    target.niaoshouEdit = null;
    target.xinyanEdit = null;
    target.weixinEdit = null;
    target.birthEdit = null;
    target.searchTv = null;

    // Detaching the shared listener drops the views' reference to it, and through it to target.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
