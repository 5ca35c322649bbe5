/*
 * Lets the user set a new password for a mobile number, using the number and code passed in by
 * start or startResetUI. The two starters differ only in the mode extra. startResetUI sets mode 2,
 * which changes the heading, makes back close VerifyCodeInputActivity and this screen, and sends a
 * successful reset to UserBaseInfoActivity.firstStart; in mode 1 a successful reset goes to
 * LoginPasswordActivity instead. resetPassword validates the password, calls
 * RetrofitUser.resetPassword, stores the returned user and starts the IM login, and it leaves this
 * screen only when the IM login succeeds.
 */
package com.zaldatra.flove.ui.hugo.ui.login.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldatra.flove.ActivityManager;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.common.UserManager;
import com.zaldatra.flove.hugo.nim.im.ICallBack;
import com.zaldatra.flove.hugo.nim.im.IMManager;
import com.zaldatra.flove.model.RetrofitUser;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.model.interceptor.DefaultObserver;
import com.zaldatra.flove.ui.bean.UserInfoBean;
import com.zaldatra.flove.utils.ToastUtil;
import com.zaldatra.flove.utils.Utils;
import com.zaldatra.flove.common_base.view.ClearEditText;

/**
 * 设置密码界面
 */
public class PasswordSettingActivity extends BaseActivity {

    @BindView(R.id.input_edit)
    ClearEditText mInputEdit;
    @BindView(R.id.finish_btn)
    Button mFinishBtn;
    @BindView(R.id.back_btn)
    ImageView mBackBtn;
    @BindView(R.id.resetPwd_tv)
    TextView resetPwdTv;
    /**
     * The code and mobile are copied from the intent in initData and sent unchanged along with the
     * new password.
     */
    String mCode;
    String mMobile;

    /**
     * getIntExtra defaults to 1, so start, which never sets KEY_UIMODEL, gives mode 1, while
     * startResetUI gives mode 2.
     */
    int mUIModel = 1;//1 :默认界面，2：由 startResetUI 进入

    public static void start(Context context, String mobile, String code) {
        Intent intent = new Intent(context, PasswordSettingActivity.class);
        intent.putExtra("KEY_MOBILE", mobile);
        intent.putExtra("KEY_CODE", code);
        context.startActivity(intent);
    }

    public static void startResetUI(Context context, String mobile, String code) {
        Intent intent = new Intent(context, PasswordSettingActivity.class);
        intent.putExtra("KEY_MOBILE", mobile);
        intent.putExtra("KEY_CODE", code);
        intent.putExtra("KEY_UIMODEL", 2);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pwd_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mCode = getIntent().getStringExtra("KEY_CODE");
        mMobile = getIntent().getStringExtra("KEY_MOBILE");
        mUIModel = getIntent().getIntExtra("KEY_UIMODEL", 1);

        if (mUIModel == 2) {
            resetPwdTv.setText("请设置密码");
        }
    }

    /**
     * In mode 1, back opens UserBaseInfoActivity without finishing this screen; in mode 2 it
     * finishes VerifyCodeInputActivity and this screen.
     */
    @OnClick({R.id.back_btn, R.id.finish_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                if (mUIModel == 2) {
                    ActivityManager.getInstance().finishActivity(VerifyCodeInputActivity.class);
                    finish();
                } else {
                    UserBaseInfoActivity.start(this);
                }
                break;
            case R.id.finish_btn:
                resetPassword();
                break;
        }
    }

    public void resetPassword() {
        String password = mInputEdit.getText().toString();

        // Length is tested first, so a 7-character input fails without calling Utils.isPassword.
        if (password.length() < 8 || !Utils.isPassword(password)) {
            ToastUtil.show(this, "密码必须至少8个字符，而且同时包含字母和数字。");
            return;
        }

        showProgress();

        RetrofitUser.resetPassword(mMobile, password, mCode, new DefaultObserver<UserInfoBean>() {
            @Override
            public void onSuccess(ResponseResult<UserInfoBean> result) {
                // A null or unsuccessful result is passed to onException, which hides the progress
                // and shows the failure toast.
                if (result == null || !result.isSuccess()) {
                    onException(-501, "");
                    return;
                }
                // The success toast appears as soon as the server accepts the reset, before the IM
                // login has finished.
                ToastUtil.showLong("修改密码成功");
                UserManager.get().setUserInfo(result.getData());
                IMManager.get().login(new ICallBack() {
                    @Override
                    public void onSuccess(@Nullable Object data) {
                        hideProgress();

                        if (mUIModel == 2) {
                            UserBaseInfoActivity.firstStart(PasswordSettingActivity.this);
                        } else {
                            // The empty phone argument leaves LoginPasswordActivity's phone field
                            // blank.
                            LoginPasswordActivity.start(PasswordSettingActivity.this, "");
                        }

                        finish();
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        // Clears the user stored above; the screen stays open, so the user can
                        // press finish again.
                        UserManager.get().logout();

                        hideProgress();
                    }
                });
            }

            @Override
            public void onException(int code, String msg) {
                hideProgress();
                ToastUtil.showLong("修改密码失败：" + msg);
            }
        });
    }

}
