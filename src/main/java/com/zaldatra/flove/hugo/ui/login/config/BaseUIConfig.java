/*
 * Abstract base for auth-page configurators. The constructor keeps the activity, its application
 * context and the PhoneNumberAuthHelper for subclasses, which must implement configAuthPage.
 * onResume is an empty hook that subclasses may override.
 */
package com.zaldatra.flove.hugo.ui.login.config;

import android.app.Activity;
import android.content.Context;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * 一键登录授权页配置基类
 */
public abstract class BaseUIConfig {

    public Activity mActivity;
    public Context mContext;
    public PhoneNumberAuthHelper mAuthHelper;

    public BaseUIConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        this.mActivity = activity;
        mContext = mActivity.getApplicationContext();
        mAuthHelper = authHelper;
    }


    public void onResume() {

    }

    public abstract void configAuthPage();


}
