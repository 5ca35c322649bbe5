/*
 * Adapts the OnError interface to AnchorViewModel by forwarding each ErrorInfo, together with the
 * model given at construction, to the static AnchorViewModel._lambda$liveOffline$12.
 */
package com.zaldatra.flove.hugo.ui.live.team.anchor;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

public final class AnchorViewModelLiveOfflineOnError implements OnError {
    /**
     * Fixed at construction and passed on every error.
     */
    private final AnchorViewModel model;

    public AnchorViewModelLiveOfflineOnError(AnchorViewModel anchorViewModel) {
        this.model = anchorViewModel;
    }

    public final void onError(ErrorInfo errorInfo) {
        AnchorViewModel._lambda$liveOffline$12(this.model, errorInfo);
    }
}
