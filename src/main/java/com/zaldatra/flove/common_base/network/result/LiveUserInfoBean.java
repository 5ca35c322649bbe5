/*
 * Holds the user card a live room shows: identity, counts, follow and real-person flags, and a
 * courtship profile part whose values are all text.
 */
package com.zaldatra.flove.common_base.network.result;

import java.io.Serializable;

/**
 * A user's card in a live room.
 */
public class LiveUserInfoBean implements Serializable {
    private int id;
    private String nickname;
    private String avatar;
    private int age;
    private int sex;
    /**
     * The fan and follow counts default to 0, so a missing count reads as none.
     */
    private int fans_count;
    private int follow_count;
    private int isSuperRank;
    /**
     * is_follow and is_real_approved are int flags, 0 when absent; UserManager treats its own
     * user's real-person flag as passed only when it equals 1.
     */
    private int is_follow;
    private int is_real_approved;
    /**
     * Null until set, so it must be checked before the card's introduction, stature and city are
     * read.
     */
    private ProfileCourtship profile_courtship;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getAge() {
        return age;
    }

    public int getSex() {
        return sex;
    }

    public int getFans_count() {
        return fans_count;
    }

    public int getFollow_count() {
        return follow_count;
    }

    public int getIsSuperRank() {
        return isSuperRank;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public int getIs_real_approved() {
        return is_real_approved;
    }

    public ProfileCourtship getProfile_courtship() {
        return profile_courtship;
    }

    /** The live card's profile part; the stature comes as text ("0" when unset). */
    public static class ProfileCourtship implements Serializable {
        private String introduction;
        private String stature;
        private String city;

        public String getIntroduction() {
            return introduction;
        }

        public String getStature() {
            return stature;
        }

        public String getCity() {
            return city;
        }
    }
}
