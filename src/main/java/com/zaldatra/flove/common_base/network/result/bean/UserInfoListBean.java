/*
 * One page of UserInfoBean entries in data, with a separate total int that is not derived from the
 * size of data.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of users.
 */
public class UserInfoListBean implements Serializable {
    private int total;
    private List<UserInfoBean> data;

    public int getTotal() {
        return total;
    }

    public List<UserInfoBean> getData() {
        return data;
    }
}
