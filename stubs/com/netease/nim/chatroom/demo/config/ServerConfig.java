package com.netease.nim.chatroom.demo.config;

/**
 * Stand-in for the live demo module's (com.netease.nim.chatroom.demo, missing) server choice: the
 * test servers when the system property nim.demo.test_server is true, else production.
 */
public class ServerConfig {
    public static boolean testServer() {
        return Boolean.getBoolean("nim.demo.test_server");
    }
}
