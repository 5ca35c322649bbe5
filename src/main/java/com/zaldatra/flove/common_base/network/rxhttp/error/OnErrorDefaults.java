package com.zaldatra.flove.common_base.network.rxhttp.error;

/**
 * The default bodies of OnError's accept methods, callable from classes that override accept.
 */
public final class OnErrorDefaults {
    private OnErrorDefaults() {
    }

    public static void defaultAccept(OnError onError, Object throwable) throws Throwable {
        onError.accept((Throwable) throwable);
    }

    public static void defaultAccept(OnError onError, Throwable throwable) throws Exception {
        onError.onError(new ErrorInfo(throwable));
    }
}
