package com.zaldatra.flove.hugo.ui.main;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * Holds one MainViewModel so the openProfile error handler acts on that instance; make one per
 * view model.
 */
public final class _$$Lambda$MainViewModel$JCL7YCXu0rmAgidtt7P2tmEMujk implements OnError {
    private final MainViewModel mainViewModel;

    public _$$Lambda$MainViewModel$JCL7YCXu0rmAgidtt7P2tmEMujk(MainViewModel mainViewModel) {
        this.mainViewModel = mainViewModel;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        MainViewModel._lambda$openProfile$11(this.mainViewModel, errorInfo);
    }
}
