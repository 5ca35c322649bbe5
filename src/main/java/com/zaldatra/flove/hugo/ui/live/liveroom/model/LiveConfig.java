package com.zaldatra.flove.hugo.ui.live.liveroom.model;

import java.io.Serializable;

/**
 * A live's stream: channel id, the anchor's push address and the viewers' pull addresses.
 */
public class LiveConfig implements Serializable {
    public String cid;
    public String httpPullUrl;
    public String rtmpPullUrl;
    public String hlsPullUrl;
    public String pushUrl;
}
