/*
 * Holds a vote post: id, title, content, like and comment counts, its options, the author and a
 * voted flag. Only the like flag and the two counts have setters, so they can be changed in place
 * after loading. Each OptionBean gives its count and rate as strings and a checked int. The nested
 * UserBean and TopicBean belong to this class and differ from the top-level types of those names.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A vote post with its options.
 */
public class VoteDetailBean implements Serializable {
    private Integer id;
    private String title;
    private String content;
    private boolean isLkerMoment;
    /**
     * These counts are boxed Integers, so unboxing one before a null check throws a
     * NullPointerException.
     */
    private Integer momentLikerCount;
    private Integer momentCommentCount;
    private List<OptionBean> option;
    /**
     * This is the nested VoteDetailBean.UserBean, not the top-level UserBean with its IM account
     * fields.
     */
    private UserBean user;
    /**
     * An int flag that reads 0 when absent.
     */
    private int is_vote;

    public int getIs_vote() {
        return is_vote;
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public boolean isLkerMoment() {
        return isLkerMoment;
    }

    public void setLkerMoment(boolean isLkerMoment) {
        this.isLkerMoment = isLkerMoment;
    }

    public Integer getMomentLikerCount() {
        return momentLikerCount;
    }

    public void setMomentLikerCount(Integer momentLikerCount) {
        this.momentLikerCount = momentLikerCount;
    }

    public Integer getMomentCommentCount() {
        return momentCommentCount;
    }

    public void setMomentCommentCount(Integer momentCommentCount) {
        this.momentCommentCount = momentCommentCount;
    }

    public List<OptionBean> getOption() {
        return option;
    }

    public UserBean getUser() {
        return user;
    }

    public static class OptionBean implements Serializable {
        private int id;
        private int vote_id;
        private String title;
        /**
         * count and rate are strings and are kept as sent, so any sum or comparison needs parsing
         * first.
         */
        private String count;
        private String rate;
        private int checked;

        public int getId() {
            return id;
        }

        public int getVote_id() {
            return vote_id;
        }

        public String getTitle() {
            return title;
        }

        public String getCount() {
            return count;
        }

        public String getRate() {
            return rate;
        }

        public int getChecked() {
            return checked;
        }
    }

    /** A post's topic: the topic (id, name) with its tag colours; the topic screen reads it as such. */
    public static class TopicBean extends TopicsBean.DataBean {
        private String color;
        private String back_color;

        public String getColor() {
            return color;
        }

        public String getBack_color() {
            return back_color;
        }
    }

    /**
     * The post's author, with photo and avatar as two separate strings and city and birthday as
     * text.
     */
    public static class UserBean implements Serializable {
        private int id;
        private String nickname;
        private String photo;
        private String avatar;
        private int age;
        private int sex;
        private String city;
        private String birthday;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhoto() {
            return photo;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getAge() {
            return age;
        }

        public int getSex() {
            return sex;
        }

        public String getCity() {
            return city;
        }

        public String getBirthday() {
            return birthday;
        }
    }
}
