package com.zaldatra.flove.hugo.ui.dialog;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * Carries no state, so the single INSTANCE is reused for every request. Errors pass unchanged to
 * PromptCompleteMaterialDialog._lambda$getEditUserInfo$6.
 */
public final class PromptCompleteMaterialDialogGetEditUserInfoOnError implements OnError {
    public static final PromptCompleteMaterialDialogGetEditUserInfoOnError INSTANCE = new PromptCompleteMaterialDialogGetEditUserInfoOnError();

    private PromptCompleteMaterialDialogGetEditUserInfoOnError() {
    }

    @Override // com.zaldatra.flove.common_base.network.rxhttp.error.OnError
    public final void onError(ErrorInfo errorInfo) {
        PromptCompleteMaterialDialog._lambda$getEditUserInfo$6(errorInfo);
    }
}
