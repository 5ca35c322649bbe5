/*
 * Serves VoteDetailsViewModel._lambda$getVoteDetail$12 as an OnError callback, forwarding each
 * ErrorInfo without change. It keeps no state, so INSTANCE is created once when the class loads
 * and then reused.
 */
package com.zaldatra.flove.hugo.ui.dynamic.vote_details;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

public final class VoteDetailErrorHandler implements OnError {
    public static final VoteDetailErrorHandler INSTANCE = new VoteDetailErrorHandler();

    private VoteDetailErrorHandler() {
    }

    public final void onError(ErrorInfo errorInfo) {
        try {
            VoteDetailsViewModel._lambda$getVoteDetail$12(errorInfo);
        } catch (Throwable thrown) {
            // This outer throw is never reached, because rethrow throws first and the original
            // throwable propagates.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, so checked exceptions pass through unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
