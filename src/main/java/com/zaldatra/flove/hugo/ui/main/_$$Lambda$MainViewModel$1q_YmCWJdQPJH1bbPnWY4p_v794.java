package com.zaldatra.flove.hugo.ui.main;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * Stateless error callback shared through INSTANCE; every failure goes to the httpDelUser handler
 * in MainViewModel.
 */
public final class _$$Lambda$MainViewModel$1q_YmCWJdQPJH1bbPnWY4p_v794 implements OnError {
    public static final _$$Lambda$MainViewModel$1q_YmCWJdQPJH1bbPnWY4p_v794 INSTANCE = new _$$Lambda$MainViewModel$1q_YmCWJdQPJH1bbPnWY4p_v794();

    private _$$Lambda$MainViewModel$1q_YmCWJdQPJH1bbPnWY4p_v794() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        MainViewModel._lambda$httpDelUser$7(errorInfo);
    }
}
