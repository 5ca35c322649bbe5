/*
 * Adapts VoteDetailsViewModel._lambda$null$3 to the OnError callback, handing it each ErrorInfo
 * unchanged. The class holds no state.
 */
package com.zaldatra.flove.hugo.ui.dynamic.vote_details;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

public final class GenericErrorHandler implements OnError {
    public static final GenericErrorHandler INSTANCE = new GenericErrorHandler();

    /**
     * Private, so INSTANCE stays the only object of this class.
     */
    private GenericErrorHandler() {
    }

    public final void onError(ErrorInfo errorInfo) {
        try {
            VoteDetailsViewModel._lambda$null$3(errorInfo);
        } catch (Throwable thrown) {
            // Anything the delegate throws propagates as the same object, with no wrapping
            // exception added.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, so checked exceptions pass through unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
