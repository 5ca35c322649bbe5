package com.zaldatra.flove.common_base.network.result;

import java.io.Serializable;
import java.util.List;

/**
 * A page of users found by a search.
 */
public class HomeSearchUsersBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
    }
}
