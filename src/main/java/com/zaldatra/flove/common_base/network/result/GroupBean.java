/*
 * Holds one page of IM teams and a count; GroupFriendsChatBean uses it for the address book's team
 * side.
 */
package com.zaldatra.flove.common_base.network.result;

import java.io.Serializable;
import java.util.List;

/**
 * A page of IM teams.
 */
public class GroupBean implements Serializable {
    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * The team id is kept as text, unlike the int ids of the user beans.
         */
        private String tid;
        private String tname;
        private String icon;
        private String intro;
        /**
         * Text here, whereas GroupDetailBean keeps the member count as an Integer.
         */
        private String members_count;

        public String getTid() {
            return tid;
        }

        public String getTname() {
            return tname;
        }

        public String getIcon() {
            return icon;
        }

        public String getIntro() {
            return intro;
        }

        public String getMembers_count() {
            return members_count;
        }
    }
}
