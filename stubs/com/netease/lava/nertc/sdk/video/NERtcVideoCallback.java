package com.netease.lava.nertc.sdk.video;

/** Stand-in for NERTC's captured-frame hook; the stand-in captures nothing, so it is never called. */
public interface NERtcVideoCallback {
}
