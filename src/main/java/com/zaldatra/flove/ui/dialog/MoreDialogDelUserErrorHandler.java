/*
 * Error callback for the delete-user request. Each Throwable goes to
 * OnErrorDefaults.defaultAccept, and onError hands the ErrorInfo to the MoreDialogFm given at
 * construction through showDelUserError.
 */
package com.zaldatra.flove.ui.dialog;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnErrorDefaults;

/**
 * Description:删除用户请求的错误回调
 */
public final class MoreDialogDelUserErrorHandler implements OnError {
    /**
     * The handler keeps this reference as long as it lives, so errors reach this exact fragment
     * instance.
     */
    private final MoreDialogFm fragment;

    public MoreDialogDelUserErrorHandler(MoreDialogFm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        OnErrorDefaults.defaultAccept(this, e);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        this.fragment.showDelUserError(errorInfo);
    }
}
