package com.zaldatra.flove.hugo.ui.main;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * Stateless error callback shared through INSTANCE; every failure goes to the getSignLogs handler
 * in MainViewModel.
 */
public final class GetSignLogsOnError implements OnError {
    public static final GetSignLogsOnError INSTANCE = new GetSignLogsOnError();

    private GetSignLogsOnError() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        MainViewModel._lambda$getSignLogs$5(errorInfo);
    }
}
