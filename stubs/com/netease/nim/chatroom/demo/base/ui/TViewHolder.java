package com.netease.nim.chatroom.demo.base.ui;

import android.view.LayoutInflater;
import android.view.View;

/**
 * Stand-in for the live demo module's (com.netease.nim.chatroom.demo, missing) list item holder:
 * inflates its layout, finds its views, and is refreshed with each item by TAdapter.
 */
public abstract class TViewHolder {
    protected View view;

    public View getView(LayoutInflater inflater) {
        view = inflater.inflate(getResId(), null);
        inflate();
        return view;
    }

    protected <T extends View> T findView(int resId) {
        return view.findViewById(resId);
    }

    protected abstract int getResId();

    protected abstract void inflate();

    protected abstract void refresh(Object item);

    void bind(Object item) {
        refresh(item);
    }
}
