package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;

/**
 * A topic posts can be tagged with.
 */
public class TopicBean implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
