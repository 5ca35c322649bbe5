package com.netease.nim.uikit.business;

/** Stand-in for the NIM UIKit's event that a contact's row is to be removed. */
public class Deletepostion {
    private final String account;

    public Deletepostion(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}
