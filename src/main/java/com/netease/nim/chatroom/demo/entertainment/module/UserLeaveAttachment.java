/*
 * Notification payload carrying one account, built on CustomAttachment with type code 6. The
 * account is written and read under the same "uid" key by packData and parseData, so changing one
 * means changing both.
 */
package com.netease.nim.chatroom.demo.entertainment.module;

import com.alibaba.fastjson.JSONObject;

/**
 * 用户离开直播，自定义通知类型
 */
public class UserLeaveAttachment extends CustomAttachment {
    private final String KEY_UID = "uid";
    private String account;

    public UserLeaveAttachment() {
        super(6);
    }

    public UserLeaveAttachment(String account){
        this();
        this.account = account;
    }

    @Override
    protected void parseData(JSONObject data) {
        // A payload without "uid" leaves account null, since fastjson's getString returns null for
        // an absent key.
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
