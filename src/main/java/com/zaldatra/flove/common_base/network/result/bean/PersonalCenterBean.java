/*
 * Holds the figures and flags of the personal tab: identity and pictures, membership rank and
 * deadline, follower, following, friend and preview counts, and several audit, binding and
 * verification states.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;

/**
 * The numbers and state of the personal tab.
 */
public class PersonalCenterBean implements Serializable {
    /**
     * These fields are boxed Integers, so a value never filled stays null. Unboxing such a value
     * into an int throws a NullPointerException.
     */
    private Integer id;
    private String nickname;
    private String photo;
    private String app_avatar;
    private Integer isSuperRank;
    private String deadline;
    private Integer fans_count;
    private Integer follow_count;
    private Integer friendCount;
    private Integer preview_count;
    private Integer bind_wechat;
    private Integer is_photo_audited;
    private Integer live_match_maker;
    /**
     * The last three fields are primitive ints, so when never filled they read 0 rather than null,
     * unlike the Integer fields above.
     */
    private int tag_status;
    private int ideal_mate_verifyResultCode;
    private int interest_hobby_verifyResultCode;

    public Integer getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhoto() {
        return photo;
    }

    public String getApp_avatar() {
        return app_avatar;
    }

    public Integer getIsSuperRank() {
        return isSuperRank;
    }

    public String getDeadline() {
        return deadline;
    }

    public Integer getFans_count() {
        return fans_count;
    }

    public Integer getFollow_count() {
        return follow_count;
    }

    public Integer getFriendCount() {
        return friendCount;
    }

    public Integer getPreview_count() {
        return preview_count;
    }

    public Integer getBind_wechat() {
        return bind_wechat;
    }

    public Integer getIs_photo_audited() {
        return is_photo_audited;
    }

    public Integer getLive_match_maker() {
        return live_match_maker;
    }

    public int getTag_status() {
        return tag_status;
    }

    public int getIdeal_mate_verifyResultCode() {
        return ideal_mate_verifyResultCode;
    }

    public int getInterest_hobby_verifyResultCode() {
        return interest_hobby_verifyResultCode;
    }
}
