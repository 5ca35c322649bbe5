/*
 * Exposes two string getters, getUrl and getPhotoUrl, that implementing items must supply.
 */
package com.zaldatra.flove.common_base.network.result.bean;

public interface IBannderData {

    String getUrl();

    String getPhotoUrl();
}
