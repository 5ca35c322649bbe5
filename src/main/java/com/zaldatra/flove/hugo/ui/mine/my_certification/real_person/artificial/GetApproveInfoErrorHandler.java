/*
 * Routes failures of the request for the manual real-person certification record to a static
 * method on ArtificialCertificationViewModel. It does this through one shared instance that holds
 * no state.
 */
package com.zaldatra.flove.hugo.ui.mine.my_certification.real_person.artificial;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * Description: 获取真人认证人工记录失败错误回调监听器
 */
public final class GetApproveInfoErrorHandler implements OnError {

    /**
     * The instance holds no view model reference, so the static handler receives only the error
     * info.
     */
    public static final GetApproveInfoErrorHandler INSTANCE = new GetApproveInfoErrorHandler();

    private GetApproveInfoErrorHandler() {
    }

    /**
     * Returns the same shared instance on every call; no new handler is created.
     */
    public static GetApproveInfoErrorHandler createNonArgsInstance() {
        return INSTANCE;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        ArtificialCertificationViewModel.onGetApproveInfoError(errorInfo);
    }
}
