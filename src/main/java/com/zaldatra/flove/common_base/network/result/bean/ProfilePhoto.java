/*
 * One album photo: its numeric id and the photo string, both read only through getters.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;

/**
 * One photo of a user's album.
 */
public class ProfilePhoto implements Serializable {
    private int id;
    private String photo;

    public int getId() {
        return id;
    }

    public String getPhoto() {
        return photo;
    }
}
