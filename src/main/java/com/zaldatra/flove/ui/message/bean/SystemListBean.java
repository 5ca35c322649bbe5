package com.zaldatra.flove.ui.message.bean;

import java.util.List;

/**
 * A page of system notices.
 */
public class SystemListBean {
    private List<SystemInfoBean> data;

    public List<SystemInfoBean> getData() {
        return data;
    }
}
