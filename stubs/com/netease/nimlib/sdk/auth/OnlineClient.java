package com.netease.nimlib.sdk.auth;

/** Stand-in for the NIM SDK's description of another client logged in to the same account. */
public class OnlineClient implements java.io.Serializable {
    private final int clientType;
    private final String customTag;

    public OnlineClient(int clientType, String customTag) {
        this.clientType = clientType;
        this.customTag = customTag;
    }

    public int getClientType() {
        return clientType;
    }

    public String getCustomTag() {
        return customTag;
    }
}
