/*
 * Adapts VoteDetailsViewModel._lambda$commentLike$8 to the OnError callback by passing each
 * ErrorInfo straight through. With no fields, the one shared INSTANCE serves every caller.
 */
package com.zaldatra.flove.hugo.ui.dynamic.vote_details;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

public final class CommentLikeErrorHandler implements OnError {
    public static final CommentLikeErrorHandler INSTANCE = new CommentLikeErrorHandler();

    private CommentLikeErrorHandler() {
    }

    public final void onError(ErrorInfo errorInfo) {
        try {
            VoteDetailsViewModel._lambda$commentLike$8(errorInfo);
        } catch (Throwable thrown) {
            // rethrow never returns, so this throw only ends the path for Java's flow rules, and
            // the original throwable escapes unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, so checked exceptions pass through unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
