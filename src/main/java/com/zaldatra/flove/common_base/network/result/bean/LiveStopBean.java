/*
 * Holds the summary of a finished live: the host's id, nickname and avatar, fan and click counts,
 * duration and a super-rank value. There are no setters, so the fields keep the values they were
 * filled with.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;

/**
 * The summary of a live that was taken offline.
 */
public class LiveStopBean implements Serializable {
    private int user_id;
    private String mk_nickname;
    private String app_avatar;
    private int fans_count;
    private int click_num;
    /**
     * Duration is a long, unlike the int counts beside it; its unit is not fixed by this class.
     */
    private long duration;
    /**
     * isSuperRank is an int, not a boolean, and no code here interprets its values.
     */
    private int isSuperRank;

    public int getUser_id() {
        return user_id;
    }

    public String getMk_nickname() {
        return mk_nickname;
    }

    public String getApp_avatar() {
        return app_avatar;
    }

    public int getFans_count() {
        return fans_count;
    }

    public int getClick_num() {
        return click_num;
    }

    public long getDuration() {
        return duration;
    }

    public int getIsSuperRank() {
        return isSuperRank;
    }
}
