/*
 * Shows a fixed sign-in rules layout in a centered dialog; its only behaviour is closing through
 * the cancel button.
 */
package com.zaldatra.flove.hugo.ui.mine.my_task.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.base.BaseDialog;

public class SignInRulesDialog extends BaseDialog {
  public SignInRulesDialog(@NonNull Context context) {
    super(context);
  }

  @Override
  public void initView() {
    // The layout must contain iv_cancel, since the lookup result is used without a null check.
    findViewById(R.id.iv_cancel).setOnClickListener(v -> dismiss());
  }

  @Override
  public int getContentViewResId() {
    return R.layout.dialog_sign_in_rules;
  }

  @Override
  public String getLocation() {
    return "CENTER";
  }
}
