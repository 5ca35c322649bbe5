package com.zaldatra.flove.hugo.ui.mine.recharge_coins;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * Stateless error callback shared through INSTANCE. It forwards every rechargeCoin failure to the
 * static handler in RechargeCoinActivity.
 */
public final class RechargeCoinOnError implements OnError {
    public static final RechargeCoinOnError INSTANCE = new RechargeCoinOnError();

    private RechargeCoinOnError() {
    }

    @Override // com.zaldatra.flove.common_base.network.rxhttp.error.OnError
    public final void onError(ErrorInfo errorInfo) {
        // Anything the handler throws, checked exceptions included, leaves onError unwrapped
        // through rethrow.
        try {
            RechargeCoinActivity._lambda$rechargeCoin$4(errorInfo);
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
