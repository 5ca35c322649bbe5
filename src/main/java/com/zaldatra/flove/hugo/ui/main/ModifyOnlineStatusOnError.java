package com.zaldatra.flove.hugo.ui.main;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * Stateless error callback shared through INSTANCE; every failure goes to the modifyOnlineStatus
 * handler in MainViewModel.
 */
public final class ModifyOnlineStatusOnError implements OnError {
    public static final ModifyOnlineStatusOnError INSTANCE = new ModifyOnlineStatusOnError();

    private ModifyOnlineStatusOnError() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        MainViewModel._lambda$modifyOnlineStatus$1(errorInfo);
    }
}
