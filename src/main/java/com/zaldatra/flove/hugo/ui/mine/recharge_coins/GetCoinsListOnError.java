package com.zaldatra.flove.hugo.ui.mine.recharge_coins;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * Stateless error callback shared through INSTANCE. It forwards every getCoinsList failure to the
 * static handler in RechargeCoinActivity.
 */
public final class GetCoinsListOnError implements OnError {
    public static final GetCoinsListOnError INSTANCE = new GetCoinsListOnError();

    private GetCoinsListOnError() {
    }

    @Override // com.zaldatra.flove.common_base.network.rxhttp.error.OnError
    public final void onError(ErrorInfo errorInfo) {
        // Anything the handler throws, checked exceptions included, leaves onError unwrapped
        // through rethrow.
        try {
            RechargeCoinActivity._lambda$getCoinsList$2(errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
