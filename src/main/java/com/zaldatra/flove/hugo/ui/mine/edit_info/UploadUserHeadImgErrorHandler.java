/*
 * Binds OnError to one EditInfoViewModel, passing each ErrorInfo unchanged to that model's
 * onUploadUserHeadImgError.
 */
package com.zaldatra.flove.hugo.ui.mine.edit_info;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

public final class UploadUserHeadImgErrorHandler implements OnError {
    
    /**
     * Final and set by the caller at construction, so the handler keeps no other state.
     */
    private final EditInfoViewModel model;
    
    public UploadUserHeadImgErrorHandler(EditInfoViewModel model) {
        this.model = model;
    }
    
    @Override
    public void onError(ErrorInfo info) {
        model.onUploadUserHeadImgError(info);
    }
}
