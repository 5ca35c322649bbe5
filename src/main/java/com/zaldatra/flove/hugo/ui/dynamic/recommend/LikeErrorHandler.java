/*
 * Stateless OnError callback that passes each ErrorInfo to
 * RecommendDynamicViewModel._lambda$like$14, with no view model or view involved.
 */
package com.zaldatra.flove.hugo.ui.dynamic.recommend;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

public final class LikeErrorHandler implements OnError {
    /**
     * One shared instance is enough because the handler has no fields.
     */
    public static final LikeErrorHandler INSTANCE = new LikeErrorHandler();

    private LikeErrorHandler() {
    }

    @Override // com.zaldatra.flove.common_base.network.rxhttp.error.OnError
    public final void onError(ErrorInfo errorInfo) {
        RecommendDynamicViewModel._lambda$like$14(errorInfo);
    }
}
