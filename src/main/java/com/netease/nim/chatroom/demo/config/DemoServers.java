/*
 * Builds server base addresses: apiServer picks the test or the production base from
 * ServerConfig.testServer(), and chatRoomAPIServer appends the chatroom/ segment to whichever was
 * chosen.
 */
package com.netease.nim.chatroom.demo.config;

public class DemoServers {

    private static final String API_SERVER = "https://app.netease.im/api/";
    private static final String API_SERVER_TEST = "http://apptest.netease.im/api/";

    public static final String apiServer() {
        return ServerConfig.testServer() ? API_SERVER_TEST : API_SERVER;
    }

    public static final String chatRoomAPIServer() {
        return apiServer() + "chatroom/";
    }
}
