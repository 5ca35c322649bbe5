/*
 * Holds a page of topics. Each DataBean gives an id, name, info, background image, hot flag, quote
 * count, participation flag and an optional activity. The activity carries an entrance picture and
 * a link, minimum content, photo and video counts, and pictures for missing or winning.
 * VoteDetailBean.TopicBean extends DataBean, so these fields and getters are shared there.
 */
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
        /**
         * id is a boxed Integer and may be null, while is_hot and is_participated are ints that
         * read 0 when absent.
         */
        private Integer id;
        private String name;
        private String info;
        private String back_image;
        private int is_hot;
        /**
         * quote_num is text, not a number, and needs parsing before any comparison.
         */
        private String quote_num;
        /**
         * Null when not filled, so check it before reading any activity field.
         */
        private ActivitiesBean moment_topics_activities;
        private int is_participated;

        public int getIs_participated() {
            return is_participated;
        }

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
            // The least a post needs for the topic's reward, and the pictures shown on missing or winning it
            private int tc_moment_content_count;
            private int tc_moment_photos_count;
            private int tc_moment_video_count;
            private String failure_picture_app;
            private String succeed_picture;

            public int getTc_moment_content_count() {
                return tc_moment_content_count;
            }

            public int getTc_moment_photos_count() {
                return tc_moment_photos_count;
            }

            public int getTc_moment_video_count() {
                return tc_moment_video_count;
            }

            public String getFailure_picture_app() {
                return failure_picture_app;
            }

            public String getSucceed_picture() {
                return succeed_picture;
            }

            public String getEntrance_picture() {
                return entrance_picture;
            }

            public String getGoto_url() {
                return goto_url;
            }
        }
    }
}
