package com.zaldatra.flove.hugo.ui.dialog;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * Stateless with a private constructor, so INSTANCE is the only object. Every ErrorInfo goes to
 * GiveMoreGiftsDialog._lambda$getLiveGifts$7 unchanged.
 */
public final class GiveMoreGiftsDialogGetLiveGiftsOnError implements OnError {
    public static final GiveMoreGiftsDialogGetLiveGiftsOnError INSTANCE = new GiveMoreGiftsDialogGetLiveGiftsOnError();

    private GiveMoreGiftsDialogGetLiveGiftsOnError() {
    }

    @Override // com.zaldatra.flove.common_base.network.rxhttp.error.OnError
    public final void onError(ErrorInfo errorInfo) {
        GiveMoreGiftsDialog._lambda$getLiveGifts$7(errorInfo);
    }
}
