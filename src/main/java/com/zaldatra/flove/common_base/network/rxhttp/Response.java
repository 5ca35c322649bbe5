package com.zaldatra.flove.common_base.network.rxhttp;

/**
 * The envelope every API answer comes in: {"code":0,"message":"...","data":...}.
 */
public class Response<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
