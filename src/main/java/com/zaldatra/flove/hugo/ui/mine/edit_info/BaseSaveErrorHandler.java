/*
 * Routes OnError failures to one EditInfoViewModel instance, handing each ErrorInfo unchanged to
 * that model's onBaseSaveError.
 */
package com.zaldatra.flove.hugo.ui.mine.edit_info;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

public final class BaseSaveErrorHandler implements OnError {
    
    /**
     * Set once in the constructor, so every error this handler receives goes to this same model.
     */
    private final EditInfoViewModel model;
    
    public BaseSaveErrorHandler(EditInfoViewModel model) {
        this.model = model;
    }
    
    @Override
    public void onError(ErrorInfo info) {
        model.onBaseSaveError(info);
    }
}
