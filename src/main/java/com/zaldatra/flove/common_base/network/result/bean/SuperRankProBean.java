package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The super memberships on sale.
 */
public class SuperRankProBean implements Serializable {
    private String dateline;
    private List<SuperRankBean> rank;

    public String getDateline() {
        return dateline;
    }

    public List<SuperRankBean> getRank() {
        return rank;
    }
}
