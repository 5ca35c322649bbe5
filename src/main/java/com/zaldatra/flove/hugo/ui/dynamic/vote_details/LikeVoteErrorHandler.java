/*
 * Binds a VoteDetailsViewModel and two LikeView objects at construction. When OnError fires, it
 * hands them with the ErrorInfo to the static VoteDetailsViewModel._lambda$likeVote$6. Because it
 * carries these values, each use needs its own instance, unlike the shared INSTANCE of the
 * stateless handlers.
 */
package com.zaldatra.flove.hugo.ui.dynamic.vote_details;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.common_base.view.LikeView;

public final class LikeVoteErrorHandler implements OnError {
    private final VoteDetailsViewModel viewModel;
    private final LikeView likeView;
    private final LikeView likeView2;

    /**
     * Arguments are stored as given, with no null check, and keep this same order when forwarded
     * to the delegate.
     */
    public LikeVoteErrorHandler(VoteDetailsViewModel voteDetailsViewModel, LikeView likeView, LikeView likeView2) {
        this.viewModel = voteDetailsViewModel;
        this.likeView = likeView;
        this.likeView2 = likeView2;
    }

    public final void onError(ErrorInfo errorInfo) {
        try {
            VoteDetailsViewModel._lambda$likeVote$6(this.viewModel, this.likeView, this.likeView2, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, so checked exceptions pass through unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
