/*
 * Holds a single Drawable for the success reward background and no other fields describing the
 * review result.
 */
package com.zaldatra.flove.common_base.event;

import android.graphics.drawable.Drawable;

/**
 * 投稿的审核结果事件
 */
public class PostSuccessRewardEvent {

    private Drawable successRewardBG;

    public PostSuccessRewardEvent(Drawable successRewardBG) {
        this.successRewardBG = successRewardBG;
    }

    public Drawable getSuccessRewardBG() {
        return successRewardBG;
    }

    public void setSuccessRewardBG(Drawable successRewardBG) {
        this.successRewardBG = successRewardBG;
    }
}
