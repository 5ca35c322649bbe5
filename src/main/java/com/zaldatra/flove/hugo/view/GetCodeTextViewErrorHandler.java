/*
 * Hands each request error, along with the view this handler was built for, to a static method on
 * GetCodeTextView, so that the view can react to failures of its own request.
 */
package com.zaldatra.flove.hugo.view;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * Forwards request errors to the owning GetCodeTextView.
 */
public final class GetCodeTextViewErrorHandler implements OnError {
    private final GetCodeTextView view;

    public GetCodeTextViewErrorHandler(GetCodeTextView view) {
        this.view = view;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        // The view is passed in explicitly because the target method is static and has no other
        // way to know which view the error belongs to.
        GetCodeTextView._lambda$sendRequest$1(this.view, errorInfo);
    }
}
