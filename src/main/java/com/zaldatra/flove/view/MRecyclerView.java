/*
 * A RecyclerView subclass that adds no behaviour; its three constructors forward to
 * RecyclerView's.
 */
package com.zaldatra.flove.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's list view: a RecyclerView.
 */
public class MRecyclerView extends RecyclerView {

    public MRecyclerView(@NonNull Context context) {
        super(context);
    }

    /**
     * The form layout inflation calls when the view appears in XML.
     */
    public MRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
