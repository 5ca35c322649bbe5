/*
 * Stateless OnError callback that forwards each ErrorInfo to
 * RecommendDynamicViewModel._lambda$like$12, the static method LikeErrorHandler does not use.
 */
package com.zaldatra.flove.hugo.ui.dynamic.recommend;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

public final class LikeOtherErrorHandler implements OnError {
    /**
     * Shared singleton; the private constructor keeps it the only instance.
     */
    public static final LikeOtherErrorHandler INSTANCE = new LikeOtherErrorHandler();

    private LikeOtherErrorHandler() {
    }

    @Override // com.zaldatra.flove.common_base.network.rxhttp.error.OnError
    public final void onError(ErrorInfo errorInfo) {
        RecommendDynamicViewModel._lambda$like$12(errorInfo);
    }
}
