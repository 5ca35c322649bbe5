package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;

/**
 * A topic.
 */
public class TopicInfoBean implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }
}
