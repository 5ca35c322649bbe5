/*
 * Holds one page of friends and a count; GroupFriendsChatBean uses it for the address book's
 * friend side.
 */
package com.zaldatra.flove.common_base.network.result;

import java.io.Serializable;
import java.util.List;

/**
 * A page of friends.
 */
public class FriendsBean implements Serializable {
    /**
     * Kept apart from data, so it need not equal data's size.
     */
    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String nickname;
        private String photo;
        private int age;
        private int sex;
        /**
         * An int flag, 0 when absent, since int fields default to 0.
         */
        private int isSuperRank;
        /**
         * The shared Profile type, the same one AreaUsersBean's cards use.
         */
        private com.zaldatra.flove.common_base.network.result.bean.Profile profile;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhoto() {
            return photo;
        }

        public int getAge() {
            return age;
        }

        public int getSex() {
            return sex;
        }

        public int getIsSuperRank() {
            return isSuperRank;
        }

        public com.zaldatra.flove.common_base.network.result.bean.Profile getProfile() {
            return profile;
        }
    }
}
