/*
 * Wraps a list of LiveUserLog entries under the field name data, which stays null until set.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import java.util.List;

public class LiveUserLogsBean {

    private List<LiveUserLog> data;

    public List<LiveUserLog> getData() {
        return data;
    }

    public void setData(List<LiveUserLog> data) {
        this.data = data;
    }

}
