package com.netease.nimlib.sdk.mixpush;

import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;

/** Stand-in for the NIM SDK's MixPushService: reads an FCM notification's extras from an intent. */
public class MixPushService {
    public boolean isFCMIntent(Intent intent) {
        return intent != null && intent.hasExtra("google.message_id");
    }

    /** The intent's extras as a JSON object text. */
    public String parseFCMPayload(Intent intent) {
        JSONObject out = new JSONObject();
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null) {
            for (String k : extras.keySet()) {
                try {
                    out.put(k, String.valueOf(extras.get(k)));
                } catch (org.json.JSONException ignored) {
                    // keys are strings: put does not fail
                }
            }
        }
        return out.toString();
    }
}
