/*
 * Data holder for one live broadcast's details. Every String getter turns a null field into an
 * empty string, and getChannels turns a null list into a new empty list, so callers can skip null
 * checks. The int and long fields read as 0 when unset. toString prints only part of the fields.
 */
package com.zaldatra.flove.ui.live.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播节目信息
 */
public class LiveInfoBean {

    private String avatar;
    private String user_id;
    private String name;
    private String nickname;
    private int in_live;
    private int num;
    private String updated_at;
    private String created_at;
    private int id;
    private String chat_room_id;
    private long channel_id;
    private int click_num;
    private String token;
    private int total_click_num;
    private int male_fee;

    /**
     * Like the other String getters, returns "" for an unset token, so callers test for empty
     * rather than null.
     */
    public String getToken() {
        return token == null ? "" : token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUser_id() {
        return user_id == null ? "" : user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getIn_live() {
        return in_live;
    }

    public void setIn_live(int in_live) {
        this.in_live = in_live;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getUpdated_at() {
        return updated_at == null ? "" : updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getCreated_at() {
        return created_at == null ? "" : created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getChat_room_id() {
        return chat_room_id == null ? "" : chat_room_id;
    }

    public void setChat_room_id(String chat_room_id) {
        this.chat_room_id = chat_room_id;
    }

    /**
     * Stored as a long here, while LiveListBean keeps its channel_id as a String.
     */
    public long getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(long channel_id) {
        this.channel_id = channel_id;
    }

    public int getClick_num() {
        return click_num;
    }

    public void setClick_num(int click_num) {
        this.click_num = click_num;
    }

    public int getTotal_click_num() {
        return total_click_num;
    }

    public void setTotal_click_num(int total_click_num) {
        this.total_click_num = total_click_num;
    }

    public int getMale_fee() {
        return male_fee;
    }

    public void setMale_fee(int male_fee) {
        this.male_fee = male_fee;
    }

    /**
     * The empty list returned for a null field is new on each call and never stored, so adding to
     * it leaves the bean unchanged; attaching a list needs setChannels.
     */
    public List<LiveChannelsBean> getChannels() {
        if (channels == null)
            return new ArrayList<>();
        return channels;
    }

    public void setChannels(List<LiveChannelsBean> channels) {
        this.channels = channels;
    }

    /**
     * A null here is what getChannels replaces with an empty list.
     */
    private List<LiveChannelsBean> channels;

    @Override
    public String toString() {
        // Leaves out avatar, nickname, token, total_click_num, male_fee and channels. It reads the
        // raw fields, so unset strings print as null rather than the empty strings the getters
        // give.
        return "LiveInfoBean{" +
                "user_id=" + user_id +
                ", name='" + name + '\'' +
                ", in_live=" + in_live +
                ", num=" + num +
                ", updated_at='" + updated_at + '\'' +
                ", created_at='" + created_at + '\'' +
                ", id=" + id +
                ", chat_room_id=" + chat_room_id +
                ", channel_id=" + channel_id +
                ", click_num=" + click_num +
                '}';
    }
}
