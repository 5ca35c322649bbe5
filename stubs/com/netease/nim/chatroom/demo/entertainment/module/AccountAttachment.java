package com.netease.nim.chatroom.demo.entertainment.module;

import com.alibaba.fastjson.JSONObject;

/**
 * Stand-in for the live demo module's (com.netease.nim.chatroom.demo, missing) custom attachments
 * that carry one account ("uid"): the base of the mic and anchor-leave attachments here.
 */
abstract class AccountAttachment extends CustomAttachment {
    private String account;

    AccountAttachment(int type) {
        super(type);
    }

    @Override
    protected void parseData(JSONObject data) {
        account = data.getString("uid");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("uid", account);
        return data;
    }

    public String getAccount() {
        return account;
    }
}
