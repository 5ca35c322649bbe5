/*
 * Wraps the list of HelperInfoBean items that the assistant notices response carries in its data
 * field.
 */
package com.zaldatra.flove.ui.message.bean;

import java.util.List;

public class HelperInfoListBean {

    private List<HelperInfoBean> data;

    public List<HelperInfoBean> getData() {
        return data;
    }

    public void setData(List<HelperInfoBean> data) {
        this.data = data;
    }
}
