package com.zaldatra.flove.hugo.ui.main;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * Stateless error callback shared through INSTANCE; every failure goes to the modifyOnlineStatus
 * handler in MainViewModel.
 */
public final class _$$Lambda$MainViewModel$R6Xq7UhstUpugh6uYS3wzks9_Gg implements OnError {
    public static final _$$Lambda$MainViewModel$R6Xq7UhstUpugh6uYS3wzks9_Gg INSTANCE = new _$$Lambda$MainViewModel$R6Xq7UhstUpugh6uYS3wzks9_Gg();

    private _$$Lambda$MainViewModel$R6Xq7UhstUpugh6uYS3wzks9_Gg() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        MainViewModel._lambda$modifyOnlineStatus$1(errorInfo);
    }
}
