/*
 * Adapts an OnError callback for a failed request: onError passes the error and the activity
 * captured at construction to BlackListActivity._lambda$getBlackList$6.
 */
package com.zaldatra.flove.hugo.ui.mine.settings;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

public final class BlackListLoadErrorHandler implements OnError {
    private final BlackListActivity activity;

    public BlackListLoadErrorHandler(BlackListActivity blackListActivity) {
        this.activity = blackListActivity;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        // The target is static, so the stored activity must be passed in explicitly.
        BlackListActivity._lambda$getBlackList$6(this.activity, errorInfo);
    }
}
