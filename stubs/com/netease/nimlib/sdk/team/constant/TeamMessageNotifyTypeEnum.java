package com.netease.nimlib.sdk.team.constant;

/** Stand-in for the NIM SDK's team message notification modes. */
public enum TeamMessageNotifyTypeEnum {
    All(0), Manager(1), Mute(2);

    private final int value;

    TeamMessageNotifyTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
