/*
 * Holds three LiveUserInfo records side by side under the field names match_maker, male and
 * female. Each slot is independent and may be null, so callers must check a slot before reading
 * through it.
 */
package com.zaldatra.flove.common_base.network.result.bean;

public class LiveUsersInfoLBean {

    private LiveUserInfo match_maker;
    private LiveUserInfo male;
    private LiveUserInfo female;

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
