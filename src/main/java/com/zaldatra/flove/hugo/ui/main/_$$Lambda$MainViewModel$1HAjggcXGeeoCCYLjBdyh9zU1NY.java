package com.zaldatra.flove.hugo.ui.main;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * Stateless error callback shared through INSTANCE; every failure goes to the initShareData
 * handler in MainViewModel.
 */
public final class _$$Lambda$MainViewModel$1HAjggcXGeeoCCYLjBdyh9zU1NY implements OnError {
    public static final _$$Lambda$MainViewModel$1HAjggcXGeeoCCYLjBdyh9zU1NY INSTANCE = new _$$Lambda$MainViewModel$1HAjggcXGeeoCCYLjBdyh9zU1NY();

    private _$$Lambda$MainViewModel$1HAjggcXGeeoCCYLjBdyh9zU1NY() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        MainViewModel._lambda$initShareData$9(errorInfo);
    }
}
