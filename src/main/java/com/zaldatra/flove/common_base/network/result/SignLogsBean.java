/*
 * Carries the data behind a sign-in calendar: counters, gift and log strings, a reminder flag, and
 * one WeekBean per listed day with its date string, coin amount and whether that day is signed.
 */
package com.zaldatra.flove.common_base.network.result;

import java.io.Serializable;
import java.util.List;

/**
 * The sign-in calendar.
 */
public class SignLogsBean implements Serializable {
    private int current_sign;
    /**
     * Boxed, as coin is, unlike current_sign, so a missing value stays null and unboxing it into
     * an int throws NullPointerException.
     */
    private Integer sign_days;
    private Integer coin;
    private List<String> gift;
    private int is_new;
    private String now;
    private int sign_notice;
    private List<String> logs;
    private List<WeekBean> week;

    public int getCurrent_sign() {
        return current_sign;
    }

    public Integer getSign_days() {
        return sign_days;
    }

    public Integer getCoin() {
        return coin;
    }

    public List<String> getGift() {
        return gift;
    }

    public int getIs_new() {
        return is_new;
    }

    public String getNow() {
        return now;
    }

    public int getSign_notice() {
        return sign_notice;
    }

    public List<String> getLogs() {
        return logs;
    }

    public List<WeekBean> getWeek() {
        return week;
    }

    /**
     * One day of the week strip; is_sign is a plain boolean, so a missing value reads as false.
     */
    public static class WeekBean implements Serializable {
        private String sign_date;
        private int coin;
        private boolean is_sign;

        public String getSign_date() {
            return sign_date;
        }

        public int getCoin() {
            return coin;
        }

        public boolean isIs_sign() {
            return is_sign;
        }
    }
}
