/*
 * Pairs an integer id with a display title for one activity kind; both have getters only.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;

/**
 * A kind of activity.
 */
public class ActiveTypeBean implements Serializable {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
