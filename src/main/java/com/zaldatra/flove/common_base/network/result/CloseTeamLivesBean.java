/*
 * Carries the summary of a closed team live: room and host ids as text, visit and fan counts, the
 * length and the anchor card.
 */
package com.zaldatra.flove.common_base.network.result;

import java.io.Serializable;

/**
 * The summary of a closed team live.
 */
public class CloseTeamLivesBean implements Serializable {
    private String team_id;
    private String user_id;
    private int click_num;
    private int fans_count;
    /**
     * Boxed, so it is null when unset and unboxing it then throws.
     */
    private Long live_duration;
    private TeamLiveDetailsBean.AnchorBean anchor;

    public String getTeam_id() {
        return team_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public int getClick_num() {
        return click_num;
    }

    public int getFans_count() {
        return fans_count;
    }

    public Long getLive_duration() {
        return live_duration;
    }

    public TeamLiveDetailsBean.AnchorBean getAnchor() {
        return anchor;
    }
}
