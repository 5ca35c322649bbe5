package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;

/**
 * One post, as its detail endpoint sends it.
 */
public class DynamicDetailBean implements Serializable {
    private DynamicBean.DataBean moment;

    public DynamicBean.DataBean getMoment() {
        return moment;
    }
}
