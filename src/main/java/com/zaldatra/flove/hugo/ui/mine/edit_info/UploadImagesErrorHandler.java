/*
 * Ties OnError to one EditInfoViewModel, forwarding each ErrorInfo unchanged to that model's
 * onUploadImagesError.
 */
package com.zaldatra.flove.hugo.ui.mine.edit_info;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

public final class UploadImagesErrorHandler implements OnError {
    
    /**
     * Assigned once in the constructor, so all failures from this handler go to the same model.
     */
    private final EditInfoViewModel model;
    
    public UploadImagesErrorHandler(EditInfoViewModel model) {
        this.model = model;
    }
    
    @Override
    public void onError(ErrorInfo info) {
        model.onUploadImagesError(info);
    }
}
