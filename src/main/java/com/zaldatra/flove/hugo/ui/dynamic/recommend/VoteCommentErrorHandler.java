/*
 * OnError callback for vote-comment requests that passes the ErrorInfo, plus the
 * RecommendDynamicViewModel captured at construction, to
 * RecommendDynamicViewModel._lambda$voteComment$10.
 */
package com.zaldatra.flove.hugo.ui.dynamic.recommend;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

public final class VoteCommentErrorHandler implements OnError {
    private final RecommendDynamicViewModel viewModel;

    /**
     * Unlike the stateless handlers, this one needs a view model instance, so each caller builds
     * its own handler instead of sharing one.
     */
    public VoteCommentErrorHandler(RecommendDynamicViewModel recommendDynamicViewModel) {
        this.viewModel = recommendDynamicViewModel;
    }

    @Override // com.zaldatra.flove.common_base.network.rxhttp.error.OnError
    public final void onError(ErrorInfo errorInfo) {
        RecommendDynamicViewModel._lambda$voteComment$10(this.viewModel, errorInfo);
    }
}
