package com.netease.nim.chatroom.demo.im.session;

import android.app.Activity;
import android.widget.EditText;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * Stand-in for the live demo module's (com.netease.nim.chatroom.demo, missing) session container:
 * the screen, the chat room id, its host callbacks and the text box the panels share.
 */
public class Container {
    public final Activity activity;
    public final String account;
    public final SessionTypeEnum sessionType;
    public final ModuleProxy proxy;
    public final EditText mInputEdit;

    public Container(Activity activity, String account, SessionTypeEnum sessionType, ModuleProxy proxy, EditText mInputEdit) {
        this.activity = activity;
        this.account = account;
        this.sessionType = sessionType;
        this.proxy = proxy;
        this.mInputEdit = mInputEdit;
    }
}
