package com.netease.nim.chatroom.demo.bean;

import com.zaldatra.flove.common_base.network.result.bean.LiveUserInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the live demo module's (com.netease.nim.chatroom.demo, missing) page of a live
 * room's members as the server answers it: the members, their total and the last page.
 */
public class LiveUserListBean implements Serializable {
    private List<LiveUserInfo> data;
    private int total;
    private int last_page;

    public List<LiveUserInfo> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public int getLast_page() {
        return last_page;
    }
}
