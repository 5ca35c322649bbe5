/*
 * Lets a user set up and launch a live room. Two check boxes show or hide the fee and password
 * sections, and a dialog fills in the fee text. The start button gathers the fee and password,
 * hands them to RoomLiveActivity, and closes this screen. Views are bound through ButterKnife from
 * the layout that initView returns, so initData runs with the fields already set.
 */
package com.zaldatra.flove.ui.hugo.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.chatroom.demo.entertainment.activity.RoomLiveActivity;
import com.tuo.customview.VerificationCodeView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.ui.dialog.ChooseAmountDialog;
import com.zaldatra.flove.utils.ToastUtil;

public class IWantToStartActivity extends BaseActivity {

  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.ch_charge) CheckBox chCharge;
  @BindView(R.id.ch_private) CheckBox chPrivate;
  @BindView(R.id.ll_edit_currency) LinearLayout llEditCurrency;
  @BindView(R.id.ll_edit_private) LinearLayout llEditPrivate;
  @BindView(R.id.tv_currency) TextView tvCurrency;
  @BindView(R.id.icv) VerificationCodeView codeView;

  /**
   * Launches with no extras; everything the screen needs comes from user input.
   */
  public static void start(Context context) {
    context.startActivity(new Intent(context, IWantToStartActivity.class));
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    tvTitle.setText("我要开播");

    // Each section's visibility follows its box on every change, and GONE removes the hidden
    // section from the layout entirely.
    chCharge.setOnCheckedChangeListener(
        (buttonView, isChecked) -> llEditCurrency.setVisibility(isChecked ? View.VISIBLE : View.GONE));
    chPrivate.setOnCheckedChangeListener(
        (buttonView, isChecked) -> llEditPrivate.setVisibility(isChecked ? View.VISIBLE : View.GONE));
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_i_want_to_start;
  }

  @OnClick({R.id.img_close, R.id.but_start_broadcast, R.id.tv_currency})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.img_close:
        finish();
        break;
      case R.id.tv_currency:
        // The picked amount is written straight into tvCurrency, which is the value read later
        // when the room starts.
        new ChooseAmountDialog(amount -> tvCurrency.setText(amount)).show(getSupportFragmentManager(),
            "ChooseAmountDialog");
        break;
      case R.id.but_start_broadcast:
        String amount = tvCurrency.getText().toString().trim();
        String code = codeView.getInputContent().trim();
        // An unchecked fee box forces "0", even if an amount was picked earlier.
        if (!chCharge.isChecked()) {
          amount = "0";
        }
        // Without the private box the password is empty. With it, fewer than four characters shows
        // a toast, returns early and leaves the screen open.
        if (!chPrivate.isChecked()) {
          code = "";
        }else if (code == null || code.length() < 4){
          ToastUtil.showLong("请输入房间密码");
          return;
        }
        RoomLiveActivity.start(this, true, amount, code);
        finish();
        break;
    }
  }
}
