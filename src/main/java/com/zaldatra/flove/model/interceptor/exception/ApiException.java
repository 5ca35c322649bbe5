package com.zaldatra.flove.model.interceptor.exception;

/**
 * An answer whose code is not 0: its code and the server's message, for DefaultObserver.
 */
public class ApiException extends RuntimeException {
    private final int errorCode;

    public ApiException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
