/*
 * OnError that receives a DynamicDetailsViewModel and two LikeView references at construction and
 * passes them, with each ErrorInfo, to DynamicDetailsViewModel._lambda$likeDynamic$5. Anything
 * thrown there, checked or not, propagates as is through rethrow.
 */
package com.zaldatra.flove.hugo.ui.dynamic.dynamic_details;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.common_base.view.LikeView;

//   错误回调
public final class LikeDynamicErrorHandler implements OnError {

    private final DynamicDetailsViewModel viewModel;
    private final LikeView likeView;
    private final LikeView otherLikeView;

    /**
     * Stores the references without checks, so whatever is passed, null included, reaches the
     * static call unchanged.
     */
    public LikeDynamicErrorHandler(DynamicDetailsViewModel viewModel, LikeView likeView, LikeView otherLikeView) {
        this.viewModel = viewModel;
        this.likeView = likeView;
        this.otherLikeView = otherLikeView;
    }

    @Override
    public final void onError(ErrorInfo error) {
        try {
            DynamicDetailsViewModel._lambda$likeDynamic$5(viewModel, likeView, otherLikeView, error);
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
