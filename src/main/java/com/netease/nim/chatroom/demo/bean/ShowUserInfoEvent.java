/*
 * Event holding one public account string, fixed at construction and read directly from the field.
 */
package com.netease.nim.chatroom.demo.bean;

public class ShowUserInfoEvent {
    public String account;

    public ShowUserInfoEvent(String account) {
        this.account = account;
    }
}
