package com.netease.nim.chatroom.demo.im.session.input;

import java.io.Serializable;

/**
 * Stand-in for the live demo module's (com.netease.nim.chatroom.demo, missing) input panel
 * options: which of the voice switch, more-actions and emoji buttons show.
 */
public class InputConfig implements Serializable {
    public boolean isTextAudioSwitchShow = true;
    public boolean isMoreFunctionShow = true;
    public boolean isEmojiButtonShow = true;

    public InputConfig() {
    }

    public InputConfig(boolean isTextAudioSwitchShow, boolean isMoreFunctionShow, boolean isEmojiButtonShow) {
        this.isTextAudioSwitchShow = isTextAudioSwitchShow;
        this.isMoreFunctionShow = isMoreFunctionShow;
        this.isEmojiButtonShow = isEmojiButtonShow;
    }
}
