/*
 * PK states keyed by integer codes 0 to 6; typeOfValue converts a code back into a state.
 */
package com.zaldatra.flove.common_base.constant;

/**
 * @ClassName:PKStateEnum
 * @Description:pk状态
 *
 */
public enum PKStateEnum {

    //未向pk
    NONE(0),
    //正在等待对方上麦
    WAITING(1),
    //已上麦，等待pk
    ONLINE(2),
    //正被邀请pk
    BE_INVITATION(3),
    //PK中
    PKING(4),
    //邀请超时
    INVITE_TIME_OUT(5),
    //退出pk
    EXITED(6);

    private final int value;

    PKStateEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Scans values() in order; codes outside 0 to 6, such as 9, map to NONE, so callers never
     * receive null.
     */
    public static PKStateEnum typeOfValue(int value) {
        for (PKStateEnum pkStateEnum: values()) {
            if (pkStateEnum.getValue() == value) {
                return pkStateEnum;
            }
        }
        return NONE;
    }
}
