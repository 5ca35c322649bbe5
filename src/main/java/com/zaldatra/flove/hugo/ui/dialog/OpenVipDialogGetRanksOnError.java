package com.zaldatra.flove.hugo.ui.dialog;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * One shared, stateless instance. No dialog is captured, so errors reach
 * OpenVipDialog._lambda$getRanks$14 without any dialog context.
 */
public final class OpenVipDialogGetRanksOnError implements OnError {
    public static final OpenVipDialogGetRanksOnError INSTANCE = new OpenVipDialogGetRanksOnError();

    private OpenVipDialogGetRanksOnError() {
    }

    @Override // com.zaldatra.flove.common_base.network.rxhttp.error.OnError
    public final void onError(ErrorInfo errorInfo) {
        OpenVipDialog._lambda$getRanks$14(errorInfo);
    }
}
