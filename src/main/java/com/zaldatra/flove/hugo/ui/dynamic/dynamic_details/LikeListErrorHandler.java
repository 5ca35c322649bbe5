/*
 * Shared stateless OnError, reached through INSTANCE, that forwards each ErrorInfo to
 * DynamicDetailsViewModel._lambda$getLikeList$16 and rethrows its failures unchanged.
 */
package com.zaldatra.flove.hugo.ui.dynamic.dynamic_details;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

//  点赞列表错误回调
public final class LikeListErrorHandler implements OnError {

    public final static LikeListErrorHandler INSTANCE = new LikeListErrorHandler();

    private LikeListErrorHandler() {

    }

    @Override
    public final void onError(ErrorInfo error) {
        try {
            // Only the error is passed; no view model or view is held, which is why a single
            // instance can serve every caller.
            DynamicDetailsViewModel._lambda$getLikeList$16(error);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 将受检异常原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
