/*
 * OnError bound to one DynamicDetailsViewModel at construction. Each ErrorInfo goes with that view
 * model to DynamicDetailsViewModel._lambda$getMomentComments$12, and exceptions from that call
 * escape unwrapped.
 */
package com.zaldatra.flove.hugo.ui.dynamic.dynamic_details;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

//  评论列表错误回调
public final class MomentCommentsErrorHandler implements OnError {

    private final DynamicDetailsViewModel viewModel;

    public MomentCommentsErrorHandler(DynamicDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(ErrorInfo error) {
        try {
            DynamicDetailsViewModel._lambda$getMomentComments$12(viewModel, error);
        } catch (Throwable throwable) {
            // The catch does not handle the failure. rethrow throws the same object again, so
            // callers see the original type and stack trace.
            throw rethrow(throwable);
        }
    }

    // 将受检异常原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
