package com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.model;

/**
 * A gift sent in a live room: who sent it, to whom, and which gift.
 */
public class RewardGiftInfo {
    public final String rewarderAccount;
    public final String anchorAccount;
    public final String giftId;

    public RewardGiftInfo(String rewarderAccount, String anchorAccount, String giftId) {
        this.rewarderAccount = rewarderAccount;
        this.anchorAccount = anchorAccount;
        this.giftId = giftId;
    }
}
