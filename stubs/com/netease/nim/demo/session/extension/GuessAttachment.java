package com.netease.nim.demo.session.extension;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/** Stand-in for the NIM demo module's rock-paper-scissors message. */
public class GuessAttachment implements MsgAttachment {
    public enum Guess {
        Shitou("石头"), Jiandao("剪刀"), Bu("布");

        private final String desc;

        Guess(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }

    private final Guess value;

    public GuessAttachment(Guess value) {
        this.value = value;
    }

    public Guess getValue() {
        return value;
    }

    @Override
    public String toJson(boolean send) {
        return "{\"value\":" + value.ordinal() + "}";
    }
}
