/*
 * Holds a VoteDetailsViewModel from construction and forwards it together with each ErrorInfo to
 * the static VoteDetailsViewModel._lambda$voteComment$18, letting that method act as an OnError
 * callback.
 */
package com.zaldatra.flove.hugo.ui.dynamic.vote_details;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

public final class VoteCommentErrorHandler implements OnError {
    private final VoteDetailsViewModel viewModel;

    public VoteCommentErrorHandler(VoteDetailsViewModel voteDetailsViewModel) {
        // No null check is made, so a null view model is passed on to the delegate as is.
        this.viewModel = voteDetailsViewModel;
    }

    public final void onError(ErrorInfo errorInfo) {
        try {
            VoteDetailsViewModel._lambda$voteComment$18(this.viewModel, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, so checked exceptions pass through unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
