package com.zaldatra.flove.hugo.ui.main;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * Stateless error callback shared through INSTANCE; every failure goes to the httpDelUser handler
 * in MainViewModel.
 */
public final class HttpDelUserOnError implements OnError {
    public static final HttpDelUserOnError INSTANCE = new HttpDelUserOnError();

    private HttpDelUserOnError() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        MainViewModel._lambda$httpDelUser$7(errorInfo);
    }
}
