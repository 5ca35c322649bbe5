/*
 * Anchor role; its factory builds a new AnchorImpl on every call.
 */
package com.zaldatra.flove.hugo.ui.live.liveroom.chatroom;

public interface Anchor extends Member {
    static Anchor getInstance() {
        return new AnchorImpl();
    }
}
