/*
 * Wrapper whose single data list holds LiveUserLog entries; the list stays null until set.
 */
package com.netease.nim.chatroom.demo.bean;

import java.util.List;

public class LiveUserLogsBean {
    private List<LiveUserLog> data;

    public List<LiveUserLog> getData() {
        return data;
    }

    public void setData(List<LiveUserLog> data) {
        this.data = data;
    }
}
