/*
 * Wraps one page of OrderInfo entries. getData returns the stored list, which is null if never
 * filled.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of orders.
 */
public class OrderInfoListBean implements Serializable {
    private List<OrderInfo> data;

    public List<OrderInfo> getData() {
        return data;
    }
}
