/*
 * Serves both as a real team member and as a grid control entry: the two-argument constructor
 * makes the latter from only a type and a nickname.
 */
package com.zaldatra.flove.common_base.network.result;

import java.io.Serializable;

/**
 * A member of a team, or an "add"/"delete" entry of the member grid.
 */
public class MembersBean implements Serializable {
    private int id;
    private String nick;
    private String nickname;
    private String avatar;
    private String type;

    public MembersBean() {
    }

    /**
     * Entries made here have id 0 and a null nick and avatar.
     */
    public MembersBean(String type, String nickname) {
        this.type = type;
        this.nickname = nickname;
    }

    public int getId() {
        return id;
    }

    public String getNick() {
        return nick;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getType() {
        return type;
    }
}
