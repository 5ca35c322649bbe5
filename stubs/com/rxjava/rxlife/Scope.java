package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Part of the RxLife stand-in: ends a subscription when a lifecycle owner is destroyed or a view
 * is detached from its window.
 */
abstract class Scope {
    abstract void bind(Disposable disposable);

    static Scope of(LifecycleOwner owner) {
        return new Scope() {
            @Override
            void bind(Disposable disposable) {
                onMain(() -> {
                    Lifecycle lifecycle = owner.getLifecycle();
                    if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                        disposable.dispose();
                        return;
                    }
                    lifecycle.addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                lifecycle.removeObserver(this);
                                disposable.dispose();
                            }
                        }
                    });
                });
            }
        };
    }

    static Scope of(View view) {
        return new Scope() {
            @Override
            void bind(Disposable disposable) {
                onMain(() -> view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        v.removeOnAttachStateChangeListener(this);
                        disposable.dispose();
                    }
                }));
            }
        };
    }

    private static void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
