/*
 * Passes every ErrorInfo received through OnError to VoteDetailsViewModel._lambda$getLikeList$14.
 * Being stateless, it is reached through the shared INSTANCE.
 */
package com.zaldatra.flove.hugo.ui.dynamic.vote_details;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

public final class LikeListErrorHandler implements OnError {
    public static final LikeListErrorHandler INSTANCE = new LikeListErrorHandler();

    private LikeListErrorHandler() {
    }

    public final void onError(ErrorInfo errorInfo) {
        try {
            // Failures inside the delegate are not handled here; the catch below only relays them.
            VoteDetailsViewModel._lambda$getLikeList$14(errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, so checked exceptions pass through unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
