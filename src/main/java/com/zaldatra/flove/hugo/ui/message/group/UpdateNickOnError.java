package com.zaldatra.flove.hugo.ui.message.group;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

public final class UpdateNickOnError implements OnError {
    /**
     * The view model is passed to its error handler on every call.
     */
    private final GroupDetailViewModel viewModel;

    public UpdateNickOnError(GroupDetailViewModel groupDetailViewModel) {
        this.viewModel = groupDetailViewModel;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        // Any throwable from the handler, checked ones included, leaves through rethrow unwrapped,
        // since onError declares none.
        try {
            GroupDetailViewModel._lambda$updateNick$14(viewModel, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions from the view model callback on unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
