/*
 * Signs a user in with a phone number and password. The number arrives as the "phone" extra
 * through start and prefills the phone field, and the login button runs login. login checks the
 * agreement checkbox, the number and the password on the device, then calls
 * RetrofitUser.loginToPassword. On a successful response it stores the user in UserManager and
 * starts the IM login, and it opens MainActivity only when that also succeeds. A failure at either
 * step hides the progress indicator, and an IM failure also logs the user out of UserManager.
 */
package com.zaldatra.flove.ui.hugo.ui.login.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldatra.flove.MainActivity;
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
import com.umeng.analytics.MobclickAgent;

public class LoginPasswordActivity extends BaseActivity {

    @BindView(R.id.phone_edit)
    ClearEditText mPhoneEdit;
    @BindView(R.id.border)
    View mBorder;
    @BindView(R.id.password_edit)
    EditText mPasswordEdit;
    @BindView(R.id.verify_code_btn)
    TextView mVerifyCodeBtn;
    @BindView(R.id.forget_btn)
    TextView mForgetBtn;
    @BindView(R.id.login_btn)
    Button mLoginBtn;
    @BindView(R.id.back_btn)
    ImageView mBackBtn;
    @BindView(R.id.check_view)
    CheckBox checkView;
    @BindView(R.id.xieyi_tv)
    TextView xieyiTv;
    @BindView(R.id.privacy_policy)
    TextView privacyPolicy;

    /**
     * The number is passed under the "phone" key that initData reads back; PasswordSettingActivity
     * passes an empty string, which leaves the field blank.
     */
    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, LoginPasswordActivity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String extra = getIntent().getStringExtra("phone");
        mPhoneEdit.setText(extra);
    }

    /**
     * Receives the clicks wired by LoginPasswordActivity_ViewBinding and dispatches on the view
     * id; the forget and verify-code buttons open their screens without finishing this one.
     */
    @OnClick({R.id.back_btn, R.id.forget_btn, R.id.verify_code_btn, R.id.login_btn, R.id.privacy_policy, R.id.xieyi_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.forget_btn:
                //密码忘记
                FindPasswordActivity.start(this);
                break;
            case R.id.verify_code_btn:
                //验证码登录
                LoginCodeActivity.start(this);
                break;
            case R.id.login_btn:
                login();
                break;
        }
    }

    /**
     * The checks run in order (agreement checkbox, then Utils.isMobileNO, then the password), and
     * the first one that fails shows a toast and returns before any network call.
     */
    private void login() {
        if (!checkView.isChecked()) {
            ToastUtil.showLong("请勾选用户协议");
            return;
        }
        String mobile = mPhoneEdit.getText().toString();
        String password = mPasswordEdit.getText().toString();

        if (!Utils.isMobileNO(mobile)) {
            ToastUtil.showLong("请输入正确手机号");
            return;
        }
        // Length is tested first, so a 5-character input such as abc12 is rejected without calling
        // Utils.isPassword; an input of 8 or more characters must still pass Utils.isPassword.
        if (password.length() < 8 || !Utils.isPassword(password)) {
            ToastUtil.show(this, "密码必须至少8个字符，而且同时包含字母和数字。");
            return;
        }
        showProgress();
        RetrofitUser.loginToPassword(mobile, password, new DefaultObserver<UserInfoBean>() {
            @Override
            public void onSuccess(ResponseResult<UserInfoBean> result) {
                // A null or unsuccessful result goes through onException, which hides the progress
                // and shows the failure toast with an empty message.
                if (result == null || !result.isSuccess()) {
                    onException(-500, "");
                    return;
                }

                // The user is stored before the IM login starts, so the IM failure branch has to
                // log out to undo it.
                UserManager.get().setUserInfo(result.getData());
                IMManager.get().login(new ICallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtil.showLong("登录成功");
                        hideProgress();
                        MainActivity.start(LoginPasswordActivity.this);
                        MobclickAgent.onProfileSignIn("" + result.getData().getUserId());
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        // Clears the user stored by setUserInfo above, so a failed IM login does
                        // not leave a signed-in user behind.
                        UserManager.get().logout();
                        hideProgress();
                    }
                });
            }

            @Override
            public void onException(int code, String msg) {
                hideProgress();
                ToastUtil.showLong("登录失败 " + msg);
            }
        });
    }
}
