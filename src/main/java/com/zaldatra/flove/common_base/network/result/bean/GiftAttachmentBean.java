/*
 * Describes one gift message: the count, the gift as Live with name, icon and svga strings, and
 * two User entries with nickname and photo, one for the sender and one for the receiver.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;

/**
 * A gift message: the gift, its count, sender and receiver.
 */
public class GiftAttachmentBean implements Serializable {
    private int num;
    private Live live;
    private User send_user;
    private User user;

    public int getNum() {
        return num;
    }

    public Live getLive() {
        return live;
    }

    public User getSend_user() {
        return send_user;
    }

    public User getUser() {
        return user;
    }

    public static class Live implements Serializable {
        private String name;
        private String icon;
        /**
         * svga is a further string beside icon; nothing here loads or checks it.
         */
        private String svga;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getSvga() {
            return svga;
        }
    }

    /**
     * One User shape serves both send_user and user.
     */
    public static class User implements Serializable {
        private String nickname;
        private String photo;

        public String getNickname() {
            return nickname;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
