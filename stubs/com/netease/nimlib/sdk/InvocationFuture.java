package com.netease.nimlib.sdk;

/** Stand-in for the NIM SDK's InvocationFuture: the result of an asynchronous service call. */
public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
