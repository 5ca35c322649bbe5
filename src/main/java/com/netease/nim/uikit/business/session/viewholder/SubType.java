/*
 * Holds integer codes for custom message subtypes, numbered 1001 to 1004 with each constant
 * distinct.
 */
package com.netease.nim.uikit.business.session.viewholder;

/**
 * 子类型
 */
public class SubType {
    public static final int FRIEND_QUESTION = 1001; //破冰问题
    public static final int MY_PROMPT = 1002; //温馨提示
    public static final int ONE_CLICK_REMINDER = 1003; //一键提醒
    public static final int REMINDER_CERTIFICATION = 1004; //认证提醒
}
