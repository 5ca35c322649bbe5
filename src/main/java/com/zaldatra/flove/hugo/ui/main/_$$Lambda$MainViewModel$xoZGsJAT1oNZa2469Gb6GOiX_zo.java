package com.zaldatra.flove.hugo.ui.main;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * Stateless error callback shared through INSTANCE; every failure goes to the getUserInfo handler
 * in MainViewModel.
 */
public final class _$$Lambda$MainViewModel$xoZGsJAT1oNZa2469Gb6GOiX_zo implements OnError {
    public static final _$$Lambda$MainViewModel$xoZGsJAT1oNZa2469Gb6GOiX_zo INSTANCE = new _$$Lambda$MainViewModel$xoZGsJAT1oNZa2469Gb6GOiX_zo();

    private _$$Lambda$MainViewModel$xoZGsJAT1oNZa2469Gb6GOiX_zo() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        MainViewModel._lambda$getUserInfo$3(errorInfo);
    }
}
