package com.zaldatra.flove.ui.bean;

import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;

import java.io.Serializable;

/**
 * One comment on a moment: its text, its writer, the user it answers (replyer, may be null) and
 * when it was written.
 */
public class CommentInfoBean implements Serializable {
    private int id;
    private String comment;
    private String created_at;
    private UserInfoBean user;
    private UserInfoBean replyer;

    public int getId() {
        return id;
    }

    public String getComment() {
        return comment;
    }

    public String getContent() {
        return comment;
    }

    public String getTime() {
        return created_at;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public String getHeadImage() {
        return user != null ? user.getPhoto() : "";
    }

    public String getAnswerName() {
        return replyer != null ? replyer.getNickname() : null;
    }
}
