package com.zaldatra.flove.utils;

/**
 * Times of messages and visits in lists.
 */
public class TimeUtils {

    /** A server time ("yyyy-MM-dd HH:mm:ss") as a list label: HH:mm today, 昨天, MM-dd, yyyy-MM-dd. */
    public static String getTime(String time) {
        return com.zaldatra.flove.common_base.util.TimeUtils.messageTimeSpanByNow(time);
    }

    /** Milliseconds as a server time, "yyyy-MM-dd HH:mm:ss". */
    public static String getTimeFormat(long millis) {
        return com.zaldatra.flove.common_base.util.TimeUtils.millis2String(millis, "yyyy-MM-dd HH:mm:ss");
    }
}
