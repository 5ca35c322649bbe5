package com.zaldatra.flove.common_base.network.result.bean;

import com.zaldatra.flove.ui.bean.GroupMemberInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a group's members: the members are in data, total counts them all.
 */
public class MemberListBean implements Serializable {
    private int total;
    private List<GroupMemberInfoBean> data;

    public int getTotal() {
        return total;
    }

    public List<GroupMemberInfoBean> getData() {
        return data;
    }
}
