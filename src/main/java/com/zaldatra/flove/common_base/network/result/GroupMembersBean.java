/*
 * Holds one page of MembersBean rows and a boxed total that is null when unset.
 */
package com.zaldatra.flove.common_base.network.result;

import java.io.Serializable;
import java.util.List;

/**
 * A page of team members.
 */
public class GroupMembersBean implements Serializable {
    private Integer total;
    private List<MembersBean> data;

    public Integer getTotal() {
        return total;
    }

    public List<MembersBean> getData() {
        return data;
    }
}
