/*
 * Flavor-specific hooks: a name, the main activity class, callbacks on app creation and logout,
 * and a message attachment parser.
 */
package com.zaldatra.flove.hugo.nim.inject;

import android.app.Activity;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

public interface IFlavorDependent {

    String getFlavorName();

    Class<? extends Activity> getMainClass();

    void onApplicationCreate();

    void onLogout();

    MsgAttachmentParser getMsgAttachmentParser();

}
