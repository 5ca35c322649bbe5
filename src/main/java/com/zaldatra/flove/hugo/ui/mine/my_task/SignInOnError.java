package com.zaldatra.flove.hugo.ui.mine.my_task;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * Stateless shared instance that passes signIn request errors to MyTaskViewModel's static handler
 * for that call.
 */
public final class SignInOnError implements OnError {
    public static final SignInOnError INSTANCE = new SignInOnError();

    private SignInOnError() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        MyTaskViewModel._lambda$signIn$15(errorInfo);
    }
}
