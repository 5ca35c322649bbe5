package com.zaldatra.flove.hugo.ui.mine.my_task;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * Stateless shared instance that passes turnOnPush request errors to MyTaskViewModel's static
 * handler for that call.
 */
public final class TurnOnPushOnError implements OnError {
    public static final TurnOnPushOnError INSTANCE = new TurnOnPushOnError();

    private TurnOnPushOnError() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        MyTaskViewModel._lambda$turnOnPush$13(errorInfo);
    }
}
