/*
 * Abstract android.app.Dialog subclass that adds one tag field that subclasses can read, plus a
 * map of tags by key. Both are set through chained setters that return this.
 */
package com.zaldatra.flove.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * A dialog that carries tags: one plain tag and any number under keys.
 */
public abstract class BaseDialog extends android.app.Dialog {
    protected Object tag;
    private final Map<String, Object> tags = new HashMap<>();

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public BaseDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public BaseDialog setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Putting a second value under the same key replaces the first; HashMap also accepts a null
     * key or value.
     */
    public BaseDialog setTag(String key, Object tag) {
        tags.put(key, tag);
        return this;
    }
}
