package com.zaldatra.flove.common_base.util;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the server sends them ("yyyy-MM-dd HH:mm:ss", local time) and as the screens show
 * them. Conversions hand on to utilcodex's TimeUtils; the list and message labels are the app's.
 */
public class TimeUtils {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;

    public static String millis2String(long millis, String pattern) {
        return com.blankj.utilcode.util.TimeUtils.millis2String(millis, pattern);
    }

    public static long string2Millis(String time) {
        return com.blankj.utilcode.util.TimeUtils.string2Millis(time);
    }

    public static long string2Millis(String time, DateFormat format) {
        return com.blankj.utilcode.util.TimeUtils.string2Millis(time, format);
    }

    public static Date string2Date(String time) {
        return com.blankj.utilcode.util.TimeUtils.string2Date(time);
    }

    public static String date2String(Date date, String pattern) {
        return com.blankj.utilcode.util.TimeUtils.date2String(date, pattern);
    }

    public static String getFriendlyTimeSpanByNow(String time) {
        return com.blankj.utilcode.util.TimeUtils.getFriendlyTimeSpanByNow(time);
    }

    public static boolean isSameDay(long millis1, long millis2) {
        return dayOffset(millis1, millis2) == 0;
    }

    /** Seconds as H:mm:ss, or mm:ss under an hour: 75 gives "01:15", 3675 gives "1:01:15". */
    public static String secToTime(long seconds) {
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    /**
     * A moment's time in the feed: 刚刚 under a minute, then N分钟前, N小时前 on the same day,
     * 昨天 HH:mm, MM-dd within the year, yyyy-MM-dd before.
     */
    public static String dynamicListTimeSpanByNow(String time) {
        long millis = string2Millis(time);
        long now = System.currentTimeMillis();
        int days = dayOffset(millis, now);
        if (days == 0 && now - millis < MINUTE) {
            return "刚刚";
        } else if (days == 0 && now - millis < HOUR) {
            return (now - millis) / MINUTE + "分钟前";
        } else if (days == 0) {
            return (now - millis) / HOUR + "小时前";
        } else if (days == 1) {
            return "昨天 " + millis2String(millis, "HH:mm");
        }
        return millis2String(millis, sameYear(millis, now) ? "MM-dd" : "yyyy-MM-dd");
    }

    /**
     * A moment's time on its details page: as in the feed up to 昨天 HH:mm, then with the clock
     * time: MM-dd HH:mm within the year, yyyy-MM-dd HH:mm before.
     */
    public static String detailsTimeSpanByNow(String time) {
        long millis = string2Millis(time);
        long now = System.currentTimeMillis();
        if (dayOffset(millis, now) <= 1) {
            return dynamicListTimeSpanByNow(time);
        }
        return millis2String(millis, sameYear(millis, now) ? "MM-dd HH:mm" : "yyyy-MM-dd HH:mm");
    }

    /** A message's time: HH:mm today, 昨天, MM-dd within the year, yyyy-MM-dd before. */
    public static String messageTimeSpanByNow(String time) {
        long millis = string2Millis(time);
        long now = System.currentTimeMillis();
        int days = dayOffset(millis, now);
        if (days == 0) {
            return millis2String(millis, "HH:mm");
        } else if (days == 1) {
            return "昨天";
        }
        return millis2String(millis, sameYear(millis, now) ? "MM-dd" : "yyyy-MM-dd");
    }

    /**
     * A moment's date on a user's timeline: 今天, 昨天, or day and month split by "/" ("05/12月").
     */
    public static String getLongTime(String time) {
        long millis = string2Millis(time);
        int days = dayOffset(millis, System.currentTimeMillis());
        if (days == 0) {
            return "今天";
        } else if (days == 1) {
            return "昨天";
        }
        return millis2String(millis, "dd/M月");
    }

    /** Calendar days from millis1 to millis2 (1: millis1 is the day before). */
    private static int dayOffset(long millis1, long millis2) {
        Calendar a = startOfDay(millis1);
        Calendar b = startOfDay(millis2);
        return Math.round((b.getTimeInMillis() - a.getTimeInMillis()) / (24f * HOUR));
    }

    private static Calendar startOfDay(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private static boolean sameYear(long millis1, long millis2) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(millis1);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(millis2);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR);
    }
}
