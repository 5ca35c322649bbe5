package com.zaldatra.flove.hugo.ui.live.liveroom.model;

import java.io.Serializable;

/**
 * A live room as the teacher and student screens run it: the anchor, the RTC channel (name,
 * token, the anchor's uid), the chat room and the stream.
 */
public class LiveInfo implements Serializable {
    public String accountId;
    public String roomUid;
    public String nickname;
    public String avatar;
    public String chatRoomId;
    public String avRoomCName;
    public String avRoomCheckSum;
    public long avRoomUid;
    public int audienceCount;
    public int clickNum;
    public LiveConfig liveConfig;
}
