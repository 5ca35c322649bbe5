package com.zaldatra.flove.hugo.ui.message.group;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

public final class GetGroupDetailOnError implements OnError {
    /**
     * Holds no state, so this one shared instance serves every caller; the private constructor
     * keeps it the only one.
     */
    public static final GetGroupDetailOnError INSTANCE = new GetGroupDetailOnError();

    private GetGroupDetailOnError() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        // Any throwable from the handler, checked ones included, leaves through rethrow unwrapped,
        // since onError declares none.
        try {
            GroupDetailViewModel._lambda$getGroupDetail$8(errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions from the view model callback on unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
