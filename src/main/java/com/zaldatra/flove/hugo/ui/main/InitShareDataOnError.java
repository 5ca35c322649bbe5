package com.zaldatra.flove.hugo.ui.main;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * Stateless error callback shared through INSTANCE; every failure goes to the initShareData
 * handler in MainViewModel.
 */
public final class InitShareDataOnError implements OnError {
    public static final InitShareDataOnError INSTANCE = new InitShareDataOnError();

    private InitShareDataOnError() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        MainViewModel._lambda$initShareData$9(errorInfo);
    }
}
