/*
 * Carries the live-room user chosen as a gift recipient; the no-argument constructor leaves
 * userInfo null until setUserInfo is called.
 */
package com.zaldatra.flove.common_base.event;

import com.zaldatra.flove.common_base.network.result.bean.LiveUserInfo;

/**
 * @ClassName:LiveGiveGiftEvent
 * @Description:点击用户头像，给用户赠送礼物时
 */
public class LiveGiveGiftEvent {

    private LiveUserInfo userInfo;

    public LiveGiveGiftEvent() {
    }

    public LiveGiveGiftEvent(LiveUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public LiveUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(LiveUserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
