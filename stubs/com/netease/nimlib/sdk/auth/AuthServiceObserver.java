package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.util.Observers;

import java.util.List;

/** Stand-in for the NIM SDK's AuthServiceObserver: login status and other clients' events. */
public class AuthServiceObserver {
    private final Observers<StatusCode> status = new Observers<>();
    /**
     * Nothing in this class fires these observers, so no list of other clients ever arrives.
     */
    private final Observers<List<OnlineClient>> clients = new Observers<>();

    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        status.observe(observer, register);
    }

    public void observeOtherClients(Observer<List<OnlineClient>> observer, boolean register) {
        clients.observe(observer, register);
    }

    void setStatus(String account, StatusCode code) {
        NIMClient.setLogin(account, code);
        status.fire(code);
    }
}
