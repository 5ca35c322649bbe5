/*
 * Holds one page of posts with a boxed total that may be null. Each DataBean extends
 * VoteDetailBean, adding media, location, audit and like fields, and implements MultiItemEntity so
 * a multi-type adapter picks a layout from getItemType. getItemType checks the type string first,
 * then video, then photo count. A vote with photos is therefore still shown as a vote, and a video
 * with photos as a video.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of posts.
 */
public class DynamicBean implements Serializable {
    /**
     * Boxed; unboxing a missing total throws NullPointerException.
     */
    private Integer total;
    private List<DataBean> data;

    public Integer getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends VoteDetailBean implements com.chad.library.adapter.base.entity.MultiItemEntity {
        private int user_id;
        private int last_id;
        private String type;
        private String address;
        private String created_at;
        private String reason;
        private int is_self;
        private int is_audited;
        private List<String> photos;
        /**
         * getItemType counts only photos, never original_photos.
         */
        private List<String> original_photos;
        /**
         * A non-empty play_url alone makes the item a video row.
         */
        private String play_url;
        private String cover_url;
        private int video_width;
        private int video_height;
        private long like_time;
        /**
         * The topic type comes from VoteDetailBean, the superclass.
         */
        private VoteDetailBean.TopicBean topic;
        private VoteBean vote;

        public int getUser_id() {
            return user_id;
        }

        public int getLast_id() {
            return last_id;
        }

        public String getType() {
            return type;
        }

        public String getAddress() {
            return address;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getReason() {
            return reason;
        }

        public int getIs_self() {
            return is_self;
        }

        public int getIs_audited() {
            return is_audited;
        }

        public List<String> getPhotos() {
            return photos;
        }

        public List<String> getOriginal_photos() {
            return original_photos;
        }

        public String getPlay_url() {
            return play_url;
        }

        public String getCover_url() {
            return cover_url;
        }

        public int getVideo_width() {
            return video_width;
        }

        public int getVideo_height() {
            return video_height;
        }

        public long getLike_time() {
            return like_time;
        }

        /**
         * The only setter on DataBean; its other fields here have none.
         */
        public void setLike_time(long like_time) {
            this.like_time = like_time;
        }

        public VoteDetailBean.TopicBean getTopic() {
            return topic;
        }

        public VoteBean getVote() {
            return vote;
        }

        /**
         * The adapter's view type: 0 text only, 1 one photo, 2 several photos, 3 a video,
         * 4 a vote the user has not answered, 5 one the user answered.
         */
        @Override
        public int getItemType() {
            // Tested first; a vote uses getIs_vote from VoteDetailBean, where 1 gives 5 and any
            // other value gives 4, whatever media it has.
            if ("vote".equals(type)) {
                return getIs_vote() == 1 ? 5 : 4;
            }
            // An empty play_url counts as none, so a non-vote with an empty play_url and three
            // photos gets 2.
            if (play_url != null && !play_url.isEmpty()) {
                return 3;
            }
            if (photos != null && photos.size() > 1) {
                return 2;
            }
            // Exactly one photo gives 1; a null or empty list gives 0.
            return photos != null && photos.size() == 1 ? 1 : 0;
        }

        /**
         * The vote this post links to, by id and title.
         */
        public static class VoteBean implements Serializable {
            private int id;
            private String title;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
