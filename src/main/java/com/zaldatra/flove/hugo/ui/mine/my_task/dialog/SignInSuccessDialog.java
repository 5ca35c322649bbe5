/*
 * Shows the result of a successful sign-in in a centered dialog. It displays the streak count, the
 * award message and the message for tomorrow from the given SingInSuccessBean. The button's label
 * and action depend on type. With type 1 it only closes the dialog. Any other value, including the
 * default 0 from the two-argument constructor, opens MyTaskActivity and then closes.
 */
package com.zaldatra.flove.hugo.ui.mine.my_task.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.SingInSuccessBean;
import com.zaldatra.flove.hugo.base.BaseDialog;
import com.zaldatra.flove.hugo.ui.mine.my_task.MyTaskActivity;

public class SignInSuccessDialog extends BaseDialog {
  private final SingInSuccessBean mSingInSuccessBean;
  private int type = 0; // 为 1 时不跳转任务页

  public SignInSuccessDialog(@NonNull Context context, SingInSuccessBean bean) {
    super(context);
    mSingInSuccessBean = bean;
  }

  public SignInSuccessDialog(@NonNull Context context, SingInSuccessBean bean, int type) {
    super(context);
    this.mSingInSuccessBean = bean;
    this.type = type;
  }

  @Override
  public void initView() {
    TextView tvTitle = findViewById(R.id.tv_title);
    ImageView ivImage = findViewById(R.id.iv_image);
    TextView tvContent = findViewById(R.id.tv_content);
    TextView tvTomorrow = findViewById(R.id.tv_tomorrow);
    TextView tvSignIn = findViewById(R.id.tv_sign_in);
    View ivCancel = findViewById(R.id.iv_cancel);

    // Only a streak of exactly 30 days uses the VIP image; any other count, including more than
    // 30, uses the coin image.
    if (mSingInSuccessBean.getSign_days() == 30) {
      ivImage.setImageResource(R.mipmap.sign_in_vip);
    } else {
      ivImage.setImageResource(R.mipmap.sign_in_coin);
    }
    // The int count fills the %s slot; for example, 7 days puts 7 in the title.
    tvTitle.setText(String.format("已连续签到%s天", mSingInSuccessBean.getSign_days()));
    tvContent.setText(mSingInSuccessBean.getMsg_sign_award());
    tvTomorrow.setText(mSingInSuccessBean.getMsg_tomorrow_sign_award());
    if (type == 1) {
      tvSignIn.setText("我知道了");
    } else {
      tvSignIn.setText("获取更多福币");
    }
    tvSignIn.setOnClickListener(v -> {
      // Same check as the label above, so the label and the action always agree for a given type.
      if (type != 1) {
        Intent intent = new Intent(getContext(), MyTaskActivity.class);
        getContext().startActivity(intent);
      }
      // The dialog closes in both cases, after the activity has been started when type is not 1.
      dismiss();
    });
    ivCancel.setOnClickListener(v -> dismiss());
  }

  @Override
  public int getContentViewResId() {
    return R.layout.dialog_sign_in_success;
  }

  @Override
  public String getLocation() {
    return "CENTER";
  }
}
