/*
 * Forwards request errors to CompleteMaterialViewModel._lambda$uploadHeadImg$25, so that static
 * handler receives the view model given at construction as its first argument, along with the
 * error info.
 */
package com.zaldatra.flove.hugo.ui.complete_material;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

public final class UploadHeadImgOnError implements OnError {
    private final CompleteMaterialViewModel viewModel;

    public UploadHeadImgOnError(CompleteMaterialViewModel model) {
        this.viewModel = model;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        CompleteMaterialViewModel._lambda$uploadHeadImg$25(this.viewModel, errorInfo);
    }
}
