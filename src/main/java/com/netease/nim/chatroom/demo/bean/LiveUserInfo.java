/*
 * Data model for one live-room user. Its field names follow the underscored key style, and its
 * isFriend field carries a Gson name mapping. It also serves as an ILiveList: those overrides
 * point several accessors at the same fields, so one setter can change more than one reported
 * value. The remaining members are plain getters and setters with no validation, so numeric flags
 * hold whatever integer was given. Serializable lets an instance travel whole wherever Java
 * serialization is used.
 */
package com.netease.nim.chatroom.demo.bean;

import com.google.gson.annotations.SerializedName;
import com.zaldatra.flove.common_base.network.result.bean.Profile;
import com.zaldatra.flove.ui.live.bean.ILiveList;

import java.io.Serializable;

public class LiveUserInfo implements ILiveList, Serializable {
    private int id;
    private int age;
    private int sex;
    private String app_avatar;
    private String nickname;
    private String city;
    private int follower_count;
    private int follow_count;
    private boolean is_followed;
    private int has_password;//0:未设置，1：已设置
    /**
     * Gson reads this field from either an isFriend or an is_friend key and writes it back under
     * isFriend; the int keeps whatever number arrives, or 0 when neither key is present.
     */
    @SerializedName(value = "isFriend", alternate = "is_friend")
    private int isFriend;
    private int isSuper;
    private String belief;//信仰
    private int room_id;//开播id
    private int live_match_maker;//1：红娘   2：跟播
    private Profile profile_courtship;

    private int notifyType;// 通知类型 -- 1) 通知上邀请麦 2)拉流
    private String type;//是否付费
    private int is_super_rank;//是否vip

    private int is_approved;//实名认证
    public int getRoom_id() {
        return room_id;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public int getNotifyType() {
        return notifyType;
    }

    public void setNotifyType(int notifyType) {
        this.notifyType = notifyType;
    }


    public int getLive_match_maker() {
        return live_match_maker;
    }

    public void setLive_match_maker(int live_match_maker) {
        this.live_match_maker = live_match_maker;
    }

    public String getBelief() {
        return belief;
    }

    public void setBelief(String belief) {
        this.belief = belief;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getIs_super_rank() {
        return is_super_rank;
    }

    public void setIs_super_rank(int is_super_rank) {
        this.is_super_rank = is_super_rank;
    }

    public Profile getProfile_courtship() {
        return profile_courtship;
    }

    public void setProfile_courtship(Profile profile_courtship) {
        this.profile_courtship = profile_courtship;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getIs_approved() {
        return is_approved;
    }

    public void setIs_approved(int is_approved) {
        this.is_approved = is_approved;
    }

    public int getIsSuper() {
        return isSuper;
    }

    public void setIsSuper(int isSuper) {
        this.isSuper = isSuper;
    }

    public int getFollower_count() {
        return follower_count;
    }

    public void setFollower_count(int follower_count) {
        this.follower_count = follower_count;
    }

    public int getFollow_count() {
        return follow_count;
    }

    public void setFollow_count(int follow_count) {
        this.follow_count = follow_count;
    }

    public boolean isIs_followed() {
        return is_followed;
    }

    public void setIs_followed(boolean is_followed) {
        this.is_followed = is_followed;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }



    /**
     * Both photo accessors required by ILiveList return the same app_avatar value, so
     * setApp_avatar changes the big photo and the head image together.
     */
    @Override
    public String getBigPhoto() {
        return app_avatar;
    }

    /**
     * getName and getRedName both return nickname, so there is no separate display name to keep in
     * step.
     */
    @Override
    public String getName() {
        return nickname;
    }


    @Override
    public String getHeadUrl() {
        return app_avatar;
    }

    @Override
    public String getRedName() {
        return nickname;
    }

    /**
     * This accessor is part of the ILiveList contract, so changing its type or meaning affects
     * every implementer of that interface, not only this model.
     */
    @Override
    public int getHas_password() {
        return has_password;
    }

    public void setHas_password(int has_password) {
        this.has_password = has_password;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getApp_avatar() {
        return app_avatar;
    }

    public void setApp_avatar(String app_avatar) {
        this.app_avatar = app_avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Converts the int age to text for ILiveList; the appended empty string adds nothing, so age
     * 25 gives "25" and an unset age gives "0", never null.
     */
    @Override
    public String getAge() {
        return String.valueOf(age) + "";
    }

    public void setAge(int age) {
        this.age = age;
    }

    @Override
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
