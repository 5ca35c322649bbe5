package com.zaldatra.flove.hugo.ui.mine.my_task;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * Stateless shared instance that passes signIn request errors to MyTaskViewModel's static handler
 * for that call.
 */
public final class _$$Lambda$MyTaskViewModel$L2ptd_vGWpk7kc4v61sgKy19ePM implements OnError {
    public static final _$$Lambda$MyTaskViewModel$L2ptd_vGWpk7kc4v61sgKy19ePM INSTANCE = new _$$Lambda$MyTaskViewModel$L2ptd_vGWpk7kc4v61sgKy19ePM();

    private _$$Lambda$MyTaskViewModel$L2ptd_vGWpk7kc4v61sgKy19ePM() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        MyTaskViewModel._lambda$signIn$15(errorInfo);
    }
}
