package com.zaldatra.flove.event;

import com.zaldatra.flove.common_base.network.result.bean.DynamicBean;

/**
 * Tells the moment lists that a moment changed: action_type 0 deleted, 1 updated (dataBean
 * then holds the new content).
 */
public class RefreshDynamicEvent {
    private final int id;
    private final int action_type;
    private final DynamicBean.DataBean dataBean;

    /** The moment was deleted, or hidden from this user. */
    public RefreshDynamicEvent(int id) {
        this(id, 0, null);
    }

    public RefreshDynamicEvent(int id, int action_type) {
        this(id, action_type, null);
    }

    /** The moment was updated to dataBean. */
    public RefreshDynamicEvent(DynamicBean.DataBean dataBean) {
        this(dataBean.getId(), 1, dataBean);
    }

    public RefreshDynamicEvent(int id, int action_type, DynamicBean.DataBean dataBean) {
        this.id = id;
        this.action_type = action_type;
        this.dataBean = dataBean;
    }

    public int getId() {
        return id;
    }

    public int getAction_type() {
        return action_type;
    }

    public DynamicBean.DataBean getDataBean() {
        return dataBean;
    }
}
