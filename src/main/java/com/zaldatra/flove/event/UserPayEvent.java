package com.zaldatra.flove.event;

import com.zaldatra.flove.common_base.network.result.bean.ActiveInfo;
import com.zaldatra.flove.common_base.network.result.bean.JoinGroupBean;

/**
 * A payment started, handed (sticky) to the pay result screen: the order, the activity paid for
 * if any, and eventType 1 when the payment came from an activity's web page.
 */
public class UserPayEvent {
    private int eventType;
    private JoinGroupBean joinGroupBean;
    private ActiveInfo activeInfo;
    private int id;

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public JoinGroupBean getJoinGroupBean() {
        return joinGroupBean;
    }

    public void setJoinGroupBean(JoinGroupBean joinGroupBean) {
        this.joinGroupBean = joinGroupBean;
    }

    public ActiveInfo getActiveInfo() {
        return activeInfo;
    }

    public void setActiveInfo(ActiveInfo activeInfo) {
        this.activeInfo = activeInfo;
    }

    public void setId(int id) {
        this.id = id;
    }

    /** The id of the activity paid for, 0 when there is none. */
    public int getId() {
        return activeInfo == null ? id : activeInfo.getId();
    }
}
