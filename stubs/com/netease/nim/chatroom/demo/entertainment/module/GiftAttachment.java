package com.netease.nim.chatroom.demo.entertainment.module;

import com.alibaba.fastjson.JSONObject;
import com.zaldatra.flove.common_base.constant.GiftType;

/**
 * Stand-in for the live demo module's (com.netease.nim.chatroom.demo, missing) gift attachment,
 * type 0 as the app's gift messages ({"type":0,"data":{...}}); its gift type is read from
 * "gift_type" (unknown when absent).
 */
public class GiftAttachment extends CustomAttachment {
    private GiftType giftType = GiftType.UNKNOWN;

    public GiftAttachment() {
        super(0);
    }

    @Override
    protected void parseData(JSONObject data) {
        giftType = GiftType.typeOfValue(data.getIntValue("gift_type"));
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("gift_type", giftType.getValue());
        return data;
    }

    public GiftType getGiftType() {
        return giftType;
    }
}
