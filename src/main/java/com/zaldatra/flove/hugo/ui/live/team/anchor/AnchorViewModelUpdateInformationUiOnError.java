/*
 * Stateless OnError whose shared INSTANCE forwards each ErrorInfo to the static
 * AnchorViewModel._lambda$updateInformationUI$8; it holds no model, so one instance serves every
 * caller.
 */
package com.zaldatra.flove.hugo.ui.live.team.anchor;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

public final class AnchorViewModelUpdateInformationUiOnError implements OnError {
    public static final AnchorViewModelUpdateInformationUiOnError INSTANCE = new AnchorViewModelUpdateInformationUiOnError();

    private AnchorViewModelUpdateInformationUiOnError() {
    }

    public final void onError(ErrorInfo errorInfo) {
        AnchorViewModel._lambda$updateInformationUI$8(errorInfo);
    }
}
