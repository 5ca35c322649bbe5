/*
 * Adapts the error callback of the visitors list request to an OnError. Each instance keeps the
 * view model and refresh layout it was built with. It passes them, with the ErrorInfo, to
 * VisitorsViewModel._lambda$getVisitorsList$3 and rethrows any throwable unchanged.
 */
package com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.visitors;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

public final class VisitorsGetListErrorHandler implements OnError {
    private final VisitorsViewModel viewModel;
    private final RefreshLayout refreshLayout;
    public VisitorsGetListErrorHandler(VisitorsViewModel viewModel, RefreshLayout refreshLayout) {
        this.viewModel = viewModel;
        this.refreshLayout = refreshLayout;
    }
    @Override
    public final void onError(ErrorInfo info) {
        try {
            VisitorsViewModel._lambda$getVisitorsList$3(this.viewModel, this.refreshLayout, info);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates as it is. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
