package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;

import java.io.Serializable;

/**
 * Stand-in for the NIM UIKit's action of a chat screen's "more" panel: an icon, a title, and what a
 * tap does in the chat it is shown in.
 */
public abstract class BaseAction implements Serializable {
    private final int iconResId;
    private final int titleId;
    private transient Activity activity;
    private String account;

    protected BaseAction(int iconResId, int titleId) {
        this.iconResId = iconResId;
        this.titleId = titleId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleId() {
        return titleId;
    }

    /** The chat screen showing this action and the session (account or team id) it is for. */
    public void setContainer(Activity activity, String account) {
        this.activity = activity;
        this.account = account;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getAccount() {
        return account;
    }

    public abstract void onClick();
}
