package com.netease.lava.nertc.sdk.video;

/** Stand-in for NERTC's camera stream settings. */
public class NERtcVideoConfig extends NERtcEncodeConfig {
    public enum NERtcDegradationPreference {
        DEGRADATION_DEFAULT, DEGRADATION_MAINTAIN_FRAMERATE, DEGRADATION_MAINTAIN_QUALITY, DEGRADATION_BALANCED
    }

    public boolean frontCamera = true;
    public NERtcDegradationPreference degradationPrefer = NERtcDegradationPreference.DEGRADATION_DEFAULT;
}
