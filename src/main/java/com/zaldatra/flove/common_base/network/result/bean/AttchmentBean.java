package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;

/**
 * A custom IM message attachment: its type and data.
 */
public class AttchmentBean implements Serializable {
    private int type;
    private Object data;

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
