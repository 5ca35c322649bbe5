package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;

/**
 * A member of a chat room.
 */
public class ChatRoomMemberInfo implements Serializable {
}
