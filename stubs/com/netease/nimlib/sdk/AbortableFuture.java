package com.netease.nimlib.sdk;

/** Stand-in for the NIM SDK's AbortableFuture: an InvocationFuture that can be abandoned. */
public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
