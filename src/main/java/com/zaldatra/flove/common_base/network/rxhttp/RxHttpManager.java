package com.zaldatra.flove.common_base.network.rxhttp;

import android.text.TextUtils;

/**
 * Holds the app's install channel: the one a share-trace link brought, else the default.
 */
public class RxHttpManager {
    private static final String DEFAULT_CHANNEL = "official";
    private static final RxHttpManager INSTANCE = new RxHttpManager();

    private String sharetrace_channel;

    public static RxHttpManager getInstance() {
        return INSTANCE;
    }

    public String getChennl() {
        return TextUtils.isEmpty(sharetrace_channel) ? DEFAULT_CHANNEL : sharetrace_channel;
    }

    public void setSharetrace_channel(String sharetrace_channel) {
        this.sharetrace_channel = sharetrace_channel;
    }
}
