package com.zaldatra.flove.common_base.network.rxhttp;

import android.text.TextUtils;

import com.zaldatra.flove.model.interceptor.HttpHeaderInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import rxhttp.wrapper.param.RxHttp;

/**
 * Sets up RxHttp for the app and holds its install channel: the one a share-trace link brought,
 * else the default.
 */
public class RxHttpManager {
    private static final String DEFAULT_CHANNEL = "official";
    private static final RxHttpManager INSTANCE = new RxHttpManager();

    private String sharetrace_channel;

    public static RxHttpManager getInstance() {
        return INSTANCE;
    }

    /**
     * Sends every RxHttp request through a client that adds the app's headers (login token,
     * channel, version, device), as the Retrofit client does. The application calls it once.
     */
    public void init() {
        RxHttp.init(new OkHttpClient.Builder()
                .readTimeout(45, TimeUnit.SECONDS)
                .connectTimeout(45, TimeUnit.SECONDS)
                .addInterceptor(new HttpHeaderInterceptor())
                .build());
    }

    public String getChennl() {
        return TextUtils.isEmpty(sharetrace_channel) ? DEFAULT_CHANNEL : sharetrace_channel;
    }

    public void setSharetrace_channel(String sharetrace_channel) {
        this.sharetrace_channel = sharetrace_channel;
    }
}
