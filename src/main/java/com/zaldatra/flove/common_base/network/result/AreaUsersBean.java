/*
 * Holds one page of users tied to an area, each as a user id plus a nested profile card.
 * AreaUsersOrAewasBean reuses the nested card for its home-screen rows.
 */
package com.zaldatra.flove.common_base.network.result;

import java.io.Serializable;
import java.util.List;

/**
 * A page of users of an area.
 */
public class AreaUsersBean implements Serializable {
    /**
     * Null until set, since no default or setter exists.
     */
    private List<AreaUserBean> data;

    public List<AreaUserBean> getData() {
        return data;
    }

    public static class AreaUserBean implements Serializable {
        private int user_id;
        private UserBean user;

        public int getUser_id() {
            return user_id;
        }

        public UserBean getUser() {
            return user;
        }

        public static class UserBean implements Serializable {
            private String avatar;
            private String nickname;
            private String city;
            private String birthday;
            /**
             * Java serialization of this bean also writes the Profile, so that type must be
             * serializable for the whole page to be.
             */
            private com.zaldatra.flove.common_base.network.result.bean.Profile profile;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getCity() {
                return city;
            }

            public String getBirthday() {
                return birthday;
            }

            public com.zaldatra.flove.common_base.network.result.bean.Profile getProfile() {
                return profile;
            }
        }
    }
}
