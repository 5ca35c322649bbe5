/*
 * Adapts a SearchUserViewModel and RefreshLayout pair into an OnError callback: on error it passes
 * both captured objects and the ErrorInfo to the view model's static _lambda$getSearchUsers$6
 * method.
 */
package com.zaldatra.flove.hugo.ui.home.search;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

public final class GetSearchUsersOnError implements OnError {
    private final SearchUserViewModel model;
    private final RefreshLayout layout;

    public GetSearchUsersOnError(SearchUserViewModel model, RefreshLayout layout) {
        this.model = model;
        this.layout = layout;
    }

    @Override
    public final void onError(ErrorInfo info) {
        SearchUserViewModel._lambda$getSearchUsers$6(this.model, this.layout, info);
    }
}
