package com.zaldatra.flove.hugo.ui.dialog;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * Single shared, stateless handler. It keeps no dialog reference and forwards each ErrorInfo to
 * GiveMoreGiftsDialog._lambda$getCoinsList$5.
 */
public final class GiveMoreGiftsDialogGetCoinsListOnError implements OnError {
    public static final GiveMoreGiftsDialogGetCoinsListOnError INSTANCE = new GiveMoreGiftsDialogGetCoinsListOnError();

    private GiveMoreGiftsDialogGetCoinsListOnError() {
    }

    @Override // com.zaldatra.flove.common_base.network.rxhttp.error.OnError
    public final void onError(ErrorInfo errorInfo) {
        GiveMoreGiftsDialog._lambda$getCoinsList$5(errorInfo);
    }
}
