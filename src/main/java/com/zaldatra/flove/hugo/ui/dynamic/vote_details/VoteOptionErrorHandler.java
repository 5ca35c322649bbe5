/*
 * Wraps VoteDetailsViewModel._lambda$voteOption$16 as a stateless OnError callback, handing it
 * each ErrorInfo as received and exposing one shared INSTANCE.
 */
package com.zaldatra.flove.hugo.ui.dynamic.vote_details;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

public final class VoteOptionErrorHandler implements OnError {
    public static final VoteOptionErrorHandler INSTANCE = new VoteOptionErrorHandler();

    /**
     * Private, so callers use INSTANCE instead of creating new handlers.
     */
    private VoteOptionErrorHandler() {
    }

    public final void onError(ErrorInfo errorInfo) {
        try {
            VoteDetailsViewModel._lambda$voteOption$16(errorInfo);
        } catch (Throwable thrown) {
            // Exceptions from the delegate are relayed unchanged rather than logged or wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, so checked exceptions pass through unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
