package com.zaldatra.flove.ui.live.bean;

import java.io.Serializable;

/**
 * A banner entry of the live home: the image shown and the page a tap opens.
 */
public class CarouseInfoBean implements IBannderData, Serializable {

    private String photo;
    private String url;

    @Override
    public String getPhotoUrl() {
        return photo;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
