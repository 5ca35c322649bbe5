package com.netease.nim.chatroom.demo.permission.util;

import java.util.List;

/** Stand-in for the live demo module's (com.netease.nim.chatroom.demo, missing) permission text helper. */
public class MPermissionUtil {
    public static String toString(List<String> permissions) {
        return permissions == null ? "" : permissions.toString();
    }
}
