package com.netease.nim.uikit.business.team.helper;

import com.netease.nim.uikit.api.NimUIKit;

/** Stand-in for the NIM UIKit's team helper: the name a team member is shown by. */
public class TeamHelper {
    /** The member's profile name (members keep no team nickname in the stand-in). */
    public static String getDisplayNameWithoutMe(String teamId, String account) {
        return NimUIKit.getUserInfoProvider().getUserInfo(account).getName();
    }
}
