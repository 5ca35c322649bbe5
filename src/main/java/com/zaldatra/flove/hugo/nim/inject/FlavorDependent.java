package com.zaldatra.flove.hugo.nim.inject;

import android.app.Activity;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.zaldatra.flove.hugo.nim.session.extension.CustomAttachParser;
import com.zaldatra.flove.hugo.ui.main.MainActivity;

/**
 * The app's one flavor: its main screen and its custom message parser; nothing of its own to
 * set up at start or to clear on logout.
 */
public class FlavorDependent implements IFlavorDependent {
    private static final FlavorDependent INSTANCE = new FlavorDependent();

    public static FlavorDependent getInstance() {
        return INSTANCE;
    }

    @Override
    public String getFlavorName() {
        return "flove";
    }

    @Override
    public Class<? extends Activity> getMainClass() {
        return MainActivity.class;
    }

    @Override
    public void onApplicationCreate() {
    }

    @Override
    public void onLogout() {
    }

    @Override
    public MsgAttachmentParser getMsgAttachmentParser() {
        return new CustomAttachParser();
    }
}
