/*
 * Holds a user plotted on the map: profile basics, counts, a position and the profile photos.
 */
package com.zaldatra.flove.common_base.network.result;

import java.io.Serializable;
import java.util.List;

/**
 * A user shown on the map.
 */
public class MapUsersBean implements Serializable {
    private int id;
    private String nickname;
    private String avatar;
    private int age;
    private int sex;
    private int fans_count;
    private int preview_count;
    /**
     * Keyed is_super_rank, while FriendsBean and ItemUserBean use isSuperRank for their flag.
     */
    private int is_super_rank;
    /**
     * Both coordinates default to 0.0 when absent, which is also a real point (latitude 0,
     * longitude 0), so a missing position cannot be told apart from that one.
     */
    private double location_latitude;
    private double location_longitude;
    private List<com.zaldatra.flove.common_base.network.result.bean.ProfilePhoto> profile_photos;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getAge() {
        return age;
    }

    public int getSex() {
        return sex;
    }

    public int getFans_count() {
        return fans_count;
    }

    public int getPreview_count() {
        return preview_count;
    }

    public int getIs_super_rank() {
        return is_super_rank;
    }

    public double getLocation_latitude() {
        return location_latitude;
    }

    public double getLocation_longitude() {
        return location_longitude;
    }

    public List<com.zaldatra.flove.common_base.network.result.bean.ProfilePhoto> getProfile_photos() {
        return profile_photos;
    }
}
