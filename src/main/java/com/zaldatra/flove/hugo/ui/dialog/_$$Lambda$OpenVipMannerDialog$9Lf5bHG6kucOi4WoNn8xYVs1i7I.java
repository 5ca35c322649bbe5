package com.zaldatra.flove.hugo.ui.dialog;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * Stateless; the private constructor leaves INSTANCE as the sole object. Forwards each ErrorInfo
 * to OpenVipMannerDialog._lambda$getCoinsList$6 unchanged.
 */
public final class _$$Lambda$OpenVipMannerDialog$9Lf5bHG6kucOi4WoNn8xYVs1i7I implements OnError {
    public static final _$$Lambda$OpenVipMannerDialog$9Lf5bHG6kucOi4WoNn8xYVs1i7I INSTANCE = new _$$Lambda$OpenVipMannerDialog$9Lf5bHG6kucOi4WoNn8xYVs1i7I();

    private _$$Lambda$OpenVipMannerDialog$9Lf5bHG6kucOi4WoNn8xYVs1i7I() {
    }

    @Override // com.zaldatra.flove.common_base.network.rxhttp.error.OnError
    public final void onError(ErrorInfo errorInfo) {
        OpenVipMannerDialog._lambda$getCoinsList$6(errorInfo);
    }
}
