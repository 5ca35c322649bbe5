/*
 * Defines the display values a live list item must supply. LiveListBean and LiveUserInfo both
 * implement it and fill these values from different fields.
 */
package com.zaldatra.flove.common_base.network.result.bean;

public interface ILiveList {
    /**
     * 大图
     */
    String getBigPhoto();

    /**
     * 名称
     */
    String getName();

    /**
     * 年龄
     */
    String getAge();

    /**
     * 城市
     */
    String getCity();

    /**
     * 头像
     */
    String getHeadUrl();

    /**
     * 昵称
     */
    String getRedName();

    int getHas_password();
}
