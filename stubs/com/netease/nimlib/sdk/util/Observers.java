package com.netease.nimlib.sdk.util;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;

import java.util.ArrayList;
import java.util.List;

/** Part of the NIM SDK stand-in: the observers of one event, called on the main looper. */
public class Observers<T> {
    private final List<Observer<T>> list = new ArrayList<>();

    public synchronized void observe(Observer<T> observer, boolean register) {
        if (observer == null) {
            return;
        }
        list.remove(observer);
        if (register) {
            list.add(observer);
        }
    }

    public void fire(T event) {
        List<Observer<T>> copy;
        synchronized (this) {
            copy = new ArrayList<>(list);
        }
        NIMClient.post(() -> {
            for (Observer<T> o : copy) {
                o.onEvent(event);
            }
        });
    }
}
