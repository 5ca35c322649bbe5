/*
 * Ties OnError to one EditInfoViewModel, forwarding each ErrorInfo unchanged to that model's
 * onUploadHeadImgError.
 */
package com.zaldatra.flove.hugo.ui.mine.edit_info;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

public final class UploadHeadImgErrorHandler implements OnError {
    
    /**
     * Fixed at construction, so every error from this handler reaches the same model.
     */
    private final EditInfoViewModel model;
    
    public UploadHeadImgErrorHandler(EditInfoViewModel model) {
        this.model = model;
    }
    
    @Override
    public void onError(ErrorInfo info) {
        model.onUploadHeadImgError(info);
    }
}
