package com.zaldatra.flove.hugo;

import android.content.Context;
import android.view.View;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.LiveAction;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.message.group.GroupDetailActivity;

import java.util.ArrayList;

/**
 * Opens the IM chat screens: with a user, in a group (team; its "more" panel can start a live, its
 * title bar opens the group's details), or with customer service (a chat with the service's account).
 */
public class SessionHelper {
    public static void startP2PSession(Context context, String account) {
        NimUIKit.startP2PSession(context, account);
    }

    public static void startTeamSession(Context context, String tid) {
        SessionCustomization customization = new SessionCustomization();
        customization.actions = new ArrayList<>();
        customization.actions.add(new LiveAction());
        customization.buttons = new ArrayList<>();
        SessionCustomization.OptionsButton details = new SessionCustomization.OptionsButton() {
            @Override
            public void onClick(Context context, View view, String sessionId) {
                GroupDetailActivity.start(context, sessionId);
            }
        };
        details.iconId = R.drawable.nim_ic_message_actionbar_team;
        customization.buttons.add(details);
        NimUIKit.startTeamSession(context, tid, customization);
    }

    public static void startCustomerServiceSession(Context context, String account) {
        startP2PSession(context, account);
    }
}
