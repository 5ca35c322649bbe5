package com.zaldatra.flove.common_base.constant;

/**
 * @ClassName:NetStateType
 * @Description:网络质量
 *
 */
public enum  NetStateType {
    //网络流畅
    SMOOTH,
    //网络一般
    COMMON,
    //网络较差
    POOR,
    //网络不好
    BAD
}
