package com.netease.nimlib.sdk.avchat.model;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the old NIM AVChat SDK's channel parameters: a map of named values. */
public class AVChatParameters {
    public static final String KEY_AUDIO_REPORT_SPEAKER = "audio_report_speaker";
    public static final String KEY_SESSION_LIVE_MODE = "session_live_mode";
    public static final String KEY_SESSION_MULTI_MODE_USER_ROLE = "session_multi_mode_user_role";
    public static final String KEY_VIDEO_FIXED_CROP_RATIO = "video_fixed_crop_ratio";
    public static final String KEY_VIDEO_CAPTURE_ORIENTATION = "video_capture_orientation";
    public static final String KEY_VIDEO_ROTATE_IN_RENDING = "video_rotate_in_rending";

    /**
     * The values are only stored and nothing reads them, so unlike in the SDK, no setting takes
     * effect.
     */
    private final Map<String, Object> values = new HashMap<>();

    public void setBoolean(String key, boolean value) {
        values.put(key, value);
    }

    public void setInteger(String key, int value) {
        values.put(key, value);
    }
}
