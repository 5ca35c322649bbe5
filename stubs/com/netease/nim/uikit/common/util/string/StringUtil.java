package com.netease.nim.uikit.common.util.string;

/** Stand-in for the NIM UIKit's string helper. */
public class StringUtil {
    /** Length in half-width units: a CJK (non-ASCII) character counts two. */
    public static int counterChars(String str) {
        int count = 0;
        for (int i = 0; i < str.length(); i++) {
            count += str.charAt(i) > 0x7f ? 2 : 1;
        }
        return count;
    }

    public static String removeBlanks(String content) {
        return content == null ? null : content.replaceAll("\\s", "");
    }
}
