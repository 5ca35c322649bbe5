/*
 * Sets up the one-tap phone-number login page of the gateway auth SDK and offers WeChat login from
 * that page. configAuthPage clears earlier registrations on the shared auth helper. It then
 * registers a custom layout, whose links close the page, start WeChat login or open the help
 * screen, and a UI config for the built-in number, button and privacy texts. weixinLoging gets the
 * WeChat user through ShareSDK and passes it to the backend login-or-bind call. The result then
 * decides between the phone-binding screen and storing the user plus an IM login before the main
 * screen opens.
 */
package com.zaldatra.flove.ui.hugo.ui.login.config;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.zaldatra.flove.MainActivity;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common.UserManager;
import com.zaldatra.flove.hugo.nim.im.ICallBack;
import com.zaldatra.flove.hugo.nim.im.IMManager;
import com.zaldatra.flove.model.RetrofitUser;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.model.interceptor.DefaultObserver;
import com.zaldatra.flove.ui.bean.UserInfoBean;
import com.zaldatra.flove.ui.hugo.ui.login.account.CommonProblemActivity;
import com.zaldatra.flove.ui.hugo.ui.login.account.OriginalPhoneActivity;
import com.zaldatra.flove.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class CustomXmlConfig extends BaseUIConfig {
    public CustomXmlConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);
    }

    @Override
    public void configAuthPage() {
        // Both kinds of earlier registration are removed before new ones are added, so a repeated
        // call leaves only the configuration built below.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();


        int screenOrientation;
        // Only API level 26 gets BEHIND, which takes the orientation of the activity beneath.
        // Every other level locks to portrait, either way up, following the sensor.
        if (Build.VERSION.SDK_INT == 26) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }

        //自定义授权页UI
        mAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.custom_full_port, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {

                        // The switch link only closes the auth page and starts no other login
                        // here.
                        findViewById(R.id.tv_switch).setOnClickListener(v -> {
                            mAuthHelper.quitLoginPage();
                        });

                        //微信登录
                        findViewById(R.id.iv_weixin).setOnClickListener(v -> weixinLoging());

                        findViewById(R.id.tv_problem).setOnClickListener(v -> CommonProblemActivity.start(mActivity));

                    }
                })
                .build());


        // Privacy state false with the checkbox shown leaves the agreement unticked at first. The
        // logo, slogan and built-in account-switch entry are hidden, and the custom layout
        // supplies its own switch link. Images and animations are given as resource names in
        // strings.
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setLightColor(true).setStatusBarHidden(false)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LOW_PROFILE)
                .setNavHidden(true)     //隐藏导航栏
                .setStatusBarColor(Color.WHITE).setWebNavColor(Color.WHITE)
                .setWebNavTextColor(Color.BLACK).setWebNavTextSize(18)
                .setWebNavReturnImgPath("back_gray")
                .setNavReturnScaleType(ImageView.ScaleType.CENTER_INSIDE)
                .setNavReturnImgWidth(18).setNavReturnImgHeight(18)
                .setPrivacyBefore("请阅读并同意")
                .setAppPrivacyOne("《用户服务协议》", "https://app.example/h5/#/serviceAgreement")
                .setAppPrivacyTwo("《隐私政策》", "https://app.example/h5/#/PrivacyAgreement")
                .setAppPrivacyColor(Color.parseColor("#666666"), Color.parseColor("#F33B6C"))
                .setVendorPrivacyPrefix("《").setVendorPrivacySuffix("》").setPrivacyTextSize(12)
                .setUncheckedImgPath("ic_choose_no").setCheckedImgPath("id_choose_icon")
                .setLogoHidden(true).setSloganHidden(true)
                .setSwitchAccHidden(true).setPrivacyState(false)
                .setCheckboxHidden(false)
                .setNumberSize(24).setNumberColor(Color.BLACK)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setCheckBoxWidth(12).setCheckBoxHeight(12)
                .setPageBackgroundPath("page_background_color")
                .setLogoImgPath("mytel_app_launcher")
                .setLogBtnBackgroundPath("shape_30dp_97c_553")
                .setLogBtnHeight(44).setLogBtnText("本机号码一键登录")
                .setScreenOrientation(screenOrientation)
                .create());

    }


    /**
     * 微信登录
     */


    final void weixinLoging() {
        // Its callbacks receive the outcome of the showUser call at the end, so the listener is
        // attached first.
        Platform mPlatform = ShareSDK.getPlatform(Wechat.NAME);
        mPlatform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // The WeChat user map goes to the backend login-or-bind call. When no phone is
                // bound, it is also passed on to the phone-binding screen.
                RetrofitUser.weiXinLoginOrBind(hashMap, new DefaultObserver<UserInfoBean>() {
                    @Override
                    public void onSuccess(ResponseResult<UserInfoBean> result) {
                        if (result != null && result.isSuccess()) {
                            UserInfoBean mBean = result.getData();
                            // When has_mobile is 0, nothing is stored locally and the phone screen
                            // gets the same WeChat map. Any other value is treated as a complete
                            // account.
                            if (mBean.getHas_mobile() == 0) {
                                OriginalPhoneActivity.start(mContext, hashMap);
                                mAuthHelper.quitLoginPage();
                            } else {
                                // The user is stored before the IM login, and an IM failure undoes
                                // this with logout.
                                UserManager.get().setUserInfo(mBean);
                                IMManager.get().login(new ICallBack() {
                                    @Override
                                    public void onSuccess(Object response) {
                                        mAuthHelper.quitLoginPage();
                                        ToastUtil.showLong("登录成功");
                                        MainActivity.start(mActivity);
                                        MobclickAgent.onProfileSignIn(mBean.getUserId() + "");
                                        mAuthHelper.quitLoginPage();
                                    }

                                    @Override
                                    public void onFailure(int code, String msg) {
                                        mAuthHelper.quitLoginPage();
                                        UserManager.get().logout();
                                    }
                                });
                            }

                        } else {
                            // A null or unsuccessful response goes through onException, so it
                            // closes the page the same way a request failure does.
                            onException(-501, "");
                        }
                    }

                    @Override
                    public void onException(int code, String msg) {
                        mAuthHelper.quitLoginPage();
                        ToastUtil.showLong(msg);
                    }
                });
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // Authorization errors and cancellation close the auth page as the other paths do,
                // with a toast saying which case happened.
                mAuthHelper.quitLoginPage();
                ToastUtil.showLong("微信登录受权失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                mAuthHelper.quitLoginPage();
                ToastUtil.showLong("微信登录取消");
            }
        });
        // Starts the WeChat authorization and user-info request whose result reaches the listener
        // above.
        mPlatform.showUser(null); //获取用户信息
    }
}
