package com.zaldatra.flove.common_base.network.result;

import java.io.Serializable;

/**
 * A live room as it is created or joined.
 */
public class CreateLiveBean implements Serializable {
    private String id;
    private String name;
    private String token;
    private String user_id;
    private String chat_room_id;
    private ChannelBean channel;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getToken() {
        return token;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getChat_room_id() {
        return chat_room_id;
    }

    public ChannelBean getChannel() {
        return channel;
    }

    public static class ChannelBean implements Serializable {
        private String push_url;
        private String rtmp_pull_url;

        public String getPush_url() {
            return push_url;
        }

        public String getRtmp_pull_url() {
            return rtmp_pull_url;
        }
    }
}
