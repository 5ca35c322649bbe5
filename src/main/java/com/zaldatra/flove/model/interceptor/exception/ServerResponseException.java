/*
 * Unchecked exception carrying a server error code and body; DefaultObserver passes its code and
 * message straight to onException.
 */
package com.zaldatra.flove.model.interceptor.exception;

/**
 * 服务器返回异常,与返回Code码对应
 */
public class ServerResponseException extends RuntimeException{
    public int mErrorCode;
    public Object mBody;

    public ServerResponseException(int errorCode, String message,Object body) {
        super(message);
        mErrorCode = errorCode;
        mBody = body;
    }
}
