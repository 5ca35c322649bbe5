package com.zaldatra.flove.hugo.ui.dialog;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * Holds one SayHelloDialog for its lifetime. Each error is forwarded together with it, which keeps
 * that dialog reachable meanwhile.
 */
public final class SayHelloDialogGreetLogOnError implements OnError {
    private final SayHelloDialog dialog;

    public SayHelloDialogGreetLogOnError(SayHelloDialog sayHelloDialog) {
        this.dialog = sayHelloDialog;
    }

    @Override // com.zaldatra.flove.common_base.network.rxhttp.error.OnError
    public final void onError(ErrorInfo errorInfo) {
        // Calls the static _lambda$greetLog$6 with the stored dialog first, then the ErrorInfo.
        SayHelloDialog._lambda$greetLog$6(this.dialog, errorInfo);
    }
}
