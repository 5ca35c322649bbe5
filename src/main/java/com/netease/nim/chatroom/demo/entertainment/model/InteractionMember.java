package com.netease.nim.chatroom.demo.entertainment.model;

import com.zaldatra.flove.ui.live.bean.ApplyNotifyBean;

/**
 * A viewer who asked the live room's host to go on the mic, with the apply notice they sent.
 */
public class InteractionMember {
    private ApplyNotifyBean applyNotifyBean;

    public InteractionMember(ApplyNotifyBean applyNotifyBean) {
        this.applyNotifyBean = applyNotifyBean;
    }

    public ApplyNotifyBean getApplyNotifyBean() {
        return applyNotifyBean;
    }
}
