package com.zaldatra.flove.ui.live.bean;

import java.io.Serializable;

/**
 * One stream channel of a live: its id and its push and pull addresses.
 */
public class LiveChannelsBean implements Serializable {
    private String cid;
    private String http_pull_url;
    private String rtmp_pull_url;
    private String hls_pull_url;
    private String push_url;

    public String getCid() {
        return cid;
    }

    public String getHttp_pull_url() {
        return http_pull_url;
    }

    public String getRtmp_pull_url() {
        return rtmp_pull_url;
    }

    public String getHls_pull_url() {
        return hls_pull_url;
    }

    public String getPush_url() {
        return push_url;
    }
}
