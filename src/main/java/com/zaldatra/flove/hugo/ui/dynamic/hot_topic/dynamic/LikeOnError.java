package com.zaldatra.flove.hugo.ui.dynamic.hot_topic.dynamic;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnErrorDefaults;

/**
 * Error callback that captures nothing, so the single shared INSTANCE serves every caller.
 */
public final class LikeOnError implements OnError {
    public static final LikeOnError INSTANCE = new LikeOnError();

    private LikeOnError() {
    }

    @Override
    public void accept(Object o) throws Throwable {
        OnErrorDefaults.defaultAccept(this, o);
    }

    @Override
    public void accept(Throwable e) throws Exception {
        OnErrorDefaults.defaultAccept(this, e);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        try {
            // Only the ErrorInfo is passed on. No view model or view state reaches _lambda$like$9.
            TopicDynamicListViewModel._lambda$like$9(errorInfo);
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
