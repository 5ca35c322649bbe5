/*
 * Display values for one live list row; has_password is an int flag that the list adapter reads.
 */
package com.zaldatra.flove.ui.live.bean;

public interface ILiveList {

    String getBigPhoto();

    String getName();

    String getAge();

    String getCity();

    String getHeadUrl();

    String getRedName();

    int getHas_password();
}
