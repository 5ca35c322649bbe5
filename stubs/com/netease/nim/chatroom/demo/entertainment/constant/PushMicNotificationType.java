package com.netease.nim.chatroom.demo.entertainment.constant;

/**
 * Stand-in for the live demo module's (com.netease.nim.chatroom.demo, missing) mic commands, the
 * "command" of the rooms' custom notifications; the app's two (invite, ban) follow the demo's.
 */
public enum PushMicNotificationType {
    JOIN_QUEUE(1),
    EXIT_QUEUE(2),
    CONNECTING_MIC(3),
    DISCONNECT_MIC(4),
    REJECT_CONNECTING(5),
    ANCHOR_INVITE_PP(6),
    ANCHOR_BANNED_POST(7);

    private final int value;

    PushMicNotificationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
