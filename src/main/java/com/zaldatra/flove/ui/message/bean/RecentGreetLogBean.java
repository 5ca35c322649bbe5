package com.zaldatra.flove.ui.message.bean;

/**
 * Latest greeting received: its message, unread count and time.
 */
public class RecentGreetLogBean {

    private String message;
    private int new_count;
    private String created_at;

    public String getMessage() {
        return message;
    }

    public int getNew_count() {
        return new_count;
    }

    public String getCreated_at() {
        return created_at;
    }
}
