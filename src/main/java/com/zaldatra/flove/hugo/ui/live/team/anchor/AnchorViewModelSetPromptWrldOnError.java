/*
 * Stateless OnError whose shared INSTANCE forwards each ErrorInfo to the static
 * AnchorViewModel._lambda$setPromptWrld$10; it holds no model, so callers reuse INSTANCE.
 */
package com.zaldatra.flove.hugo.ui.live.team.anchor;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

public final class AnchorViewModelSetPromptWrldOnError implements OnError {
    public static final AnchorViewModelSetPromptWrldOnError INSTANCE = new AnchorViewModelSetPromptWrldOnError();

    private AnchorViewModelSetPromptWrldOnError() {
    }

    public final void onError(ErrorInfo errorInfo) {
        AnchorViewModel._lambda$setPromptWrld$10(errorInfo);
    }
}
