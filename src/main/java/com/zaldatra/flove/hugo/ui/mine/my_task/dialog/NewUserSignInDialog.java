/*
 * Shows a three-day sign-in progress dialog for new users and posts a sign-in request when the
 * button is tapped. The constructor stores the sign flag and the number of days already signed.
 * initView binds the views and then passes both values to signDays, which enables the panel for
 * the next day and sets the day labels and reward text. A successful sign-in is handed to the
 * optional listener before the dialog closes. A failure only shows a toast and leaves the dialog
 * open.
 */
package com.zaldatra.flove.hugo.ui.mine.my_task.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.SingInSuccessBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.base.BaseDialog;

import rxhttp.wrapper.param.RxHttp;

public class NewUserSignInDialog extends BaseDialog {
  private TextView tvTitle, tvOneDay, tvTwoDay, tvThreeDay, tvContent, tvSignIn;
  private View llOne, llTwo, llThree, ivCancel;
  private final int sign_days; // 已签到天数
  private final int current_sign;
  private OnSignInClickListener onSignInClickListener;

  public void setOnSignInClickListener(OnSignInClickListener onSignInClickListener) {
    this.onSignInClickListener = onSignInClickListener;
  }

  public NewUserSignInDialog(@NonNull Context context, int currentSign, int days) {
    super(context);
    current_sign = currentSign;
    sign_days = days;
  }

  @Override
  public void initView() {
    tvTitle = findViewById(R.id.tv_title);
    tvOneDay = findViewById(R.id.tv_one_day);
    tvTwoDay = findViewById(R.id.tv_two_day);
    tvThreeDay = findViewById(R.id.tv_three_day);
    llOne = findViewById(R.id.ll_one);
    llTwo = findViewById(R.id.ll_two);
    llThree = findViewById(R.id.ll_three);
    ivCancel = findViewById(R.id.iv_cancel);
    tvContent = findViewById(R.id.tv_content);
    tvSignIn = findViewById(R.id.tv_sign_in);
    // Must run after the findViewById calls above, because signDays writes to those view fields.
    signDays(current_sign, sign_days);
    tvSignIn.setOnClickListener(v -> {
      // Same flow as the calendar dialog: the result goes to the listener first and then the
      // dialog closes. Errors leave it open.
      RxHttp.postJson(NetWorkApi.SIGN_IN)
              .asResponse(SingInSuccessBean.class)
              .to(RxLife.toMain(v))
              .subscribe(bean -> {
                if (onSignInClickListener != null) {
                  onSignInClickListener.onSignIn(bean);
                }
                dismiss();
              }, (OnError) info -> ToastUtils.showLong(info.getMessage()));
    });
    ivCancel.setOnClickListener((v) -> dismiss());
  }

  /**
   * @param signDays 已签到天数
   */
  private void signDays(int currentSign, int signDays) {
    // At most one panel is enabled, marking the day to sign next. For example, signDays 1 enables
    // llTwo, labels day one as signed and shows the 15-coin text.
    if (signDays == 0) {
      llOne.setEnabled(true);
      llTwo.setEnabled(false);
      llThree.setEnabled(false);
      tvContent.setText("今日签到可得 7 福币");
      tvOneDay.setText("第1天");
      tvTwoDay.setText("第2天");
      tvThreeDay.setText("第3天");
    } else if (signDays == 1) {
      llOne.setEnabled(false);
      llTwo.setEnabled(true);
      llThree.setEnabled(false);
      tvContent.setText("今日签到可得 15 福币");
      tvOneDay.setText("已签到");
      tvTwoDay.setText("第2天");
      tvThreeDay.setText("第3天");
    } else if (signDays == 2) {
      llOne.setEnabled(false);
      llTwo.setEnabled(false);
      llThree.setEnabled(true);
      tvContent.setText("今日签到可得 20 福币");
      tvOneDay.setText("已签到");
      tvTwoDay.setText("已签到");
      tvThreeDay.setText("第3天");
    } else {
      llOne.setEnabled(false);
      llTwo.setEnabled(false);
      llThree.setEnabled(false);
      tvContent.setText("今日签到可得 20 福币");
      tvOneDay.setText("已签到");
      tvTwoDay.setText("已签到");
      tvThreeDay.setText("已签到");
    }
  }

  @Override
  public int getContentViewResId() {
    return R.layout.dialog_new_user_sign_in;
  }

  @Override
  public String getLocation() {
    return "CENTER";
  }

  public interface OnSignInClickListener {
    void onSignIn(SingInSuccessBean bean);
  }
}
