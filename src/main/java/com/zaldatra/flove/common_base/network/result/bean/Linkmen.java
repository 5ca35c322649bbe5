/*
 * Pairs a contact's name and phone number. Only the constructor sets them, and no method changes
 * either value afterwards.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;

/**
 * A contact person of an activity order.
 */
public class Linkmen implements Serializable {
    private String name;
    private String phone;

    public Linkmen(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
