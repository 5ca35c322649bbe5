/*
 * Event object carrying one LiveUserInfo, given through the constructor or setter; the no-argument
 * form leaves it null until setUserInfo is called.
 */
package com.netease.nim.chatroom.demo.bean;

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
