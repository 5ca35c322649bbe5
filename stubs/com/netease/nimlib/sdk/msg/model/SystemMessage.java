package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/** Stand-in for the NIM SDK's system message (friend requests and the like). */
public class SystemMessage implements Serializable {
    private String fromAccount;
    private String content;
    private long time;

    public String getFromAccount() { return fromAccount; }
    public void setFromAccount(String fromAccount) { this.fromAccount = fromAccount; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
}
