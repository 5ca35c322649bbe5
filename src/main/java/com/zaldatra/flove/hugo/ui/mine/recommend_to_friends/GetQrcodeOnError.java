package com.zaldatra.flove.hugo.ui.mine.recommend_to_friends;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * Stateless error callback shared through INSTANCE. It passes QR code load failures to the empty
 * static handler in RecommendToFriendsViewModel, so they are dropped.
 */
public final class GetQrcodeOnError implements OnError {
    public static final GetQrcodeOnError INSTANCE = new GetQrcodeOnError();

    private GetQrcodeOnError() {
    }

    @Override // com.zaldatra.flove.common_base.network.rxhttp.error.OnError
    public final void onError(ErrorInfo errorInfo) {
        // Checked exceptions from the handler leave onError unwrapped through rethrow.
        try {
            RecommendToFriendsViewModel.onGetQrcodeError(errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
