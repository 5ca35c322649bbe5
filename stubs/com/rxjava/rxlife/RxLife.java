package com.rxjava.rxlife;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for RxLife: {@code observable.to(RxLife.toMain(owner))} delivers on the main thread and
 * disposes the subscription when the owner is destroyed or the view leaves its window.
 */
public final class RxLife {
    private RxLife() {
    }

    public static <T> RxConverter<T> toMain(LifecycleOwner owner) {
        return new RxConverter<>(Scope.of(owner));
    }

    public static <T> RxConverter<T> toMain(View view) {
        return new RxConverter<>(Scope.of(view));
    }
}
