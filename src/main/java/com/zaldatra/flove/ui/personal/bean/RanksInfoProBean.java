/*
 * Holds a dateline string together with a list of RanksInfoBean entries under services, with plain
 * accessors and no checks, so either value stays null until it is set.
 */
package com.zaldatra.flove.ui.personal.bean;

import java.util.List;

public class RanksInfoProBean {
    private String dateline;
    private List<RanksInfoBean> services;

    public String getDateline() {
        return dateline;
    }

    public void setDateline(String dateline) {
        this.dateline = dateline;
    }

    public List<RanksInfoBean> getServices() {
        return services;
    }

    public void setServices(List<RanksInfoBean> services) {
        this.services = services;
    }
}
