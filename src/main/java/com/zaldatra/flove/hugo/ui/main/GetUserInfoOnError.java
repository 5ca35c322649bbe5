package com.zaldatra.flove.hugo.ui.main;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * Stateless error callback shared through INSTANCE; every failure goes to the getUserInfo handler
 * in MainViewModel.
 */
public final class GetUserInfoOnError implements OnError {
    public static final GetUserInfoOnError INSTANCE = new GetUserInfoOnError();

    private GetUserInfoOnError() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        MainViewModel._lambda$getUserInfo$3(errorInfo);
    }
}
