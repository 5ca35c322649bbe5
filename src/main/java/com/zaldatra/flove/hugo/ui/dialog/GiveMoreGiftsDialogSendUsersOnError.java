package com.zaldatra.flove.hugo.ui.dialog;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * Unlike the shared handlers, this one holds a GiveMoreGiftsDialog, so that dialog stays reachable
 * as long as this handler is.
 */
public final class GiveMoreGiftsDialogSendUsersOnError implements OnError {
    private final GiveMoreGiftsDialog dialog;

    public GiveMoreGiftsDialogSendUsersOnError(GiveMoreGiftsDialog giveMoreGiftsDialog) {
        this.dialog = giveMoreGiftsDialog;
    }

    @Override // com.zaldatra.flove.common_base.network.rxhttp.error.OnError
    public final void onError(ErrorInfo errorInfo) {
        // Hands the captured dialog and the error together to the static _lambda$sendUsers$3.
        GiveMoreGiftsDialog._lambda$sendUsers$3(this.dialog, errorInfo);
    }
}
