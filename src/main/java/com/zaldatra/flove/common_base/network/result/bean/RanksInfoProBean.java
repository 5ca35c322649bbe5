/*
 * Pairs a dateline string with the list of RanksInfoBean plans on sale; each is null when not
 * filled.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The membership plans on sale.
 */
public class RanksInfoProBean implements Serializable {
    private String dateline;
    private List<RanksInfoBean> services;

    public String getDateline() {
        return dateline;
    }

    public List<RanksInfoBean> getServices() {
        return services;
    }
}
