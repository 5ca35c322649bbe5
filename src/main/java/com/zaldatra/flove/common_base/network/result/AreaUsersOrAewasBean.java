/*
 * Pairs the two home-screen lists, recommended users and areas; each list is null until filled, as
 * no setters or defaults exist.
 */
package com.zaldatra.flove.common_base.network.result;

import java.io.Serializable;
import java.util.List;

/**
 * Recommended users and areas of the home screen.
 */
public class AreaUsersOrAewasBean implements Serializable {
    private List<AreaUserBean> area_users;
    private List<AreasBean> areas;

    public List<AreaUserBean> getArea_users() {
        return area_users;
    }

    public List<AreasBean> getAreas() {
        return areas;
    }

    public static class AreaUserBean implements Serializable {
        private int user_id;
        /**
         * Same card type as AreaUsersBean's rows, so code that draws one list can draw the other
         * from getUser.
         */
        private AreaUsersBean.AreaUserBean.UserBean user;

        public int getUser_id() {
            return user_id;
        }

        public AreaUsersBean.AreaUserBean.UserBean getUser() {
            return user;
        }
    }

    public static class AreasBean implements Serializable {
        /**
         * 0 when absent, since an int field defaults to 0.
         */
        private int id;
        private String title;
        private String pic;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPic() {
            return pic;
        }
    }
}
