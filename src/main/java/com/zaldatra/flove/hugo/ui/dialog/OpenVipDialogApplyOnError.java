package com.zaldatra.flove.hugo.ui.dialog;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * Keeps the OpenVipDialog given at construction. It is passed with each ErrorInfo, so a new
 * handler is needed per dialog.
 */
public final class OpenVipDialogApplyOnError implements OnError {
    private final OpenVipDialog dialog;

    public OpenVipDialogApplyOnError(OpenVipDialog openVipDialog) {
        this.dialog = openVipDialog;
    }

    @Override // com.zaldatra.flove.common_base.network.rxhttp.error.OnError
    public final void onError(ErrorInfo errorInfo) {
        // The static _lambda$apply$11 receives the dialog explicitly as its first argument.
        OpenVipDialog._lambda$apply$11(this.dialog, errorInfo);
    }
}
