/*
 * Maps the two negative internal error codes to fixed Chinese messages; any other code returns the
 * caller's msg unchanged, even when it is null.
 */
package com.zaldatra.flove.ui.common;

public class ExceptionManager {
    /**
     * 返回值为空
     */
    public static final int CODE_RESULT_NULL = -500;
    /**
     * 解析数据异常
     */
    public static final int CODE_DATA_ERROR = CODE_RESULT_NULL - 1;

    public static String handlerException(int exceptionCode, String msg) {
        String errorMsg = msg;
        switch (exceptionCode) {
            case CODE_DATA_ERROR:
                errorMsg = "解析数据异常";
                break;
            case CODE_RESULT_NULL:
                errorMsg = "返回数据为空";
                break;
        }
        return errorMsg;
    }
}
