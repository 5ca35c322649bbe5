/*
 * Maps each bill entry kind to a string code and a Chinese display label; typeOfValue turns an
 * incoming code back into a constant.
 */
package com.zaldatra.flove.common_base.constant;

import android.text.TextUtils;

/**
 * @ClassName:BillTypeEnum
 * @Description:账单type枚举
 *
 */
public enum BillTypeEnum {
    /**
     * 直播消费
     */
    INTERLIVE("INTERLIVE","直播消费"),
    /**
     * 充值
     */
    RECHARGE("RECHARGE","充值"),
    /**
     * 赠礼
     */
    GIVEGIFT("GIVEGIFT","赠礼"),
    /**
     * 获礼
     */
    RECGIFT("RECGIFT","获礼"),

    /**
     * 系统赠送
     */
    RECSYSTEM("RECSYSTEM","系统赠送"),

    /**
     * 动态获赠
     */
    RECMOMENT("RECMOMENT","动态获赠");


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
     * Changes the code on the single shared constant, so every user of it sees the new value and
     * typeOfValue matches against it.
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
     * Compares codes case-sensitively through TextUtils.equals, so "RECHARGE" gives RECHARGE,
     * while "recharge", an unknown code or null falls back to INTERLIVE rather than null.
     */
    public static BillTypeEnum typeOfValue(String type) {
        for (BillTypeEnum billTypeEnum: values()) {
            if (TextUtils.equals(billTypeEnum.getType(), type)) {
                return billTypeEnum;
            }
        }
        return INTERLIVE;
    }
}
