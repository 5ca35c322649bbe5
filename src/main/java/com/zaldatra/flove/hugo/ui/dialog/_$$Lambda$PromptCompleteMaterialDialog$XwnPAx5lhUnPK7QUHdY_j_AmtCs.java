package com.zaldatra.flove.hugo.ui.dialog;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * Carries no state, so the single INSTANCE is reused for every request. Errors pass unchanged to
 * PromptCompleteMaterialDialog._lambda$getEditUserInfo$6.
 */
public final class _$$Lambda$PromptCompleteMaterialDialog$XwnPAx5lhUnPK7QUHdY_j_AmtCs implements OnError {
    public static final _$$Lambda$PromptCompleteMaterialDialog$XwnPAx5lhUnPK7QUHdY_j_AmtCs INSTANCE = new _$$Lambda$PromptCompleteMaterialDialog$XwnPAx5lhUnPK7QUHdY_j_AmtCs();

    private _$$Lambda$PromptCompleteMaterialDialog$XwnPAx5lhUnPK7QUHdY_j_AmtCs() {
    }

    @Override // com.zaldatra.flove.common_base.network.rxhttp.error.OnError
    public final void onError(ErrorInfo errorInfo) {
        PromptCompleteMaterialDialog._lambda$getEditUserInfo$6(errorInfo);
    }
}
