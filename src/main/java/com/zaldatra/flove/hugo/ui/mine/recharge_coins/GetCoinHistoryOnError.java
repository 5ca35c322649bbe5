package com.zaldatra.flove.hugo.ui.mine.recharge_coins;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * Stateless error callback shared through INSTANCE. It forwards every getCoinHistory failure to
 * the static handler in BillDetailsActivity.
 */
public final class GetCoinHistoryOnError implements OnError {
    public static final GetCoinHistoryOnError INSTANCE = new GetCoinHistoryOnError();

    private GetCoinHistoryOnError() {
    }

    @Override // com.zaldatra.flove.common_base.network.rxhttp.error.OnError
    public final void onError(ErrorInfo errorInfo) {
        // Anything the handler throws, checked exceptions included, leaves onError unwrapped
        // through rethrow.
        try {
            BillDetailsActivity._lambda$getCoinHistory$1(errorInfo);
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
