/*
 * Icon and title are fixed at construction, while the unread count, text and time can change in
 * place so the same row object can be refreshed.
 */
package com.zaldatra.flove.ui.message.bean;

/**
 * One fixed row of the message home list: its icon, unread count, title, last text and time.
 */
public class RecentInfo {

    /**
     * Final, like name, so a row keeps its icon for its whole life.
     */
    private final int resId;
    private int unRead;
    private final String name;
    private String content;
    private String time;

    public RecentInfo(int resId, int unRead, String name, String content, String time) {
        this.resId = resId;
        this.unRead = unRead;
        this.name = name;
        this.content = content;
        this.time = time;
    }

    public int getResId() {
        return resId;
    }

    public int getUnRead() {
        return unRead;
    }

    /**
     * There is no range check, so any int is stored, negative values included.
     */
    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
