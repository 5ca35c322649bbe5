package com.zaldatra.flove.hugo.ui.dialog;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * Stateless with a private constructor, so INSTANCE is the only object. Every ErrorInfo goes to
 * GiveMoreGiftsDialog._lambda$getLiveGifts$7 unchanged.
 */
public final class _$$Lambda$GiveMoreGiftsDialog$U2K4MDN0Is1o4iJ6wwmbYI8q7pM implements OnError {
    public static final _$$Lambda$GiveMoreGiftsDialog$U2K4MDN0Is1o4iJ6wwmbYI8q7pM INSTANCE = new _$$Lambda$GiveMoreGiftsDialog$U2K4MDN0Is1o4iJ6wwmbYI8q7pM();

    private _$$Lambda$GiveMoreGiftsDialog$U2K4MDN0Is1o4iJ6wwmbYI8q7pM() {
    }

    @Override // com.zaldatra.flove.common_base.network.rxhttp.error.OnError
    public final void onError(ErrorInfo errorInfo) {
        GiveMoreGiftsDialog._lambda$getLiveGifts$7(errorInfo);
    }
}
