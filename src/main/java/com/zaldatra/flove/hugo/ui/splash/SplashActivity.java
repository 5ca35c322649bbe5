/*
 * Gates app start on the stored protocol-consent flag. Without consent, a TipsDialog either closes
 * the app or starts the third-party SDKs, records the install trace and opens LoginCodeActivity.
 * With consent, the first launch in the process asks SplashViewModel for user info when a session
 * exists, then polls through mHandler until NimUIKit is initialised and that request has finished.
 * onIntent then either logs out or routes through the notification parsers to showMainActivity,
 * which picks ThawActivity, FillInInformationActivity or MainActivity from the user info. The
 * static firstEnter and isGetUserInfo flags are shared by every instance in the same process.
 */
package com.zaldatra.flove.hugo.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import cn.net.shoot.sharetracesdk.AppData;
import cn.net.shoot.sharetracesdk.ShareTrace;
import cn.net.shoot.sharetracesdk.ShareTraceInstallListener;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.zaldatra.flove.R;
import com.zaldatra.flove.UMStatisticsManager;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.util.CommonKeyUtil;
import com.zaldatra.flove.databinding.ActivitySplashBinding;
import com.zaldatra.flove.hugo.MApp;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.nim.DemoCache;
import com.zaldatra.flove.hugo.nim.login.LogoutHelper;
import com.zaldatra.flove.hugo.nim.preference.Preferences;
import com.zaldatra.flove.hugo.ui.dialog.TipsDialog;
import com.zaldatra.flove.hugo.ui.login.account.LoginCodeActivity;
import com.zaldatra.flove.hugo.ui.login.fill_in_information.FillInInformationActivity;
import com.zaldatra.flove.hugo.ui.main.MainActivity;
import com.zaldatra.flove.hugo.ui.main.thaw.ThawActivity;
import com.zaldatra.flove.utils.SPfUtil;

import java.util.ArrayList;
import java.util.Map;

/**
 * Hugo项目的启动页
 */
public class SplashActivity extends BaseMvActivity<ActivitySplashBinding, SplashViewModel> {

    /**
     * Filled by the getUserInfo observer; showMainActivity falls back to the UserManager copy
     * while it is still null.
     */
    private UserInfoBean userInfoBean;
    // 是否同意了协议
    private boolean isAgreeProtocol;

    @Override
    public void setStatusBarColor() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen view is reported here only after consent; on the consent path, onAgreeClick
        // reports it itself.
        if (isAgreeProtocol) {
            googleScreenView(getString(R.string.start));
        }
    }

    private void installTrace() {
        ShareTrace.getInstallTrace(new ShareTraceInstallListener() {
            @Override
            public void onInstall(AppData appData) {
                // The flag is written before the null check, so the install is looked at once per
                // stored flag value: later callbacks send nothing, and neither does a first
                // callback with a null AppData.
                if (!SPUtils.getInstance().getBoolean(CommonKeyUtil.IS_INSTALL, false)) {
                    SPUtils.getInstance().put(CommonKeyUtil.IS_INSTALL, true);
                    if (appData == null) {
                        return;
                    }
                    viewModel.shareTrace(appData);
                }
            }

            @Override
            public void onError(int i, String s) {
            }
        });
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initViewDataBinding(Bundle savedInstanceState) {
        super.initViewDataBinding(savedInstanceState);

        // This value decides between the consent dialog and the normal launch path below.
        isAgreeProtocol = SPUtils.getInstance().getBoolean(CommonKeyUtil.IS_AGREE_PROTOCOL, false);
        if (!isAgreeProtocol) {
            TipsDialog tipsDialog = new TipsDialog(this);
            tipsDialog.setOnClickListener(new TipsDialog.OnClickListener() {
                @Override
                public void onDisagreeClick() {
                    SPUtils.getInstance().put(CommonKeyUtil.IS_AGREE_PROTOCOL, false);
                    finish();
                }

                @Override
                public void onAgreeClick() {
                    // Consent is stored first so the next launch skips the dialog. On this path
                    // the SDKs, install trace and analytics start only from here, and the user
                    // goes to LoginCodeActivity whatever login is stored.
                    SPUtils.getInstance().put(CommonKeyUtil.IS_AGREE_PROTOCOL, true);
                    MApp.getInstance().initThirdSDK();
                    installTrace();
                    googleScreenView(getString(R.string.start));
                    DemoCache.setMainTaskLaunching(true);
                    UMStatisticsManager.getInstance().initUM(SplashActivity.this, false);
                    startActivity(LoginCodeActivity.class);
                    finish();
                }
            });
            tipsDialog.show();
        } else {
            DemoCache.setMainTaskLaunching(true);

            // 从保存状态恢复时清空旧的 Intent
            if (savedInstanceState != null) {
                setIntent(new Intent());
            }

            // firstEnter is static, so a later creation of this activity in the same process skips
            // the wait and routes at once from the current intent.
            if (!firstEnter) {
                onIntent();
                SPfUtil.getInstance().setBoolean("tuijian", true);
            } else {

                firstEnter = false;

                if (canAutoLogin()) {
                    // The view model also posts null when the request fails, so the flag becomes
                    // true either way and the polling loop cannot stall on a network error.
                    viewModel.getUserInfo(this).observe(this, userInfoBean -> {
                        isGetUserInfo = true;
                        this.userInfoBean = userInfoBean;
                    });
                } else {
                    // With no stored session there is nothing to fetch, so only the UIKit check
                    // holds the runnable back.
                    isGetUserInfo = true;
                }
                // 等待 UIKit 初始化和用户信息获取完成
                mHandler.postDelayed(runnable, 3000);
            }
        }
    }

    private static boolean firstEnter = true; // 是否首次进入应用

    private final String TAG = "aaSplashActivity";
    /**
     * Bound to the thread that creates the activity; onDestroy clears all its pending callbacks,
     * which ends the polling.
     */
    private final Handler mHandler = new Handler();
    private static boolean isGetUserInfo = false;

    /**
     * First runs 3000 ms after launch, then re-posts itself every 1000 ms until both conditions
     * hold. For example, if UIKit is ready at 4.5 s, the checks at 3 s and 4 s fail and routing
     * happens at 5 s.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (NimUIKit.isInitComplete() && isGetUserInfo) {
                onIntent();
            } else {
                mHandler.postDelayed(this, 1000);
            }
        }
    };


    /**
     * All three must hold: a non-empty stored account, a non-empty stored token, and UserManager
     * reporting a login. The log records only whether the token exists, not its value.
     */
    private boolean canAutoLogin() {
        String account = Preferences.getUserAccount();
        String token = Preferences.getUserToken();
        Log.i(TAG, "get local sdk token present =" + !TextUtils.isEmpty(token));

        return !TextUtils.isEmpty(account) && !TextUtils.isEmpty(token) && UserManager.get().isLogin();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the stored one because onIntent reads getIntent() to route.
        setIntent(intent);
        onIntent();
    }

    private void onIntent() {
        // Checked again here because the session may have changed since launch; with no session,
        // every extra in the intent is ignored.
        if (!canAutoLogin()) {
            onLogout();
        } else {
            Intent intent = getIntent();
            if (intent != null) {
                // The checks run in this order and the first match returns, so a notification
                // extra beats an FCM payload, which beats customType. An intent with none of them
                // opens MainActivity without extras.
                if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
                    // 点击最近联系人的系统通知后处理的过程
                    parseNotifyIntent(intent);
                    return;
                } else if (NIMClient.getService(MixPushService.class).isFCMIntent(intent)) {
                    // 点击FCM推送消息调起应用
                    parseFCMNotifyIntent(NIMClient.getService(MixPushService.class).parseFCMPayload(intent));
                    return;
                } else if (intent.hasExtra("customType")) {
                    parseNormalIntent(intent);
                    return;
                }
            }

            showMainActivity();
        }
    }

    public void onLogout() {
        LogoutHelper.get();
        LogoutHelper.logout(this);
    }

    /**
     * 解析点击最近联系人跳转过来的Intent，转给MainActivity进行处理
     */
    private void parseNotifyIntent(Intent intent) {
        // Only a single message is forwarded to MainActivity; a null list, or one holding several
        // messages, opens it with no target.
        ArrayList<IMMessage> messages = (ArrayList<IMMessage>) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        if (messages == null || messages.size() > 1) {
            showMainActivity(null);
        } else {
            showMainActivity(new Intent().putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", messages.get(0)));
        }
    }

    private void parseFCMNotifyIntent(String payload) {
        // The payload is read as a JSON object whose sessionType is a numeric string, e.g. "1"
        // becomes SessionTypeEnum.typeOfValue(1). An empty message for that session is then passed
        // on under the same extra key that parseNotifyIntent uses.
        Map map = JSON.parseObject(payload, Map.class);
        String sessionId = (String) map.get("sessionID");
        String sessionType = (String) map.get("sessionType");
        if (sessionId != null && sessionType != null) {
            IMMessage message = MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.typeOfValue(Integer.valueOf(sessionType)), 0);
            showMainActivity(new Intent().putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", message));
        } else {
            showMainActivity(null);
        }
    }

    /**
     * 解析其它Intent:例如Push点击通知打开APP
     **/
    private void parseNormalIntent(Intent intent) {
        // The whole incoming intent, customType included, is handed to MainActivity unchanged.
        showMainActivity(intent);
    }

    private void showMainActivity() {
        showMainActivity(null);
    }

    private void showMainActivity(Intent intent) {
        // The user-state checks apply only with a live session; otherwise MainActivity opens
        // directly.
        if (canAutoLogin()) {
            if (userInfoBean == null) {
                userInfoBean = UserManager.get().getUserInfo();
            }
            if (userInfoBean != null) {
                // A non-zero frozen_state is checked before the profile, so a frozen account whose
                // complete_base_info is 0 still goes to ThawActivity.
                if (userInfoBean.getFrozen_state() != 0) {
                    ThawActivity.start(this, userInfoBean);
                    finish();
                    return;
                }
                // Any value other than 1, such as 0, sends the user to fill in profile details
                // before the main screen.
                if (userInfoBean.getComplete_base_info() != 1) {
                    startActivity(FillInInformationActivity.class);
                    finish();
                    return;
                }
            }

        }
        // Also reached when neither the request nor UserManager supplies user info, so only a
        // known frozen or incomplete account is diverted.
        MainActivity.startUI(this, intent);
        finish();
    }


    @Override
    public void finish() {
        super.finish();
        // Every routing path above ends in finish, so this override covers all of them.
        overridePendingTransition(0, 0); // 去除转场动画
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the launching flag set on both branches of initViewDataBinding.
        DemoCache.setMainTaskLaunching(false);
        mHandler.removeCallbacksAndMessages(null);
    }
}
