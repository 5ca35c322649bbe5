package com.zaldatra.flove.ui.message.bean;

/**
 * Latest entry of one message source (system, visit or assistant): its text, unread count and time.
 */
public class RecentInfoBean {

    private String content;
    private int new_count;
    private String created_at;

    public String getContent() {
        return content;
    }

    public int getNew_count() {
        return new_count;
    }

    public String getCreated_at() {
        return created_at;
    }
}
