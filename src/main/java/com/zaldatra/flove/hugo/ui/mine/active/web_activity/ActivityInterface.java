/*
 * Bridge methods that the page's JavaScript calls on the object WebActivityActivity registers as
 * "activity". They run on the WebView's JavaScript thread, so any work that touches views is
 * posted to the UI thread. The login token is handed out only when the current page matches the
 * scheme and host of the screen's web_url extra. Payment parses an order JSON and posts a sticky
 * UserPayEvent. It then either starts WeChat pay, when a pay config is present, or opens
 * PayResultActivity directly.
 */
package com.zaldatra.flove.hugo.ui.mine.active.web_activity;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.AppUtils;
import com.just.agentweb.AgentWeb;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.JoinGroupBean;
import com.zaldatra.flove.event.UserPayEvent;
import com.zaldatra.flove.hugo.ui.dialog.ShareDialog2;
import com.zaldatra.flove.hugo.ui.mine.active.PayResultActivity;
import com.zaldatra.flove.ui.common.PayUtil;
import com.zaldatra.flove.wxapi.WXPayEntryActivity;

import me.goldze.mvvmhabit.utils.KLog;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.FutureTask;

import rxhttp.wrapper.utils.GsonUtil;

/**
 * 活动页面JS交互方法
 */
public class ActivityInterface {
    private static final String TAG = "ActivityInterface";
    private final AgentWeb agent;
    /**
     * Declared as Context but always cast back to Activity. The constructor accepts only an
     * Activity, so those casts hold.
     */
    private final Context activity;

    public ActivityInterface(AgentWeb agentWeb, Activity activity) {
        this.agent = agentWeb;
        this.activity = activity;
    }


    /**
     * 获取用户的Toke；当前页面不在 App 打开的站点（web_url 的协议和主机）上时返回空字符串
     */
    @JavascriptInterface
    public String getLoginToken() {
        // JS 调用不在主线程，WebView 的当前地址要在主线程上读
        FutureTask<String> pageUrl = new FutureTask<>(() -> agent.getWebCreator().getWebView().getUrl());
        ((Activity) activity).runOnUiThread(pageUrl);
        // get() blocks this JavaScript thread until the UI thread has run the task and produced
        // the URL.
        try {
            Uri page = Uri.parse(pageUrl.get());
            Uri app = Uri.parse(((Activity) activity).getIntent().getStringExtra("web_url"));
            // Only scheme and host are compared. A different path on the same scheme and host
            // passes, while http versus https is refused.
            if (!TextUtils.equals(page.getScheme(), app.getScheme()) || !TextUtils.equals(page.getHost(), app.getHost())) {
                return "";
            }
        } catch (Exception e) {
            // Any failure gives the empty string, such as a missing web_url extra making Uri.parse
            // throw, or the task failing.
            return "";
        }
        String loginToken = UserManager.get().getLoginToken();
        KLog.d(TAG, "获取Toke");
        return loginToken;
    }

    /**
     * 获取App版本号
     */
    @JavascriptInterface
    public String getAppVersion() {
        String appVersionName = AppUtils.getAppVersionName();
        KLog.d(TAG, "获取版本号：" + appVersionName);
        return appVersionName;
    }

    /**
     * 打开分享窗口
     */
    @JavascriptInterface
    public void shareActivity(String msg) {
        KLog.d(TAG, "分享信息：" + msg);
        try {
            // The JSON is parsed on the JavaScript thread. Only the dialog is built on the UI
            // thread. Malformed input is logged and no dialog appears.
            ShareDialog2.ShareInfoBean shareInfoBean = GsonUtil.fromJson(msg, ShareDialog2.ShareInfoBean.class);
            ((Activity) activity).runOnUiThread(() -> new ShareDialog2(activity, shareInfoBean).show());
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(TAG, "解析错误：" + e.getMessage());
        }
    }

    /**
     * 调用支付
     * @param orderInfo 订单信息
     */
    @JavascriptInterface
    public void transferPayment(String orderInfo) {
        KLog.d(TAG, "订单信息：" + orderInfo);

        try {
            JoinGroupBean joinGroupBean = GsonUtil.fromJson(orderInfo, JoinGroupBean.class);
            // A present pay_config means the order still has to be paid; without it the order goes
            // straight to the result screen.
            if (joinGroupBean.getPay_config() != null) {
                // 待支付，拉起微信支付
                WXPayEntryActivity.mReqType = 0;
                PayUtil.payWeixin(activity, joinGroupBean.getPay_config().getConfig());

                // The event is posted sticky, so an EventBus subscriber that registers later still
                // receives the latest order. Both branches post the same event type 1.
                UserPayEvent userPayEvent = new UserPayEvent();
                userPayEvent.setJoinGroupBean(joinGroupBean);
                userPayEvent.setEventType(1);
                EventBus.getDefault().postSticky(userPayEvent);
            } else {
                // Posted before PayResultActivity starts, so the sticky order is already waiting
                // when that screen subscribes.
                UserPayEvent userPayEvent = new UserPayEvent();
                userPayEvent.setJoinGroupBean(joinGroupBean);
                userPayEvent.setEventType(1);
                EventBus.getDefault().postSticky(userPayEvent);

                // 拉起支付结果界面
                PayResultActivity.start(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(TAG, "解析错误：" + e.getMessage());
        }

    }


}
