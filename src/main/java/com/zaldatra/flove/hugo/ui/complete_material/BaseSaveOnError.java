/*
 * Adapts an OnError callback so that a failed request is handled by
 * CompleteMaterialViewModel._lambda$baseSave$19, which receives the view model captured at
 * construction and the error info.
 */
package com.zaldatra.flove.hugo.ui.complete_material;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

public final class BaseSaveOnError implements OnError {
    private final CompleteMaterialViewModel viewModel;

    public BaseSaveOnError(CompleteMaterialViewModel model) {
        this.viewModel = model;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        CompleteMaterialViewModel._lambda$baseSave$19(this.viewModel, errorInfo);
    }
}
