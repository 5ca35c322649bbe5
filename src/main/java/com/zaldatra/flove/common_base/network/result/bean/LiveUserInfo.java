/*
 * Describes one user's profile for live features and adapts it to ILiveList. Both image getters
 * return app_avatar, and both name getters return nickname. Unlike LiveListBean, it has no
 * empty-string fallbacks, so unset strings come back as null. It is Serializable, and Gson's
 * @SerializedName lets isFriend be read under two JSON keys.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveUserInfo implements ILiveList, Serializable {

    private int id;
    private String app_avatar;
    private String nickname;
    private int age;
    private int follower_count;
    private String city;


    /**
     * Because the class is Serializable, Java serialization throws at runtime unless Profile is
     * itself Serializable or this field is null.
     */
    private Profile profile_courtship;
    private String belief;


    private int is_approved;
    private int isSuper;

    private int follow_count;
    private boolean is_followed;


    /**
     * Gson reads this field from either isFriend or is_friend, but writes it back only as
     * isFriend.
     */
    @SerializedName(value = "isFriend", alternate = "is_friend")
    private int isFriend;
    private int notifyType;
    private int room_id;



    private int live_match_maker;
    private int is_super_rank;
    private String type;

    private int sex;
    private int has_password;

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

    @Override
    public String getBigPhoto() {
        // Returns app_avatar unchanged, the same value as getHeadUrl, so one avatar fills both
        // image slots, and it is null when unset.
        return app_avatar;
    }

    @Override
    public String getName() {
        // Returns nickname, the same value as getRedName. There is no empty-string fallback, so it
        // can be null.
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

    @Override
    public int getHas_password() {
        // Passes the raw int through for ILiveList, with no check on its value.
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

    @Override
    public String getAge() {
        // Concatenating with an empty string turns the int into text with no suffix, so age 25
        // gives "25" and an unset age gives "0", unlike the "25岁" form in LiveListBean.
        return age + "";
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
