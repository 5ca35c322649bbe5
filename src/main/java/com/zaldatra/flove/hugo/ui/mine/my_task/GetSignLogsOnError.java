package com.zaldatra.flove.hugo.ui.mine.my_task;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * Stateless shared instance that passes getSignLogs request errors to MyTaskViewModel's static
 * handler for that call.
 */
public final class GetSignLogsOnError implements OnError {
    public static final GetSignLogsOnError INSTANCE = new GetSignLogsOnError();

    private GetSignLogsOnError() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        MyTaskViewModel._lambda$getSignLogs$17(errorInfo);
    }
}
