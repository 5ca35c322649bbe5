package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of communities: they are in data, total counts them all.
 */
public class CommunityListBean implements Serializable {
    private int total;
    private List<CommunityBean> data;

    public int getTotal() {
        return total;
    }

    public List<CommunityBean> getData() {
        return data;
    }
}
