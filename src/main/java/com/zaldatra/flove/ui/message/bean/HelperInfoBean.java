package com.zaldatra.flove.ui.message.bean;

/**
 * One assistant notice: its text, time and the assistant account that sent it.
 */
public class HelperInfoBean {

    private String content;
    private String created_at;
    private AssistantUserBean assistant_user;

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public AssistantUserBean getAssistant_user() {
        return assistant_user;
    }

    public static class AssistantUserBean {

        private String photo;

        public String getPhoto() {
            return photo;
        }
    }
}
