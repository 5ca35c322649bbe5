/*
 * Maps bill type codes to their display labels, with each constant pairing a code string with
 * Chinese text.
 */
package com.netease.nim.chatroom.demo.entertainment.constant;

import android.text.TextUtils;

public enum BillTypeEnum {
    /**
     * 花钱->INTERLIVE
     * 充钱->RECHARGE
     * 给人赠送礼物->GIVEGIFT
     * 主播收礼->RECGIFT
     * 官方赠送->RECSYSTEM
     * 动态获赠->RECMOMENT
     */
    INTERLIVE("INTERLIVE", "直播消费"),
    RECHARGE("RECHARGE", "充值"),
    GIVEGIFT("GIVEGIFT", "赠礼"),
    RECGIFT("RECGIFT", "获礼"),
    RECSYSTEM("RECSYSTEM", "系统赠送"),
    RECMOMENT("RECMOMENT", "动态获赠");

    // 成员变量
    private String type;
    private String content;

    BillTypeEnum(String type, String content) {
        this.type = type;
        this.content = content;
    }

    public String getType() {
        return type;
    }

    /**
     * The setters change the shared constant for the whole process, which also changes what
     * typeOfValue matches.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Compares the given code with each constant's current type through TextUtils.equals, so null
     * is accepted. A null or unmatched code falls back to INTERLIVE; for example, "UNKNOWN"
     * returns INTERLIVE.
     */
    public static BillTypeEnum typeOfValue(String type) {
        for (BillTypeEnum location : BillTypeEnum.values()) {
            if (TextUtils.equals(type, location.getType())) {
                return location;
            }
        }
        return INTERLIVE;
    }
}
