/*
 * Bridges a failed friend-request log fetch to the activity: onError passes the error info, with
 * the activity given at construction, to FriendRequestActivity.handleFriendRequestLogsError.
 */
package com.zaldatra.flove.hugo.ui.message.friend_request;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

public final class FriendRequestLogsErrorHandler implements OnError {
    private final FriendRequestActivity activity;

    public FriendRequestLogsErrorHandler(FriendRequestActivity activity) {
        this.activity = activity;
    }

    public final void onError(ErrorInfo info) {
        FriendRequestActivity.handleFriendRequestLogsError(this.activity, info);
    }
}
