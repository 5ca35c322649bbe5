/*
 * Holds a page of friend requests. Each DataBean keeps the request's id, sender id, message, time,
 * two status integers and the other user's profile. status and deal_status have setters, so a
 * caller can change them on the cached row without reloading the page.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of friend requests.
 */
public class FriendRequestBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private int send_user_id;
        private String message;
        private String created_at;
        private int status;
        /**
         * status and deal_status are separate integers; setting one leaves the other unchanged.
         */
        private int deal_status;
        /**
         * Null if the response has none, so check it before calling its getters.
         */
        private OtherUserBean other_user;

        public int getId() {
            return id;
        }

        public int getSend_user_id() {
            return send_user_id;
        }

        public String getMessage() {
            return message;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getDeal_status() {
            return deal_status;
        }

        public void setDeal_status(int deal_status) {
            this.deal_status = deal_status;
        }

        public OtherUserBean getOther_user() {
            return other_user;
        }

        /**
         * Same fields as GiftListBean's OtherUserBean, but a separate class, so one can't be
         * passed where the other is expected.
         */
        public static class OtherUserBean implements Serializable {
            private String nickname;
            /**
             * Both app_avatar and photo are kept; nothing here picks one.
             */
            private String app_avatar;
            private String photo;
            /**
             * age and sex are plain ints, so a missing value reads as 0 and can't be told from a
             * real 0.
             */
            private int age;
            private int sex;
            private int isSuperRank;
            private int rank_id;

            public int getIsSuperRank() {
                return isSuperRank;
            }

            public int getRank_id() {
                return rank_id;
            }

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
        }
    }
}
