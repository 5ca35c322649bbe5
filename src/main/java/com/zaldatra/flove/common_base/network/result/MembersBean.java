package com.zaldatra.flove.common_base.network.result;

import java.io.Serializable;

/**
 * A member of a team.
 */
public class MembersBean implements Serializable {
    private String id;
    private String nick;
    private String nickname;
    private String avatar;
    private String type;

    public String getId() {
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
