package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of groups: the groups are in data, total counts them all.
 */
public class GroupListBean implements Serializable {
    private int total;
    private List<GroupInfoBean> data;

    public int getTotal() {
        return total;
    }

    public List<GroupInfoBean> getData() {
        return data;
    }
}
