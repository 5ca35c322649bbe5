/*
 * Connects CreateGroupActivity's view fields to views inside the activity window. It routes taps
 * on the back, submit and avatar views to onViewClicked, passing the tapped view so the activity
 * can switch on its id. Each lookup fails if the view is missing or has the wrong type. unbind
 * nulls the fields and detaches the three listeners, and a second call throws because target is
 * cleared first.
 */
package com.zaldatra.flove.ui.community.childgroup;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;

public class CreateGroupActivity_ViewBinding implements Unbinder {
  private CreateGroupActivity target;

  private View backBtnView;

  private View createBtnView;

  private View createHeadView;

  @UiThread
  public CreateGroupActivity_ViewBinding(CreateGroupActivity target) {
    // The window's decor view serves as the search root, so any id in the activity's content view
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateGroupActivity_ViewBinding(final CreateGroupActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once, then cast, stored in the field and kept locally for
    // unbind. The description string names the field and method in any error message.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'mBackBtn' and method 'onViewClicked'");
    target.mBackBtn = Utils.castView(view, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, and the activity's switch on its id picks the action.
        target.onViewClicked(p0);
      }
    });
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", EditText.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", EditText.class);
    target.mChargeCb = Utils.findRequiredViewAsType(source, R.id.charge_cb, "field 'mChargeCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.create_btn, "field 'mCreateBtn' and method 'onViewClicked'");
    target.mCreateBtn = Utils.castView(view, R.id.create_btn, "field 'mCreateBtn'", Button.class);
    createBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_head_Iv, "field 'mCreateHeadIv' and method 'onViewClicked'");
    target.mCreateHeadIv = Utils.castView(view, R.id.create_head_Iv, "field 'mCreateHeadIv'", RoundedImageView.class);
    createHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mPriceLayout is a plain View, so it is assigned without a type check.
    target.mPriceLayout = Utils.findRequiredView(source, R.id.price_layout, "field 'mPriceLayout'");
    target.mPriceEdit = Utils.findRequiredViewAsType(source, R.id.price_edit, "field 'mPriceEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackBtn = null;
    target.mNameTv = null;
    target.mContentTv = null;
    target.mChargeCb = null;
    target.mCreateBtn = null;
    target.mCreateHeadIv = null;
    target.mPriceLayout = null;
    target.mPriceEdit = null;

    // Listeners are removed through the retained views, because the target's fields were already
    // nulled above.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    createBtnView.setOnClickListener(null);
    createBtnView = null;
    createHeadView.setOnClickListener(null);
    createHeadView = null;
  }
}
