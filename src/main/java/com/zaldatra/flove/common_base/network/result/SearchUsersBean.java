/*
 * Holds one page of user search results, each row giving an id, nickname, avatar and an
 * isSuperRank integer. The class sets none of its fields itself, so each stays null or 0 unless a
 * deserializer fills it.
 */
package com.zaldatra.flove.common_base.network.result;

import java.io.Serializable;
import java.util.List;

/**
 * A page of users found by name.
 */
public class SearchUsersBean implements Serializable {
    /**
     * Null when the response has no list; the class never creates one, so check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String nickname;
        private String avatar;
        private int isSuperRank;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getIsSuperRank() {
            return isSuperRank;
        }
    }
}
