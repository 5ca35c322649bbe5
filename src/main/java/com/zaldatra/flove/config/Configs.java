/*
 * Declares integer event codes and string key constants as compile-time values, with no state and
 * no methods.
 */
package com.zaldatra.flove.config;

public class Configs {
    public final static int EVENT_PAY_RESULT = 1;  //支付结果
    public final static int EVENT_RETURN_TEXT = 2;  //返回文本
    public final static int EVENT_LABELS_MODIFY = 3;  //标签改变
    public final static int EVENT_EDIT_USER = 4;  //用户信息修改
    public final static int EVENT_UPDATE_USER = 5;  //用户信息更新
    /**
     * Code 8 sits between 5 and 6 in the listing; codes 1 through 8 each appear once, so a new
     * event needs an unused number.
     */
    public final static int EVENT_IMAGE = 8;
    public final static int EVENT_REFRESH_TOPIC_HOME = 6;  //刷新动态首页
    public final static int EVENT_REFRESH_MSG_UNREAD = 7;  //刷新消息未读

    public final static String MAP_HEADIMG = "MAP_HEADIMG";
    public static final String KEY_TEXT = "KEY_TEXT";

    public static final String KEY_TOPIC_INFO = "KEY_TOPIC_INFO";

    public static final String KEY_ID = "KEY_ID";
    public static final String KEY_TID = "KEY_TID";

    /**
     * Unlike the KEY_ and MAP_ constants, whose values match their own names, this value leaves
     * out the EXTRA_ prefix.
     */
    public static final String EXTRA_APP_QUIT = "APP_QUIT";

}
