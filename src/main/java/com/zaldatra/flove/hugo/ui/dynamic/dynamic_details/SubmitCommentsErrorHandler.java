/*
 * OnError that keeps the DynamicDetailsViewModel given at construction and passes it with each
 * ErrorInfo to DynamicDetailsViewModel._lambda$submitComments$10; failures from that call are
 * rethrown as the same object.
 */
package com.zaldatra.flove.hugo.ui.dynamic.dynamic_details;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

//   评论错误回调
public final class SubmitCommentsErrorHandler implements OnError {

    /**
     * Held for the handler's lifetime, so the view model stays reachable for as long as something
     * keeps this handler.
     */
    private final DynamicDetailsViewModel viewModel;

    public SubmitCommentsErrorHandler(DynamicDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(ErrorInfo error) {
        try {
            DynamicDetailsViewModel._lambda$submitComments$10(viewModel, error);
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
