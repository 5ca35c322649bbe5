/*
 * First step of a password reset. It checks the typed phone number, asks the server for a reset
 * code while a progress indicator shows, and on success opens the code-entry screen for that
 * number. Clicks on back and next arrive through onViewClicked. The screen stays open underneath
 * the code-entry screen and finishes itself only when a UserResetPwdEvent is delivered on the main
 * thread.
 */
package com.zaldatra.flove.ui.hugo.ui.login.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.event.UserResetPwdEvent;
import com.zaldatra.flove.model.RetrofitUser;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.model.interceptor.DefaultObserver;
import com.zaldatra.flove.utils.ToastUtil;
import com.zaldatra.flove.utils.Utils;
import com.zaldatra.flove.common_base.view.ClearEditText;
import com.zaldatra.flove.ui.common.ExceptionManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 找回密码
 * 1, 输入手机号, 发送找回密码的验证码
 * 2, 跳转到输入验证码的页面
 */
public class FindPasswordActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, FindPasswordActivity.class));
    }

    @BindView(R.id.back_btn)
    ImageView mBackBtn;
    @BindView(R.id.mobile_edit)
    ClearEditText mMobileEdit;
    @BindView(R.id.border)
    View mBorder;
    @BindView(R.id.next_btn)
    Button mNextBtn;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_find_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @OnClick({R.id.back_btn, R.id.next_btn})
    public void onViewClicked(View view) {
        // Both ids are wired to this method by the binding class, so no other case arrives here.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.next_btn:
                getResetCode();
                break;
        }
    }

    public void getResetCode(){
        String mobile = mMobileEdit.getText().toString();
        // An invalid number stops here, before any progress is shown or request made.
        if (!Utils.isMobileNO(mobile)) {
            ToastUtil.showLong("请输入正确手机号");
            return;
        }

        showProgress();
        RetrofitUser.getResetCode(mobile, new DefaultObserver<Object>() {
            @Override
            public void onSuccess(ResponseResult<Object> result) {
                if (result != null && result.isSuccess()) {
                    // Progress is hidden on every outcome exactly once: here on success, or in
                    // onException for a failed call or for a null or unsuccessful result.
                    hideProgress();
                    // This activity is not finished here, so back from the code-entry screen
                    // returns to the number field.
                    VerifyCodeInputActivity.startResetPassword(FindPasswordActivity.this, mobile);
                } else {
                    // A null or unsuccessful result reuses the failure path with an empty message,
                    // so the toast shows only its prefix.
                    onException(ExceptionManager.CODE_RESULT_NULL, "");
                }
            }

            @Override
            public void onException(int exceptionReason, String msg) {
                hideProgress();
                ToastUtil.showLong("获取验证码失败:" + msg);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(UserResetPwdEvent event) {
        finish();
    }
}
