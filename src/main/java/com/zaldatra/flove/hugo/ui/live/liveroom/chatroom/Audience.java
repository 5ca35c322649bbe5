/*
 * Audience role; its factory builds a new AudienceImpl on every call.
 */
package com.zaldatra.flove.hugo.ui.live.liveroom.chatroom;

public interface Audience extends Member {
    static Audience getInstance() {
        return new AudienceImpl();
    }
}
