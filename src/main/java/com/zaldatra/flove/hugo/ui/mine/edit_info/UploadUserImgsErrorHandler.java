/*
 * Binds OnError to one EditInfoViewModel, passing each ErrorInfo unchanged to that model's
 * onUploadUserImgsError.
 */
package com.zaldatra.flove.hugo.ui.mine.edit_info;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

public final class UploadUserImgsErrorHandler implements OnError {
    
    /**
     * Set once in the constructor, so every failure reported here goes to this same model.
     */
    private final EditInfoViewModel model;
    
    public UploadUserImgsErrorHandler(EditInfoViewModel model) {
        this.model = model;
    }
    
    @Override
    public void onError(ErrorInfo info) {
        model.onUploadUserImgsError(info);
    }
}
