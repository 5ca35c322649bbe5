package com.zaldatra.flove.hugo.ui.dialog;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * Stateless OnError handler. The private constructor keeps INSTANCE the only object, so every
 * caller shares it safely.
 */
public final class BuyLuckyCoinsDialogRechargeCoinOnError implements OnError {
    public static final BuyLuckyCoinsDialogRechargeCoinOnError INSTANCE = new BuyLuckyCoinsDialogRechargeCoinOnError();

    private BuyLuckyCoinsDialogRechargeCoinOnError() {
    }

    @Override // com.zaldatra.flove.common_base.network.rxhttp.error.OnError
    public final void onError(ErrorInfo errorInfo) {
        // Passes the ErrorInfo unchanged to the static _lambda$rechargeCoin$7.
        BuyLuckyCoinsDialog._lambda$rechargeCoin$7(errorInfo);
    }
}
