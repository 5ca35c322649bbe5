package com.netease.lava.nertc.sdk;

/** Stand-in for NERTC's constants (only those the app reads). */
public class NERtcConstants {
    public static class ConnectionType {
        public static final int CONNECTION_UNKNOWN = 0;
        public static final int CONNECTION_ETHERNET = 1;
        public static final int CONNECTION_WIFI = 2;
        public static final int CONNECTION_2G = 3;
        public static final int CONNECTION_3G = 4;
        public static final int CONNECTION_4G = 5;
        public static final int CONNECTION_BLUETOOTH = 7;
        public static final int CONNECTION_NONE = 8;
    }
}
