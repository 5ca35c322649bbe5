/*
 * Bridges a request error to the activity: onError passes the error info, with the activity given
 * at construction, to FriendRequestActivity.handleNullError.
 */
package com.zaldatra.flove.hugo.ui.message.friend_request;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

public final class FriendRequestNullErrorHandler implements OnError {
    private final FriendRequestActivity activity;

    public FriendRequestNullErrorHandler(FriendRequestActivity activity) {
        this.activity = activity;
    }

    public final void onError(ErrorInfo info) {
        FriendRequestActivity.handleNullError(this.activity, info);
    }
}
