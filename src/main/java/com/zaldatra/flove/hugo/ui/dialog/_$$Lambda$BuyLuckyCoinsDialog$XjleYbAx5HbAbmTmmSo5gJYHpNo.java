package com.zaldatra.flove.hugo.ui.dialog;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * Stateless, single shared INSTANCE; each ErrorInfo goes unchanged to
 * BuyLuckyCoinsDialog._lambda$getCoinsList$5, with no dialog reference kept here.
 */
public final class _$$Lambda$BuyLuckyCoinsDialog$XjleYbAx5HbAbmTmmSo5gJYHpNo implements OnError {
    public static final _$$Lambda$BuyLuckyCoinsDialog$XjleYbAx5HbAbmTmmSo5gJYHpNo INSTANCE = new _$$Lambda$BuyLuckyCoinsDialog$XjleYbAx5HbAbmTmmSo5gJYHpNo();

    private _$$Lambda$BuyLuckyCoinsDialog$XjleYbAx5HbAbmTmmSo5gJYHpNo() {
    }

    @Override // com.zaldatra.flove.common_base.network.rxhttp.error.OnError
    public final void onError(ErrorInfo errorInfo) {
        BuyLuckyCoinsDialog._lambda$getCoinsList$5(errorInfo);
    }
}
