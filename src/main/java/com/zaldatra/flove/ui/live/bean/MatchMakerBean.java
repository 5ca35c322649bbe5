/*
 * Holds the anchor's fields under their wire names, with getters only and no setters. It is
 * Serializable, so it can travel in an Intent or a Bundle.
 */
package com.zaldatra.flove.ui.live.bean;

import java.io.Serializable;

/**
 * The anchor (matchmaker) of a live, as the live info answers name it.
 */
public class MatchMakerBean implements Serializable {
    private long id;
    private String nickname;
    private String avatar;
    private String app_avatar;
    /**
     * These flags are ints, not booleans, so callers compare them with numbers.
     */
    private int isSuperRank;
    private int is_followed;
    private int is_real_approved;
    /**
     * age and stature are strings, so any arithmetic on them needs parsing first.
     */
    private String age;
    private int sex;
    private String city;
    private String stature;

    public long getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getApp_avatar() {
        return app_avatar;
    }

    public int getIsSuperRank() {
        return isSuperRank;
    }

    public int getIs_followed() {
        return is_followed;
    }

    public int getIs_real_approved() {
        return is_real_approved;
    }

    public String getAge() {
        return age;
    }

    public int getSex() {
        return sex;
    }

    public String getCity() {
        return city;
    }

    public String getStature() {
        return stature;
    }
}
