package com.zaldatra.flove.hugo.ui.dialog;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * Stateless; the private constructor leaves INSTANCE as the sole object. Forwards each ErrorInfo
 * to OpenVipMannerDialog._lambda$getCoinsList$6 unchanged.
 */
public final class OpenVipMannerDialogGetCoinsListOnError implements OnError {
    public static final OpenVipMannerDialogGetCoinsListOnError INSTANCE = new OpenVipMannerDialogGetCoinsListOnError();

    private OpenVipMannerDialogGetCoinsListOnError() {
    }

    @Override // com.zaldatra.flove.common_base.network.rxhttp.error.OnError
    public final void onError(ErrorInfo errorInfo) {
        OpenVipMannerDialog._lambda$getCoinsList$6(errorInfo);
    }
}
