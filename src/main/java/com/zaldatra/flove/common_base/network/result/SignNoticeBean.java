/*
 * Wraps a single integer reminder flag, read through its one getter; it is 0 when unset.
 */
package com.zaldatra.flove.common_base.network.result;

import java.io.Serializable;

/**
 * Whether sign-in reminders are on.
 */
public class SignNoticeBean implements Serializable {
    private int sign_notice;

    public int getSign_notice() {
        return sign_notice;
    }
}
