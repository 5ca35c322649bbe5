package com.netease.nim.chatroom.demo.im.session;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Stand-in for the live demo module's (com.netease.nim.chatroom.demo, missing) session host
 * callbacks, which the input and message list panels call.
 */
public interface ModuleProxy {
    boolean sendMessage(IMMessage msg);

    void onInputPanelExpand();

    void shouldCollapseInputPanel();

    boolean isLongClickEnabled();
}
