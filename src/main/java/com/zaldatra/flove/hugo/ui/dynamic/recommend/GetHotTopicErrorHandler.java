/*
 * Stateless OnError callback for hot-topic requests that hands each ErrorInfo straight to
 * RecommendDynamicViewModel._lambda$getHotTopic$4.
 */
package com.zaldatra.flove.hugo.ui.dynamic.recommend;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

public final class GetHotTopicErrorHandler implements OnError {
    /**
     * The handler keeps no state, so this one shared instance can serve every request, and the
     * private constructor stops others from being made.
     */
    public static final GetHotTopicErrorHandler INSTANCE = new GetHotTopicErrorHandler();

    private GetHotTopicErrorHandler() {
    }

    @Override // com.zaldatra.flove.common_base.network.rxhttp.error.OnError
    public final void onError(ErrorInfo errorInfo) {
        RecommendDynamicViewModel._lambda$getHotTopic$4(errorInfo);
    }
}
