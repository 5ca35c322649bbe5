package com.zaldatra.flove.hugo;

import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.LiveAction;

import java.util.ArrayList;

/**
 * Opens the IM chat screens: with a user, in a group (team; its "more" panel can start a live),
 * or with customer service (a chat with the service's account).
 */
public class SessionHelper {
    public static void startP2PSession(Context context, String account) {
        NimUIKit.startP2PSession(context, account);
    }

    public static void startTeamSession(Context context, String tid) {
        SessionCustomization customization = new SessionCustomization();
        customization.actions = new ArrayList<>();
        customization.actions.add(new LiveAction());
        NimUIKit.startTeamSession(context, tid, customization);
    }

    public static void startCustomerServiceSession(Context context, String account) {
        startP2PSession(context, account);
    }
}
