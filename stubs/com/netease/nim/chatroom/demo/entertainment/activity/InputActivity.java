package com.netease.nim.chatroom.demo.entertainment.activity;

import android.app.Activity;

import com.netease.nim.chatroom.demo.im.session.input.InputConfig;

/**
 * Stand-in for the live demo module's (com.netease.nim.chatroom.demo, missing) full-screen text
 * input. The live room types in its own text box; this opens nothing.
 */
public class InputActivity {
    public interface InputActivityProxy {
        void onSendMessage(String text);
    }

    public static void startActivityForResult(Activity activity, String text, InputConfig inputConfig, InputActivityProxy proxy) {
    }
}
