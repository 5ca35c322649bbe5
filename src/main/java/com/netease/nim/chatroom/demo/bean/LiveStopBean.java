package com.netease.nim.chatroom.demo.bean;

/**
 * The server's answer when a host ends a live: the match maker, the start and end times and the
 * length in minutes.
 */
public class LiveStopBean {
    private String app_avatar;
    private String mk_nickname;
    private String start_time;
    private String end_time;
    private int duration;

    public String getApp_avatar() {
        return app_avatar;
    }

    public String getMk_nickname() {
        return mk_nickname;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getDuration() {
        return duration;
    }
}
