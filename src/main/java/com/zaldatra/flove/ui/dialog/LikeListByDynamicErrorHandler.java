/*
 * Error callback for the like-list request. Through the shared instance, accept hands each
 * Throwable to OnErrorDefaults.defaultAccept, and onError passes the ErrorInfo unchanged to
 * LikeListByDynamicDialogFm._lambda$getLikeList$2.
 */
package com.zaldatra.flove.ui.dialog;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnErrorDefaults;

/**
 * Description:喜欢列表请求的错误回调
 */
public final class LikeListByDynamicErrorHandler implements OnError {
    /**
     * The class holds no fields, so this one instance can serve every request.
     */
    public static final LikeListByDynamicErrorHandler INSTANCE = new LikeListByDynamicErrorHandler();

    private LikeListByDynamicErrorHandler() {
    }

    @Override
    public void accept(Throwable e) throws Exception {
        OnErrorDefaults.defaultAccept(this, e);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        LikeListByDynamicDialogFm._lambda$getLikeList$2(errorInfo);
    }
}
