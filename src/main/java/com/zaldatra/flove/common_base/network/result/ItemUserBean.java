/*
 * Wraps a list of user rows. Unlike the other beans here, a row has setters for photo, birthday
 * and city, so callers can change those three after the row is built.
 */
package com.zaldatra.flove.common_base.network.result;

import java.io.Serializable;
import java.util.List;

/**
 * A page of users (followers, fans, visitors).
 */
public class ItemUserBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String nickname;
        /**
         * Two picture fields are kept, photo and app_avatar; only photo can be replaced.
         */
        private String photo;
        private String app_avatar;
        /**
         * The age is a number beside the birthday text; the two are stored apart, and setBirthday
         * does not change the age.
         */
        private int age;
        private int sex;
        private String birthday;
        private String city;
        private String created_at;
        private int isSuperRank;
        private ProfileBean profile;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getApp_avatar() {
            return app_avatar;
        }

        public int getAge() {
            return age;
        }

        public int getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getIsSuperRank() {
            return isSuperRank;
        }

        public ProfileBean getProfile() {
            return profile;
        }

        /**
         * Adds nothing to Profile except the Serializable marker, so a ProfileBean is serializable
         * whatever Profile declares.
         */
        public static class ProfileBean extends com.zaldatra.flove.common_base.network.result.bean.Profile implements Serializable {
        }
    }
}
