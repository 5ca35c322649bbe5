package com.zaldatra.flove.hugo.ui.dialog;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * One shared, stateless instance. No dialog is captured, so errors reach
 * OpenVipDialog._lambda$getRanks$14 without any dialog context.
 */
public final class _$$Lambda$OpenVipDialog$f3kdfhDyTkaXMcImjQ6jVN29wcs implements OnError {
    public static final _$$Lambda$OpenVipDialog$f3kdfhDyTkaXMcImjQ6jVN29wcs INSTANCE = new _$$Lambda$OpenVipDialog$f3kdfhDyTkaXMcImjQ6jVN29wcs();

    private _$$Lambda$OpenVipDialog$f3kdfhDyTkaXMcImjQ6jVN29wcs() {
    }

    @Override // com.zaldatra.flove.common_base.network.rxhttp.error.OnError
    public final void onError(ErrorInfo errorInfo) {
        OpenVipDialog._lambda$getRanks$14(errorInfo);
    }
}
