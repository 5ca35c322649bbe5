package com.zaldatra.flove.hugo.ui.main;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * Stateless error callback shared through INSTANCE; every failure goes to the getSignLogs handler
 * in MainViewModel.
 */
public final class _$$Lambda$MainViewModel$1n73q05UeCrrNgHVtq4t5RaGYic implements OnError {
    public static final _$$Lambda$MainViewModel$1n73q05UeCrrNgHVtq4t5RaGYic INSTANCE = new _$$Lambda$MainViewModel$1n73q05UeCrrNgHVtq4t5RaGYic();

    private _$$Lambda$MainViewModel$1n73q05UeCrrNgHVtq4t5RaGYic() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        MainViewModel._lambda$getSignLogs$5(errorInfo);
    }
}
