package com.zaldatra.flove.hugo.ui.main;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * Holds one MainViewModel so the openProfile error handler acts on that instance; make one per
 * view model.
 */
public final class OpenProfileOnError implements OnError {
    private final MainViewModel mainViewModel;

    public OpenProfileOnError(MainViewModel mainViewModel) {
        this.mainViewModel = mainViewModel;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        MainViewModel._lambda$openProfile$11(this.mainViewModel, errorInfo);
    }
}
