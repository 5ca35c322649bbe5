package com.zaldatra.flove.common_base.network.result;

import java.io.Serializable;

/**
 * Extra data the server keeps on an IM team.
 */
public class TeamExtServerBean implements Serializable {
    private String anchor_id;
    private int in_live;

    public String getAnchor_id() {
        return anchor_id;
    }

    public int getIn_live() {
        return in_live;
    }
}
