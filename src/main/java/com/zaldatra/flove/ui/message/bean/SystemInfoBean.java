package com.zaldatra.flove.ui.message.bean;

/**
 * A system notice: its kind (type, e.g. like, comment, vote, moment, gift, follow) with the id of
 * what it is about (type_id), the user who caused it, and status 1 once read.
 */
public class SystemInfoBean {
    private String type;
    private int type_id;
    private int send_user_id;
    private int status;
    private String title;
    private String body;
    private String content;
    private String created_at;
    private String city;
    private OtherUserBean other_user;

    public String getType() {
        return type;
    }

    public int getType_id() {
        return type_id;
    }

    public int getSend_user_id() {
        return send_user_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getCity() {
        return city;
    }

    public OtherUserBean getOther_user() {
        return other_user;
    }

    /** The user who sent the notice. */
    public static class OtherUserBean {
        private String nickname;
        private String app_avatar;
        private int age;
        private String birthday;

        public String getNickname() {
            return nickname;
        }

        public String getApp_avatar() {
            return app_avatar;
        }

        public int getAge() {
            return age;
        }

        public String getBirthday() {
            return birthday;
        }
    }
}
