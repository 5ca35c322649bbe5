/*
 * Stateless OnError callback that forwards each request failure's ErrorInfo to
 * LiveUserInfoDialog._lambda$initView$3; the private constructor leaves INSTANCE as the one shared
 * object.
 */
package com.zaldatra.flove.hugo.ui.live.dialog;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

public final class LiveUserInfoDialogInitErrorHandler implements OnError {

    public static final LiveUserInfoDialogInitErrorHandler INSTANCE = new LiveUserInfoDialogInitErrorHandler();

    private LiveUserInfoDialogInitErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        LiveUserInfoDialog._lambda$initView$3(errorInfo);
    }
}
