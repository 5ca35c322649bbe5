package com.zaldatra.flove.hugo;

import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;

/**
 * Opens the IM chat screens: with a user, in a group (team), or with customer service (a chat with
 * the service's account).
 */
public class SessionHelper {
    public static void startP2PSession(Context context, String account) {
        NimUIKit.startP2PSession(context, account);
    }

    public static void startTeamSession(Context context, String tid) {
        NimUIKit.startTeamSession(context, tid, null);
    }

    public static void startCustomerServiceSession(Context context, String account) {
        startP2PSession(context, account);
    }
}
