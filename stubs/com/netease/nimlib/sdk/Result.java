package com.netease.nimlib.sdk;

/**
 * Part of the NIM SDK stand-in: a finished call. The callback set on it gets the outcome on the
 * main looper (at once, if it is set after the outcome is known).
 */
public class Result<T> implements AbortableFuture<T> {
    private final T value;
    private final int code;
    private boolean aborted;

    private Result(T value, int code) {
        this.value = value;
        this.code = code;
    }

    public static <T> Result<T> success(T value) {
        return new Result<>(value, 200);
    }

    public static <T> Result<T> failed(int code) {
        return new Result<>(null, code);
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        NIMClient.post(() -> {
            if (aborted) {
                return;
            }
            if (code == 200) {
                callback.onSuccess(value);
            } else {
                callback.onFailed(code);
            }
        });
    }

    @Override
    public boolean abort() {
        aborted = true;
        return true;
    }
}
