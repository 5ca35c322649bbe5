/*
 * Record filled from the answer that serves IGroupInfo by reading photo and name from the nested
 * user; both are null when user is absent.
 */
package com.zaldatra.flove.ui.bean;

import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.ui.interfaces.IGroupInfo;

import java.io.Serializable;

/**
 * One member of a group: the member's user id and profile.
 */
public class GroupMemberInfoBean implements Serializable, IGroupInfo {
    private int user_id;
    private UserInfoBean user;

    public int getUser_id() {
        return user_id;
    }

    public UserInfoBean getUser() {
        return user;
    }

    @Override
    public String getPhoto() {
        return user == null ? null : user.getPhoto();
    }

    @Override
    public String getName() {
        return user == null ? null : user.getNickname();
    }

    /**
     * Read from the top-level user_id, not from the nested user.
     */
    @Override
    public int getUserId() {
        return user_id;
    }
}
