/*
 * Adapts a failed dynamic-votes request to the OnError callback. It passes the error, together
 * with the view model and refresh layout captured at construction, to
 * RecommendDynamicViewModel._lambda$getDynamicVotesData$6.
 */
package com.zaldatra.flove.hugo.ui.dynamic.recommend;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

public final class DynamicVotesErrorHandler implements OnError {
    private final RefreshLayout refreshLayout;
    private final RecommendDynamicViewModel viewModel;

    /**
     * Both references are held for the handler's whole lifetime, so each instance serves one view
     * model and one layout.
     */
    public DynamicVotesErrorHandler(RecommendDynamicViewModel recommendDynamicViewModel, RefreshLayout refreshLayout) {
        this.viewModel = recommendDynamicViewModel;
        this.refreshLayout = refreshLayout;
    }

    @Override // com.zaldatra.flove.common_base.network.rxhttp.error.OnError
    public final void onError(ErrorInfo errorInfo) {
        RecommendDynamicViewModel._lambda$getDynamicVotesData$6(this.viewModel, this.refreshLayout, errorInfo);
    }
}
