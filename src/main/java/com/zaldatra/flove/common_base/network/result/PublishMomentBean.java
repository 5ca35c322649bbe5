package com.zaldatra.flove.common_base.network.result;

import java.io.Serializable;

/**
 * The answer to publishing a post.
 */
public class PublishMomentBean implements Serializable {
    // 1 when the post earned the topic's reward
    private int give_hint;

    public int getGive_hint() {
        return give_hint;
    }
}
