package com.zaldatra.flove.common_base.network.rxhttp;

import java.util.List;

/**
 * A page of items, the wrapper type ResponseParser's @Parser names.
 */
public class PageList<T> {
    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
