/*
 * Stateless OnError that passes every error to the static
 * CompleteMaterialViewModel._lambda$getOptions$17. One shared INSTANCE is enough because no view
 * model is captured.
 */
package com.zaldatra.flove.hugo.ui.complete_material;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

public final class GetOptionsOnError implements OnError {
    public static final GetOptionsOnError INSTANCE = new GetOptionsOnError();

    private GetOptionsOnError() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        CompleteMaterialViewModel._lambda$getOptions$17(errorInfo);
    }
}
