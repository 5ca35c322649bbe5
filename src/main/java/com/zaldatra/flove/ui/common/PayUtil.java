/*
 * Starts a WeChat Pay payment through the WeChat OpenSDK from order parameters carried in a bean.
 * Both methods copy the same seven fields into a PayReq and send it through an IWXAPI created for
 * that appid; they differ only in the bean the fields come from. The boolean returned by sendReq
 * is discarded, so neither method reports anything to the caller.
 */
package com.zaldatra.flove.ui.common;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zaldatra.flove.common_base.network.result.bean.JoinGroupBean;
import com.zaldatra.flove.common_base.network.result.bean.PayRechargeCoinBean;

public class PayUtil {

    public static void payWeixin(Context context, JoinGroupBean.PayConfigBean.ConfigBean configBean) {
        // A new API object is created on every call for the config's appid, with signature
        // checking turned on by the third argument.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, configBean.getAppid(), true);
        PayReq request = new PayReq();
        request.appId = configBean.getAppid();
        request.partnerId = configBean.getPartnerid();
        request.prepayId= configBean.getPrepayid();
        request.packageValue = configBean.getPackageX();
        request.nonceStr=  configBean.getNoncestr();
        // PayReq holds the timestamp as a string, so the numeric value is converted.
        request.timeStamp= String.valueOf(configBean.getTimestamp());
        // The sign value is copied as received; no signing happens in this class.
        request.sign=  configBean.getSign();
        msgApi.sendReq(request);
    }
    public static void payWeixinFromRecharge(Context context,PayRechargeCoinBean payRechargeCoinBeanBean) {
        // Throws NullPointerException if getPay_config() or getConfig() returns null.
        PayRechargeCoinBean.PayConfig.Config configBean = payRechargeCoinBeanBean.getPay_config().getConfig();
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, configBean.getAppid(), true);
        PayReq request = new PayReq();
        request.appId = configBean.getAppid();
        request.partnerId = configBean.getPartnerid();
        request.prepayId= configBean.getPrepayid();
        request.packageValue = configBean.getPackageX();
        request.nonceStr=  configBean.getNoncestr();
        request.timeStamp= String.valueOf(configBean.getTimestamp());
        request.sign=  configBean.getSign();
        msgApi.sendReq(request);

    }
}
