/*
 * Mic-link states keyed by integer code; typeOfValue maps a code back to a state.
 */
package com.zaldatra.flove.common_base.constant;

/**
 * @ClassName:MicStateEnum
 * @Description:连麦状态
 *
 */
public enum MicStateEnum {
    //未向房主申请连麦
    NONE(0),
    //正在等待用户上麦
    WAITING(1),
    CONNECTING(2),
    CONNECTED(3),
    LEAVING(4);

    private final int value;

    MicStateEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns NONE for any code outside 0 to 4, such as 9, so callers never receive null.
     */
    public static MicStateEnum typeOfValue(int value) {
        for (MicStateEnum stateEnum: values()) {
            if (stateEnum.getValue() == value) {
                return stateEnum;
            }
        }
        return NONE;
    }
}
