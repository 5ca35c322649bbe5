/*
 * A stateless OnError singleton that forwards each ErrorInfo to the static
 * EditInfoViewModel.onGetOptionsError.
 */
package com.zaldatra.flove.hugo.ui.mine.edit_info;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

public final class GetOptionsErrorHandler implements OnError {
    
    /**
     * This is the shared sole instance, and the private constructor below blocks any other.
     */
    public static final GetOptionsErrorHandler INSTANCE = new GetOptionsErrorHandler();
    
    private GetOptionsErrorHandler() {
    }
    
    @Override
    public void onError(ErrorInfo info) {
        EditInfoViewModel.onGetOptionsError(info);
    }
}
