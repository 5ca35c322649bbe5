/*
 * Stateless OnError callback that passes each ErrorInfo on to LiveUserInfoDialog._lambda$null$6;
 * since the constructor is private, all callers share INSTANCE.
 */
package com.zaldatra.flove.hugo.ui.live.dialog;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

public final class LiveUserInfoDialogNullErrorHandler implements OnError {
    public static final LiveUserInfoDialogNullErrorHandler INSTANCE = new LiveUserInfoDialogNullErrorHandler();

    private LiveUserInfoDialogNullErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        LiveUserInfoDialog._lambda$null$6(errorInfo);
    }
}
