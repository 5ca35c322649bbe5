/*
 * Captures a VoteDetailsViewModel and, when OnError fires, passes it with the ErrorInfo to the
 * static VoteDetailsViewModel._lambda$getMomentComments$10. The field is final, so one handler
 * stays tied to one view model.
 */
package com.zaldatra.flove.hugo.ui.dynamic.vote_details;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

public final class MomentCommentsErrorHandler implements OnError {
    private final VoteDetailsViewModel viewModel;

    public MomentCommentsErrorHandler(VoteDetailsViewModel voteDetailsViewModel) {
        this.viewModel = voteDetailsViewModel;
    }

    public final void onError(ErrorInfo errorInfo) {
        try {
            VoteDetailsViewModel._lambda$getMomentComments$10(this.viewModel, errorInfo);
        } catch (Throwable thrown) {
            // Whatever the delegate throws leaves onError as that same throwable.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, so checked exceptions pass through unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
