/*
 * A stateless OnError singleton that forwards each ErrorInfo to the static
 * EditInfoViewModel.onGetEditUserInfoError, so it needs no model instance.
 */
package com.zaldatra.flove.hugo.ui.mine.edit_info;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

// Error callback for the getEditUserInfo request; handling lives in EditInfoViewModel.
public final class GetEditUserInfoErrorHandler implements OnError {

    /**
     * This is the sole instance, because the constructor is private and the handler holds no
     * state, so every caller can share it.
     */
    public static final GetEditUserInfoErrorHandler INSTANCE = new GetEditUserInfoErrorHandler();

    private GetEditUserInfoErrorHandler() {
    }

    @Override
    public void onError(ErrorInfo info) {
        EditInfoViewModel.onGetEditUserInfoError(info);
    }
}
