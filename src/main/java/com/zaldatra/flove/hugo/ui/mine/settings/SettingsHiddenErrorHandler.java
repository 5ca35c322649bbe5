/*
 * Adapts an OnError callback for a failed request: onError passes the error and the activity
 * captured at construction to SettingsActivity._lambda$hidden$4.
 */
package com.zaldatra.flove.hugo.ui.mine.settings;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

public final class SettingsHiddenErrorHandler implements OnError {
    private final SettingsActivity activity;

    public SettingsHiddenErrorHandler(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        // The target is static, so the stored activity must be passed in explicitly.
        SettingsActivity._lambda$hidden$4(this.activity, errorInfo);
    }
}
