package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;

/**
 * The match maker of a live room.
 */
public class MatchMakerBean implements Serializable {
    private String nickname;
    private String app_avatar;

    public String getNickname() {
        return nickname;
    }

    public String getApp_avatar() {
        return app_avatar;
    }
}
