package com.zaldatra.flove.ui.live.bean;

/**
 * A live room's apply-to-the-mic notice, {"roomid","style","command","info":{"nick","avatar","sex"}},
 * as the viewer's room sends it to the host.
 */
public class ApplyNotifyBean {
    private Info info;

    public Info getInfo() {
        return info;
    }

    public static class Info {
        private String nick;
        private String avatar;
        private int sex;

        public String getNick() {
            return nick;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getSex() {
            return sex;
        }
    }
}
