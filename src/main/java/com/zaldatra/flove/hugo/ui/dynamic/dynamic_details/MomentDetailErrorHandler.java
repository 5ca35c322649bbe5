/*
 * Stateless singleton OnError that forwards each ErrorInfo to
 * DynamicDetailsViewModel._lambda$getMomentDetail$14 and lets its exceptions through unchanged.
 */
package com.zaldatra.flove.hugo.ui.dynamic.dynamic_details;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

//  详情错误数据回调
public final class MomentDetailErrorHandler implements OnError {
    public final static MomentDetailErrorHandler INSTANCE = new MomentDetailErrorHandler();

    /**
     * Private, so INSTANCE stays the only object; with no fields, sharing it across requests
     * carries no state between them.
     */
    private MomentDetailErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo error) {
        try {
            DynamicDetailsViewModel._lambda$getMomentDetail$14(error);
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
