/*
 * Carries only the account string of the user whose details are to be shown.
 */
package com.zaldatra.flove.common_base.event;

/**
 * @ClassName:ShowUserInfoEvent
 * @Description:在直播间点击用户头像时
 *
 */
public class ShowUserInfoEvent {

    public String account;

    public ShowUserInfoEvent(String account) {
        this.account = account;
    }
}
