package com.netease.lava.nertc.sdk;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for NERTC's engine parameters: a map of keyed values. */
public class NERtcParameters {
    public static final String KEY_PUBLISH_SELF_STREAM = "key_publish_self_stream";
    private final Map<String, Object> values = new HashMap<>();

    public void set(String key, Object value) {
        values.put(key, value);
    }

    public Object get(String key) {
        return values.get(key);
    }
}
