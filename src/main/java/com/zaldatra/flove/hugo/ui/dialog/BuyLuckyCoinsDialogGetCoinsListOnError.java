package com.zaldatra.flove.hugo.ui.dialog;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * Stateless, single shared INSTANCE; each ErrorInfo goes unchanged to
 * BuyLuckyCoinsDialog._lambda$getCoinsList$5, with no dialog reference kept here.
 */
public final class BuyLuckyCoinsDialogGetCoinsListOnError implements OnError {
    public static final BuyLuckyCoinsDialogGetCoinsListOnError INSTANCE = new BuyLuckyCoinsDialogGetCoinsListOnError();

    private BuyLuckyCoinsDialogGetCoinsListOnError() {
    }

    @Override // com.zaldatra.flove.common_base.network.rxhttp.error.OnError
    public final void onError(ErrorInfo errorInfo) {
        BuyLuckyCoinsDialog._lambda$getCoinsList$5(errorInfo);
    }
}
