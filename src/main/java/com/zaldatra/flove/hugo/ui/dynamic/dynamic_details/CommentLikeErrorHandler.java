/*
 * Stateless OnError, used through INSTANCE, that hands each ErrorInfo to
 * DynamicDetailsViewModel._lambda$commentLike$8 and lets anything that call throws propagate
 * unwrapped.
 */
package com.zaldatra.flove.hugo.ui.dynamic.dynamic_details;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

//  评论点赞错误回调
public final class CommentLikeErrorHandler implements OnError {

    public final static CommentLikeErrorHandler INSTANCE = new CommentLikeErrorHandler();

    private CommentLikeErrorHandler(){

    }

    @Override
    public final void onError(ErrorInfo error) {
        try {
            DynamicDetailsViewModel._lambda$commentLike$8(error);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 将受检异常原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the caller, so any Throwable leaves without being
        // declared; the method never returns, and its return type only lets callers write throw.
        throw (T) thrown;
    }
}
