package com.zaldatra.flove.common_base.network.result;

import java.io.Serializable;

/**
 * The address book: friends and teams to chat with.
 */
public class GroupFriendsChatBean implements Serializable {
    private FriendsBean friendChatList;
    private GroupBean groupChatList;

    public FriendsBean getFriendChatList() {
        return friendChatList;
    }

    public GroupBean getGroupChatList() {
        return groupChatList;
    }
}
