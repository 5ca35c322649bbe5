/*
 * Marker event with no fields; receivers can react only to its type.
 */
package com.netease.nim.chatroom.demo.bean;

public class LiveRefreshGiftListEvent {
    public LiveRefreshGiftListEvent() {
    }
}
