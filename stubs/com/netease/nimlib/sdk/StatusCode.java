package com.netease.nimlib.sdk;

/** Stand-in for the NIM SDK's login status codes. */
public enum StatusCode {
    INVALID(0, "invalid"),
    UNLOGIN(1, "not logged in"),
    NET_BROKEN(2, "network broken"),
    CONNECTING(3, "connecting"),
    LOGINING(4, "logging in"),
    LOGINED(6, "logged in"),
    KICKOUT(7, "kicked out by another client"),
    KICK_BY_OTHER_CLIENT(8, "kicked out by another client of the account"),
    FORBIDDEN(9, "forbidden"),
    VER_ERROR(10, "version error"),
    PWD_ERROR(11, "wrong token");

    private final int value;
    private final String desc;

    StatusCode(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    /** Kicked out, forbidden or a wrong token: the SDK won't log in again by itself. */
    public boolean wontAutoLogin() {
        return this == KICKOUT || this == KICK_BY_OTHER_CLIENT || this == FORBIDDEN || this == PWD_ERROR;
    }

    public static StatusCode typeOfValue(int value) {
        for (StatusCode c : values()) {
            if (c.value == value) {
                return c;
            }
        }
        return INVALID;
    }
}
