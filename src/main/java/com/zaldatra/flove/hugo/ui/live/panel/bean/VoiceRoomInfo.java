/*
 * Holds a voice room's identifiers, push address and token as plain mutable fields. Every getter
 * turns a null field into an empty string, so callers can compare or concatenate the values
 * without null checks.
 */
package com.zaldatra.flove.hugo.ui.live.panel.bean;

public class VoiceRoomInfo {
    private String roomId;
    private String creatorAccount;
    private String channelName;
    private String push_url;
    private String nickName;
    private String token;

    /**
     * Sets every field except nickName, which stays null until setNickName is called and reads
     * back as an empty string until then.
     */
    public VoiceRoomInfo(String roomId, String creatorAccount, String channelName, String push_url, String token) {
        this.roomId = roomId;
        this.creatorAccount = creatorAccount;
        this.channelName = channelName;
        this.push_url = push_url;
        this.token = token;
    }

    /**
     * Leaves all fields null; each getter still returns an empty string until the matching setter
     * runs.
     */
    public VoiceRoomInfo() {
    }

    public String getPush_url() {
        return push_url == null ? "" : push_url;
    }

    public void setPush_url(String push_url) {
        this.push_url = push_url;
    }

    public String getRoomId() {
        return roomId == null ? "" : roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getCreatorAccount() {
        return creatorAccount == null ? "" : creatorAccount;
    }

    public void setCreatorAccount(String creatorAccount) {
        this.creatorAccount = creatorAccount;
    }

    public String getChannelName() {
        return channelName == null ? "" : channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getToken() {
        return token == null ? "" : token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
