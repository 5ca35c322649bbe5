/*
 * Gift kinds keyed by integer code, with typeOfValue mapping a code back to its constant.
 */
package com.zaldatra.flove.common_base.constant;

/**
 * 礼物类型
 */
public enum GiftType {
    UNKNOWN(-1),
    ROSE(0),
    CHOCOLATE(1),
    BEAR(2),
    ICECREAM(3);

    private final int value;

    GiftType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Scans values() in order; any code outside 0 to 3, such as 7, yields UNKNOWN.
     */
    public static GiftType typeOfValue(int value) {
        for (GiftType giftType: values()) {
            if (giftType.getValue() == value) {
                return giftType;
            }
        }
        return UNKNOWN;
    }
}
