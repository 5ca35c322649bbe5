/*
 * Stateless OnError callback that forwards each ErrorInfo from a vote-option request to
 * RecommendDynamicViewModel._lambda$voteOption$8.
 */
package com.zaldatra.flove.hugo.ui.dynamic.recommend;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

public final class VoteOptionErrorHandler implements OnError {
    /**
     * It needs no view model, so one shared instance serves every call.
     */
    public static final VoteOptionErrorHandler INSTANCE = new VoteOptionErrorHandler();

    private VoteOptionErrorHandler() {
    }

    @Override // com.zaldatra.flove.common_base.network.rxhttp.error.OnError
    public final void onError(ErrorInfo errorInfo) {
        RecommendDynamicViewModel._lambda$voteOption$8(errorInfo);
    }
}
