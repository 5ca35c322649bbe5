package com.netease.nim.uikit.business.uinfo;

import com.netease.nim.uikit.api.NimUIKit;

/** Stand-in for the NIM UIKit's display-name helper. */
public class UserInfoHelper {
    /** "me" for the logged-in account, else the user's name. */
    public static String getUserDisplayNameEx(String account, String me) {
        if (account != null && account.equals(NimUIKit.getAccount())) {
            return me;
        }
        return NimUIKit.getUserInfoProvider().getUserInfo(account).getName();
    }
}
