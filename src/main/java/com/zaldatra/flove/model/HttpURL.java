package com.zaldatra.flove.model;

import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.RxHttpManager;

/**
 * Where the Retrofit services send requests: the same backend as NetWorkApi.URL, read on each
 * call, so pointing NetWorkApi.URL elsewhere (the flove.api.url property) moves both.
 */
public class HttpURL {
    public static String getBaseUrl() {
        return NetWorkApi.URL.endsWith("/") ? NetWorkApi.URL : NetWorkApi.URL + "/";
    }

    public static String getChennl() {
        return RxHttpManager.getInstance().getChennl();
    }
}
