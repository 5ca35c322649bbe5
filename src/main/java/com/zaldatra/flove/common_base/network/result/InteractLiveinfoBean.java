/*
 * Holds a live room's view, like and gift counters.
 */
package com.zaldatra.flove.common_base.network.result;

import java.io.Serializable;

/**
 * Counters of a live room.
 */
public class InteractLiveinfoBean implements Serializable {
    /**
     * All three counters are boxed, so each can be null, and unboxing one then throws.
     */
    private Integer pv;
    private Integer like_count;
    private Integer gift_count;

    public Integer getPv() {
        return pv;
    }

    public Integer getLike_count() {
        return like_count;
    }

    public Integer getGift_count() {
        return gift_count;
    }
}
