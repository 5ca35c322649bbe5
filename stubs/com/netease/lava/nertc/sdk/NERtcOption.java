package com.netease.lava.nertc.sdk;

/** Stand-in for NERTC's engine options. */
public class NERtcOption {
    public int logLevel;
}
