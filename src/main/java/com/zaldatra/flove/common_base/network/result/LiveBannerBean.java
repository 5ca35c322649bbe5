/*
 * Holds a live-hall banner as two addresses, the picture and a target url.
 */
package com.zaldatra.flove.common_base.network.result;

import java.io.Serializable;

/**
 * A banner of the live hall.
 */
public class LiveBannerBean implements Serializable {
    private String photoUrl;
    private String url;

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getUrl() {
        return url;
    }
}
