/*
 * Represents one comment with its author and, when set, a replied-to user, both as UserBean. Like
 * state is mutable through setters for like_time, likerCount and isLker, so a list can update a
 * row in place.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;

/**
 * A comment on a post.
 */
public class CommentDynamicBean implements Serializable {
    private int id;
    private String comment;
    private int commented_id;
    private String created_at;
    private long like_time;
    private int likerCount;
    private boolean isLker;
    private UserBean user;
    private UserBean replyer;

    public int getId() {
        return id;
    }

    public String getComment() {
        return comment;
    }

    public int getCommented_id() {
        return commented_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public long getLike_time() {
        return like_time;
    }

    public void setLike_time(long like_time) {
        this.like_time = like_time;
    }

    public int getLikerCount() {
        return likerCount;
    }

    /**
     * likerCount and isLker are independent fields; a caller toggling a like must update both,
     * since neither setter touches the other.
     */
    public void setLikerCount(int likerCount) {
        this.likerCount = likerCount;
    }

    public boolean isLker() {
        return isLker;
    }

    public void setLker(boolean lker) {
        isLker = lker;
    }

    public UserBean getUser() {
        return user;
    }

    public UserBean getReplyer() {
        return replyer;
    }

    /**
     * One shape serves both user and replyer; it has both avatar and photo strings, and nothing
     * here chooses between them.
     */
    public static class UserBean implements Serializable {
        private int id;
        private String nickname;
        private String avatar;
        private String photo;
        private int sex;

        public int getSex() {
            return sex;
        }

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
