/*
 * Lets the chat-room-info request of ShowLiveDialogFm report failures through an OnError object,
 * with no failure handling of its own here; what a failure does is decided by the static
 * ShowLiveDialogFm method it calls.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * Stateless shared handler with no dialog reference. Each ErrorInfo goes unchanged to
 * ShowLiveDialogFm._lambda$getChatRoomInfos$2.
 */
public final class ShowLiveDialogFmGetChatRoomInfosOnError implements OnError {
    public static final ShowLiveDialogFmGetChatRoomInfosOnError INSTANCE = new ShowLiveDialogFmGetChatRoomInfosOnError();

    private ShowLiveDialogFmGetChatRoomInfosOnError() {
    }

    @Override // com.zaldatra.flove.common_base.network.rxhttp.error.OnError
    public final void onError(ErrorInfo errorInfo) {
        ShowLiveDialogFm._lambda$getChatRoomInfos$2(errorInfo);
    }
}
