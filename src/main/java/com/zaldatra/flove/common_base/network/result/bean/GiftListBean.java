/*
 * Holds gifts received, grouped per sender: each DataBean has the sender's id, a sum kept as a
 * String, a list of gift icon strings and that sender's profile.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Gifts a user received.
 */
public class GiftListBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int send_user_id;
        /**
         * Text, not a number; parse it before adding or comparing.
         */
        private String sum;
        /**
         * One string per icon; null when absent, so check before counting.
         */
        private List<String> gift_icons;
        private OtherUserBean other_user;

        public int getSend_user_id() {
            return send_user_id;
        }

        public String getSum() {
            return sum;
        }

        public List<String> getGift_icons() {
            return gift_icons;
        }

        public OtherUserBean getOther_user() {
            return other_user;
        }

        /**
         * Its own copy of the profile shape used in FriendRequestBean, not shared with it.
         */
        public static class OtherUserBean implements Serializable {
            private String nickname;
            private String app_avatar;
            private String photo;
            private int age;
            private int sex;
            /**
             * isSuperRank and rank_id are plain ints read as given, 0 when missing.
             */
            private int isSuperRank;
            private int rank_id;

            public String getNickname() {
                return nickname;
            }

            public String getApp_avatar() {
                return app_avatar;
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

            public int getRank_id() {
                return rank_id;
            }
        }
    }
}
