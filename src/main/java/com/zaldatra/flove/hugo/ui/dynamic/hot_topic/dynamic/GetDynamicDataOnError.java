package com.zaldatra.flove.hugo.ui.dynamic.hot_topic.dynamic;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnErrorDefaults;

/**
 * Error callback that keeps the view model and refresh layout it was built with and hands both,
 * with each ErrorInfo, to TopicDynamicListViewModel._lambda$getDynamicData$5.
 */
public final class GetDynamicDataOnError implements OnError {
    private final TopicDynamicListViewModel viewModel;
    private final RefreshLayout refreshLayout;

    public GetDynamicDataOnError(TopicDynamicListViewModel topicDynamicListViewModel, RefreshLayout refreshLayout) {
        this.viewModel = topicDynamicListViewModel;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void accept(Object o) throws Throwable {
        // Both accept overloads fall through to the interface's shared default body, so onError is
        // the only behavior specific to this class.
        OnErrorDefaults.defaultAccept(this, o);
    }

    @Override
    public void accept(Throwable e) throws Exception {
        OnErrorDefaults.defaultAccept(this, e);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        try {
            TopicDynamicListViewModel._lambda$getDynamicData$5(this.viewModel, this.refreshLayout, errorInfo);
        } catch (Throwable undeclared) {
            // Lets any Throwable from the target escape unchanged, even though onError declares no
            // checked exceptions.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
