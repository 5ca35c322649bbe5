package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;

/**
 * A custom IM message attachment: its type and data.
 */
public class AttchmentBean<T> implements Serializable {
    private int type;
    private T data;

    public int getType() {
        return type;
    }

    public T getData() {
        return data;
    }
}
