package com.zaldatra.flove.utils;

import com.zaldatra.flove.common_base.util.TimeUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * Dates for the profile, moments and activities; server times are "yyyy-MM-dd HH:mm:ss".
 */
public class DateUtils {

    /** A birthday as the server takes it: yyyy-MM-dd. */
    public static String toDateStr(Date date) {
        return TimeUtils.date2String(date, "yyyy-MM-dd");
    }

    /** Full years from birthday to today. */
    public static int getAge(Date birthday) {
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH)) {
            age--;
        }
        return age;
    }

    /** A server time in milliseconds; -1 when it can't be read. */
    public static long getDateTimes(String time) {
        return TimeUtils.string2Millis(time);
    }

    /** A comment's or moment's time as the feed shows it (刚刚, N分钟前, ...). */
    public static String getShortTime(String time) {
        return TimeUtils.dynamicListTimeSpanByNow(time);
    }

    /** The clock time of a server time: HH:mm. */
    public static String getTimePoint(String time) {
        return TimeUtils.millis2String(TimeUtils.string2Millis(time), "HH:mm");
    }
}
