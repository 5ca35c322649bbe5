package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of topics.
 */
public class TopicsBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private Integer id;
        private String name;
        private String info;
        private String back_image;
        private int is_hot;
        private String quote_num;
        private ActivitiesBean moment_topics_activities;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getInfo() {
            return info;
        }

        public String getBack_image() {
            return back_image;
        }

        public int getIs_hot() {
            return is_hot;
        }

        public String getQuote_num() {
            return quote_num;
        }

        public ActivitiesBean getMoment_topics_activities() {
            return moment_topics_activities;
        }

        public static class ActivitiesBean implements Serializable {
            private String entrance_picture;
            private String goto_url;

            public String getEntrance_picture() {
                return entrance_picture;
            }

            public String getGoto_url() {
                return goto_url;
            }
        }
    }
}
