package com.zaldatra.flove.ui.dialog;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnErrorDefaults;

/**
 * Description:拉黑用户请求的错误回调
 */
public final class MoreDialogBlackUserErrorHandler implements OnError {
    /**
     * A shared stateless instance. onError passes the ErrorInfo unchanged to
     * MoreDialogFm.showBlackUserError, and accept keeps OnError's default handling.
     */
    public static final MoreDialogBlackUserErrorHandler INSTANCE = new MoreDialogBlackUserErrorHandler();

    private MoreDialogBlackUserErrorHandler() {
    }

    @Override
    public void accept(Throwable e) throws Exception {
        OnErrorDefaults.defaultAccept(this, e);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        MoreDialogFm.showBlackUserError(errorInfo);
    }
}
