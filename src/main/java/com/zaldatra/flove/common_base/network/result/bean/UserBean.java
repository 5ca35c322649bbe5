/*
 * Holds an IM account id and token together with the nickname, photo, age and sex of its user. sex
 * is an int whose codes are not defined here.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;

/**
 * A user's account on the IM service.
 */
public class UserBean implements Serializable {
    private String accid;
    private String token;
    private String nickname;
    private String photo;
    private int age;
    private int sex;

    public String getAccid() {
        return accid;
    }

    public String getToken() {
        return token;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhoto() {
        return photo;
    }

    public int getAge() {
        return age;
    }

    public int getSex() {
        return sex;
    }
}
