/*
 * OkHttp interceptor that stamps each outgoing request with app version, device, login token and
 * channel headers. It then appends any extra headers held in its map before passing the request
 * on.
 */
package com.zaldatra.flove.model.interceptor;

import com.netease.nim.demo.common.util.sys.SysInfoUtil;
import com.orhanobut.logger.Logger;
import com.zaldatra.flove.hugo.MApp;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.model.HttpURL;
import com.zaldatra.flove.utils.Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * http 请求头拦截器
 */
public class HttpHeaderInterceptor implements Interceptor {

    /**
     * Extra headers appended after the fixed set; holds Content-Type when built with no arguments,
     * and only the given entries otherwise.
     */
    private Map<String,String> headerMap = new HashMap<>();

    public HttpHeaderInterceptor() {
        headerMap.put("Content-Type","application/json;charset=utf-8");
    }

    public HttpHeaderInterceptor(Map<String, String> headerMap) {
        this.headerMap.putAll(headerMap);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // These values are read on every request, so a new login token applies to the next call
        // without rebuilding the interceptor.
        String loginToken = UserManager.get().getLoginToken();
        String imei = Utils.getIMEI();
        String chennl = HttpURL.getChennl();
        String  device_model = SysInfoUtil.getPhoneModelWithManufacturer()+" "+"Android"+SysInfoUtil.getOsInfo();
        Logger.t("Response").v(imei);
        // addHeader appends rather than replaces, so a name already on the request, or repeated in
        // the map, is sent with several values.
        Request.Builder builder = chain.request().newBuilder()
                .addHeader("version", Utils.getAppVersionCode(MApp.getInstance().getBaseContext()))
                .addHeader("version-name", Utils.getBaseAppVersionName())
                .addHeader("device", "Android")
                .addHeader("device-model", device_model)
                .addHeader("unique-device", imei)
                .addHeader("Authorization", loginToken)
                .addHeader("Accept","application/json;charset=utf-8")
                .addHeader("app-channel",chennl)
                .addHeader("Accept-Encoding","identity");
        addHeader(builder);
        return chain.proceed(builder.build());
    }

    private void addHeader(Request.Builder builder){
        if(headerMap.size()>0){
            for (String key : headerMap.keySet()) {
                builder.addHeader(key,headerMap.get(key));
            }

        }
    }

}
