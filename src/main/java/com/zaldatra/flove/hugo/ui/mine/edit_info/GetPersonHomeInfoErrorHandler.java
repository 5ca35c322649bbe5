/*
 * Binds OnError to one EditInfoViewModel, sending each ErrorInfo unchanged to that model's
 * onGetPersonHomeInfoError.
 */
package com.zaldatra.flove.hugo.ui.mine.edit_info;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

public final class GetPersonHomeInfoErrorHandler implements OnError {
    
    /**
     * The caller chooses this model at construction, and the handler keeps no other state.
     */
    private final EditInfoViewModel model;
    
    public GetPersonHomeInfoErrorHandler(EditInfoViewModel model) {
        this.model = model;
    }
    
    @Override
    public void onError(ErrorInfo info) {
        model.onGetPersonHomeInfoError(info);
    }
}
