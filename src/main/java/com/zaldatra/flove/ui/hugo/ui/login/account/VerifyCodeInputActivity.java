/*
 * Screen where the user types a verification code for a mobile number. It runs in one of two modes
 * set by the start helpers. When the code view reports complete input, mode 1 logs in with mobile
 * and code, and any other mode passes them to PasswordSettingActivity. The login path calls the
 * server and checks the returned has_password flag. It then either sends the user to set a
 * password, or stores the user, logs into IM and opens MainActivity. A UserResetPwdEvent also
 * leads to MainActivity.
 */
package com.zaldatra.flove.ui.hugo.ui.login.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldatra.flove.hugo.ui.main.MainActivity;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.event.UserResetPwdEvent;
import com.zaldatra.flove.hugo.nim.im.ICallBack;
import com.zaldatra.flove.hugo.nim.im.IMManager;
import com.zaldatra.flove.model.RetrofitUser;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.model.interceptor.DefaultObserver;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.hugo.ui.login.account.PasswordSettingActivity;
import com.zaldatra.flove.utils.ToastUtil;
import com.zaldatra.flove.view.vercode.VerifyCodeView;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VerifyCodeInputActivity extends BaseActivity {

    /**
     * Extra keys shared by the start helpers and initData(); KEY_CODE is not read in this class.
     */
    public static final String KEY_MOBILE = "KEY_MOBILE";
    public static final String KEY_CODE = "KEY_CODE";
    public static final String KEY_UIMODEL = "KEY_UIMODEL";

    @BindView(R.id.back_batn)
    ImageView mBackBtn;
    @BindView(R.id.mobile_tv)
    TextView mMobileTv;
    @BindView(R.id.verify_code_view)
    VerifyCodeView mVerifyCodeView;

    String mMobile;
    /**
     * 1 means login mode and 2 means password reset; 1 is also the default.
     */
    int mUIModel = 1;

    /**
     * Opens the screen in login mode (1).
     */
    public static void start(Context context, String mobile) {
        Intent intent = new Intent(context, VerifyCodeInputActivity.class);
        intent.putExtra(KEY_MOBILE, mobile);
        intent.putExtra(KEY_UIMODEL, 1);
        context.startActivity(intent);
    }

    /**
     * Opens the screen in reset mode (2), where a complete code goes to password setting instead
     * of login.
     */
    public static void startResetPassword(Context context, String mobile) {
        Intent intent = new Intent(context, VerifyCodeInputActivity.class);
        intent.putExtra(KEY_MOBILE, mobile);
        intent.putExtra(KEY_UIMODEL, 2);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_verifycode_input;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mMobile = getIntent().getStringExtra(KEY_MOBILE);
        // An intent without the mode extra falls back to 1, so it logs in.
        mUIModel = getIntent().getIntExtra(KEY_UIMODEL, 1);
        mMobileTv.setText(mMobile);

        mVerifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // The code is read from the view at the moment input is complete.
                String code = mVerifyCodeView.getEditContent();
                // Only 1 logs in; 2 or any other value takes the password-setting path.
                if (mUIModel == 1) {
                    login(code);
                } else {
                    PasswordSettingActivity.start(VerifyCodeInputActivity.this, mMobile, code);
                }
            }

            @Override
            public void invalidContent() {

            }
        });
    }

    @OnClick(R.id.back_batn)
    public void onViewClicked() {
        finish();
    }

    private void login(final String code) {
        showProgress();

        RetrofitUser.loginToCode(mMobile, code, new DefaultObserver<UserInfoBean>() {
            @Override
            public void onSuccess(ResponseResult<UserInfoBean> result) {
                // A null or failed result goes to onException, which hides progress and shows the
                // failure toast with an empty message.
                if (result == null || !result.isSuccess()) {
                    onException(-501, "");
                } else {

                    // "0" means the account has no password yet. The user is sent to set one
                    // before any user info is stored, and progress is hidden here because the
                    // return skips the IM step.
                    if (result.getData().getHas_password().equals("0")) {
                        //0  设置密码
                        hideProgress();
                        PasswordSettingActivity.startResetUI(VerifyCodeInputActivity.this, mMobile, code);
                        return;
                    }

                    // User info is stored before the IM login; if that login fails it is undone by
                    // logout().
                    UserManager.get().setUserInfo(result.getData());

                    IMManager.get().login(new ICallBack() {
                        @Override
                        public void onSuccess(Object o) {
                            hideProgress();

                            ToastUtil.showLong("登录成功");

                            finish();
                            // The activity is finished before MainActivity starts, so back from
                            // the main screen does not return here.
                            MainActivity.start(VerifyCodeInputActivity.this);

                            MobclickAgent.onProfileSignIn(result.getData().getUserId() + "");
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            // On IM failure the local user is logged out and progress hidden, but
                            // no toast is shown and the screen stays open.
                            hideProgress();

                            UserManager.get().logout();
                        }
                    });
                }
            }

            @Override
            public void onException(int code, String message) {
                hideProgress();
                ToastUtil.showLong("登录失败：" + message);
            }
        });
    }

    /**
     * Delivered on the main thread; it opens the main screen and closes this one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(UserResetPwdEvent event) {
        MainActivity.start(this);
        finish();
    }
}
