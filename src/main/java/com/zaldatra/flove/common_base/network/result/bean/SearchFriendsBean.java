/*
 * Returns a search's matches split into friends and followings, plus num_arr with a count for
 * each. FriendsBean and FollowingsBean have the same fields (id, nickname and avatar) but are
 * separate types. A list of one therefore cannot be passed where the other is expected.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Friends and followings found by a search.
 */
public class SearchFriendsBean implements Serializable {
    private List<FriendsBean> friends;
    private List<FollowingsBean> followings;
    private NumArrBean num_arr;

    public List<FriendsBean> getFriends() {
        return friends;
    }

    public List<FollowingsBean> getFollowings() {
        return followings;
    }

    public NumArrBean getNum_arr() {
        return num_arr;
    }

    public static class FriendsBean implements Serializable {
        private int id;
        private String nickname;
        private String avatar;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }
    }

    public static class FollowingsBean implements Serializable {
        private int id;
        private String nickname;
        private String avatar;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }
    }

    /**
     * The two counts are ints in their own object. Nothing here derives them from the sizes of the
     * friends or followings lists.
     */
    public static class NumArrBean implements Serializable {
        private int friend_count;
        private int following_count;

        public int getFriend_count() {
            return friend_count;
        }

        public int getFollowing_count() {
            return following_count;
        }
    }
}
