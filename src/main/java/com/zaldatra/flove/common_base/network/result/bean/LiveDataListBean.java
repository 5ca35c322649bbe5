/*
 * Wraps a list of LiveListBean under data. The field is package-private, so same-package code can
 * reach it directly.
 */
package com.zaldatra.flove.common_base.network.result.bean;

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
