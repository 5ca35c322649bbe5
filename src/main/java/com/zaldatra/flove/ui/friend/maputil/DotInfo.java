package com.zaldatra.flove.ui.friend.maputil;

import com.zaldatra.flove.ui.bean.UserInfoBean;

/**
 * One user's dot on the encounter map (FriendMapActivity): where it stands, its id and the user.
 */
public class DotInfo {
    private String dotId;
    private double dotLat;
    private double dotLon;
    private UserInfoBean userInfo;

    public DotInfo() {
    }

    /**
     * A user's dot at the latitude and longitude the server gives, keyed by the user's id.
     */
    public DotInfo(UserInfoBean info) {
        userInfo = info;
        dotId = info.getUserId() + "";
        dotLat = Double.parseDouble(info.getLocation_latitude());
        dotLon = Double.parseDouble(info.getLocation_longitude());
    }

    public String getDotId() {
        return dotId;
    }

    public void setDotId(String dotId) {
        this.dotId = dotId;
    }

    public double getDotLat() {
        return dotLat;
    }

    public void setDotLat(double dotLat) {
        this.dotLat = dotLat;
    }

    public double getDotLon() {
        return dotLon;
    }

    public void setDotLon(double dotLon) {
        this.dotLon = dotLon;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }
}
