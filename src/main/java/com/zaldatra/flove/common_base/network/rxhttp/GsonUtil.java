package com.zaldatra.flove.common_base.network.rxhttp;

/**
 * The Gson helper ResponseParser reads data with; the same one RxHttp uses.
 */
public class GsonUtil extends rxhttp.wrapper.utils.GsonUtil {
}
