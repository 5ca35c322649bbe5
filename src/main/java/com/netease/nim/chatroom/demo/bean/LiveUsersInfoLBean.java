/*
 * Groups three LiveUserInfo records for one room: male, female and the match maker. Each slot is a
 * plain reference that stays null until set, so readers must check it before use.
 */
package com.netease.nim.chatroom.demo.bean;

public class LiveUsersInfoLBean {
    private LiveUserInfo male;
    private LiveUserInfo female;
    private LiveUserInfo match_maker;//红娘

    public LiveUserInfo getMatch_maker() {
        return match_maker;
    }

    public void setMatch_maker(LiveUserInfo match_maker) {
        this.match_maker = match_maker;
    }

    public LiveUserInfo getMale() {
        return male;
    }

    public void setMale(LiveUserInfo male) {
        this.male = male;
    }

    public LiveUserInfo getFemale() {
        return female;
    }

    public void setFemale(LiveUserInfo female) {
        this.female = female;
    }
}
