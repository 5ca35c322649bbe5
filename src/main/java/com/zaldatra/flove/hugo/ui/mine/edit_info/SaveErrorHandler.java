/*
 * A stateless OnError singleton that hands each ErrorInfo to the static
 * EditInfoViewModel.onSaveError.
 */
package com.zaldatra.flove.hugo.ui.mine.edit_info;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

public final class SaveErrorHandler implements OnError {
    
    /**
     * The private constructor makes this the only instance, and callers share it.
     */
    public static final SaveErrorHandler INSTANCE = new SaveErrorHandler();
    
    private SaveErrorHandler() {
    }
    
    @Override
    public void onError(ErrorInfo info) {
        EditInfoViewModel.onSaveError(info);
    }
}
