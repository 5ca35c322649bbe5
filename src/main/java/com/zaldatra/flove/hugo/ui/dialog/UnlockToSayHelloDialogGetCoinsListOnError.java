package com.zaldatra.flove.hugo.ui.dialog;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * A private constructor keeps INSTANCE the only object, and holding no state lets it be shared.
 * Errors go to UnlockToSayHelloDialog._lambda$getCoinsList$6.
 */
public final class UnlockToSayHelloDialogGetCoinsListOnError implements OnError {
    public static final UnlockToSayHelloDialogGetCoinsListOnError INSTANCE = new UnlockToSayHelloDialogGetCoinsListOnError();

    private UnlockToSayHelloDialogGetCoinsListOnError() {
    }

    @Override // com.zaldatra.flove.common_base.network.rxhttp.error.OnError
    public final void onError(ErrorInfo errorInfo) {
        UnlockToSayHelloDialog._lambda$getCoinsList$6(errorInfo);
    }
}
