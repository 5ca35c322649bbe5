package com.zaldatra.flove.common_base.network.rxhttp.error;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A request's error callback: {@code subscribe(onNext, (OnError) error -> ...)} receives the
 * failure as an ErrorInfo. The default bodies stand in OnErrorDefaults, which the handler
 * classes that override accept call.
 */
public interface OnError extends Consumer<Object> {
    @Override
    default void accept(Object throwable) throws Throwable {
        OnErrorDefaults.defaultAccept(this, throwable);
    }

    default void accept(Throwable throwable) throws Exception {
        OnErrorDefaults.defaultAccept(this, throwable);
    }

    void onError(ErrorInfo error) throws Exception;
}
