package com.zaldatra.flove.common_base.network.result;

import com.zaldatra.flove.common_base.interfaces.IUserFollow;

import java.io.Serializable;
import java.util.List;

/**
 * A page of users found by a search.
 */
public class HomeSearchUsersBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements com.chad.library.adapter.base.entity.MultiItemEntity, IUserFollow, Serializable {
        private int id;
        private String nickname;
        private String photo;
        private int age;
        private int sex;
        private String industry_sub;
        private int isSuperRank;
        private int is_approved;
        private int is_real_approved;
        private com.zaldatra.flove.common_base.network.result.bean.Profile profile;
        private int itemType;
        private boolean is_followed;

        public int getId() {
            return id;
        }

        @Override
        public int getUserId() {
            return id;
        }

        @Override
        public boolean getFollow() {
            return is_followed;
        }

        @Override
        public void setFollow(boolean is_followed) {
            this.is_followed = is_followed;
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

        public String getIndustry_sub() {
            return industry_sub;
        }

        public int getIsSuperRank() {
            return isSuperRank;
        }

        public int getIs_approved() {
            return is_approved;
        }

        public int getIs_real_approved() {
            return is_real_approved;
        }

        public com.zaldatra.flove.common_base.network.result.bean.Profile getProfile() {
            return profile;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
