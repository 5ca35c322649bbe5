package com.netease.nim.uikit.common;

import com.netease.nimlib.sdk.msg.model.RecentContact;

/** Stand-in for the NIM UIKit's CommonUtil: the "sticky on top" bit of a recent contact's tag. */
public class CommonUtil {
    private static final long STICKY_TAG = 1;

    public static boolean isStickyTagSet(RecentContact recent) {
        return (recent.getTag() & STICKY_TAG) == STICKY_TAG;
    }

    public static void addStickyTag(RecentContact recent) {
        recent.setTag(recent.getTag() | STICKY_TAG);
    }

    public static void removeStickTag(RecentContact recent) {
        recent.setTag(recent.getTag() & ~STICKY_TAG);
    }
}
