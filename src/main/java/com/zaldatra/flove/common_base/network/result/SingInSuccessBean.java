/*
 * Holds a sign-in's result: the day count as an int and two ready-made message strings, one for
 * the award just given and one for tomorrow's; nothing is computed here.
 */
package com.zaldatra.flove.common_base.network.result;

import java.io.Serializable;

/**
 * The reward of a sign-in.
 */
public class SingInSuccessBean implements Serializable {
    private int sign_days;
    private String msg_sign_award;
    private String msg_tomorrow_sign_award;

    public int getSign_days() {
        return sign_days;
    }

    public String getMsg_sign_award() {
        return msg_sign_award;
    }

    public String getMsg_tomorrow_sign_award() {
        return msg_tomorrow_sign_award;
    }
}
