package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.util.Observers;

/** Stand-in for the NIM SDK's SystemMessageObserver. */
public class SystemMessageObserver {
    /**
     * Nothing in this stub fires these observers, so a registered observer never hears a system
     * message, unlike the SDK, which delivers incoming ones.
     */
    private final Observers<SystemMessage> receive = new Observers<>();

    public void observeReceiveSystemMsg(Observer<SystemMessage> observer, boolean register) {
        receive.observe(observer, register);
    }
}
