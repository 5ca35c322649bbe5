/*
 * Notification payload carrying one account, built on CustomAttachment with type code 7. packData
 * writes the account under "uid" and parseData reads it back from that same key, so the two must
 * stay in step.
 */
package com.netease.nim.chatroom.demo.entertainment.module;

import com.alibaba.fastjson.JSONObject;

/**
 * 用户进入直播，自定义通知类型
 */
public class UserJoinAttachment extends CustomAttachment {
    private final String KEY_UID = "uid";
    private String account;

    public UserJoinAttachment() {
        super(7);
    }

    public UserJoinAttachment(String account){
        this();
        this.account = account;
    }

    @Override
    protected void parseData(JSONObject data) {
        // fastjson's getString returns null for an absent key, so account becomes null then.
        account = data.getString(KEY_UID);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_UID, account);
        return data;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
