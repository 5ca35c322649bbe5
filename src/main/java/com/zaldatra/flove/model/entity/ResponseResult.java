package com.zaldatra.flove.model.entity;

/**
 * The envelope of a Retrofit answer: {"code":0,"message":"...","data":...}; code 0 is success.
 */
public class ResponseResult<T> {
    private int code;
    private String message;
    private T data;

    public boolean isSuccess() {
        return code == 0;
    }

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
