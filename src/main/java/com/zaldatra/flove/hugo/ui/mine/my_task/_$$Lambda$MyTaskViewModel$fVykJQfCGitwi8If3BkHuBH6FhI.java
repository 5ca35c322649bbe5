package com.zaldatra.flove.hugo.ui.mine.my_task;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * Stateless shared instance that passes turnOnPush request errors to MyTaskViewModel's static
 * handler for that call.
 */
public final class _$$Lambda$MyTaskViewModel$fVykJQfCGitwi8If3BkHuBH6FhI implements OnError {
    public static final _$$Lambda$MyTaskViewModel$fVykJQfCGitwi8If3BkHuBH6FhI INSTANCE = new _$$Lambda$MyTaskViewModel$fVykJQfCGitwi8If3BkHuBH6FhI();

    private _$$Lambda$MyTaskViewModel$fVykJQfCGitwi8If3BkHuBH6FhI() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        MyTaskViewModel._lambda$turnOnPush$13(errorInfo);
    }
}
