/*
 * Routes OnError failures to one EditInfoViewModel, passing each ErrorInfo as is to that model's
 * onDeletePhotoError method.
 */
package com.zaldatra.flove.hugo.ui.mine.edit_info;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

public final class DeletePhotoErrorHandler implements OnError {
    
    /**
     * Final, so the target model cannot change after construction.
     */
    private final EditInfoViewModel model;
    
    public DeletePhotoErrorHandler(EditInfoViewModel model) {
        this.model = model;
    }
    
    @Override
    public void onError(ErrorInfo info) {
        model.onDeletePhotoError(info);
    }
}
