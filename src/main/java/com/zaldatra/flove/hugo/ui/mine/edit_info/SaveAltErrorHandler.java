/*
 * A stateless OnError singleton that sends each ErrorInfo to the static
 * EditInfoViewModel.onSaveAltError rather than to any model instance.
 */
package com.zaldatra.flove.hugo.ui.mine.edit_info;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

public final class SaveAltErrorHandler implements OnError {
    
    /**
     * This is the sole instance, enforced by the private constructor, and all callers share it.
     */
    public static final SaveAltErrorHandler INSTANCE = new SaveAltErrorHandler();
    
    private SaveAltErrorHandler() {
    }
    
    @Override
    public void onError(ErrorInfo info) {
        EditInfoViewModel.onSaveAltError(info);
    }
}
