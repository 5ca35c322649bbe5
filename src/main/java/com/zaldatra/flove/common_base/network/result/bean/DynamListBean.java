package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of community posts: the posts are in data, total counts them all.
 */
public class DynamListBean implements Serializable {
    private int total;
    private List<DynamInfoBean> data;

    public int getTotal() {
        return total;
    }

    public List<DynamInfoBean> getData() {
        return data;
    }
}
