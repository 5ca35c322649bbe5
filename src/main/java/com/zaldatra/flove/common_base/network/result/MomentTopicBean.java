package com.zaldatra.flove.common_base.network.result;

import java.io.Serializable;

/**
 * A topic as its own endpoint sends it, with whether the user took part.
 */
public class MomentTopicBean implements Serializable {
    private int is_participated;

    public int getIs_participated() {
        return is_participated;
    }
}
