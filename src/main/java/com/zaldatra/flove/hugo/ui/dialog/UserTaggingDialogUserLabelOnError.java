package com.zaldatra.flove.hugo.ui.dialog;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * Single stateless instance. It captures no dialog and forwards every ErrorInfo unchanged to
 * UserTaggingDialog._lambda$userLabel$6.
 */
public final class UserTaggingDialogUserLabelOnError implements OnError {
    public static final UserTaggingDialogUserLabelOnError INSTANCE = new UserTaggingDialogUserLabelOnError();

    private UserTaggingDialogUserLabelOnError() {
    }

    @Override // com.zaldatra.flove.common_base.network.rxhttp.error.OnError
    public final void onError(ErrorInfo errorInfo) {
        UserTaggingDialog._lambda$userLabel$6(errorInfo);
    }
}
