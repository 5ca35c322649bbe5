/*
 * Wraps the list of LiveListBean rows under data; getData returns it as stored, so it may be null.
 */
package com.zaldatra.flove.ui.live.bean;

import java.util.List;

public class LiveDataListBean {

    List<LiveListBean> data;

    public List<LiveListBean> getData() {
        return data;
    }

    public void setData(List<LiveListBean> data) {
        this.data = data;
    }
}
