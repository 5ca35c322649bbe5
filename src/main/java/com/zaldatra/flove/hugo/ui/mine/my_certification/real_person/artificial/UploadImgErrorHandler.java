/*
 * Forwards image upload failures to a static error method on ArtificialCertificationViewModel. The
 * view model captured at construction is passed along with the error.
 */
package com.zaldatra.flove.hugo.ui.mine.my_certification.real_person.artificial;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * Description: 图片上传失败错误回调监听器
 */
public final class UploadImgErrorHandler implements OnError {

    /**
     * Kept so the static handler knows which view model's state to update.
     */
    private final ArtificialCertificationViewModel viewModel;

    public UploadImgErrorHandler(ArtificialCertificationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        ArtificialCertificationViewModel.onUploadImgError(viewModel, errorInfo);
    }
}
