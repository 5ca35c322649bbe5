/*
 * Forwards failures of the manual certification submission to a static error method on
 * ArtificialCertificationViewModel. The view model captured at construction is passed along with
 * the error.
 */
package com.zaldatra.flove.hugo.ui.mine.my_certification.real_person.artificial;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * Description: 提交人工认证申请错误处理器
 */
public final class ManualApproveErrorHandler implements OnError {

    /**
     * Kept so the static handler knows which view model's state to update.
     */
    private final ArtificialCertificationViewModel viewModel;

    public ManualApproveErrorHandler(ArtificialCertificationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        ArtificialCertificationViewModel.onManualApproveError(viewModel, errorInfo);
    }
}
