package com.zaldatra.flove.hugo.ui.live.liveroom.model;

import java.io.Serializable;

/**
 * Who sits on the link-mic seat, and whether their audio and video are on (1) or off (0).
 */
public class SeatMemberInfo implements Serializable {
    public String accountId;
    public long avRoomUid;
    public String nickName;
    public String avatar;
    public int audio;
    public int video;
}
