/*
 * Error callback bound to one OriginalPhoneActivity. Its onError hands that activity and the
 * failed request's ErrorInfo to OriginalPhoneActivity._lambda$bindPhone$6, and the accept
 * overloads go through OnErrorDefaults.defaultAccept with this handler.
 */
package com.zaldatra.flove.hugo.ui.login.account;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnErrorDefaults;

public final class OriginalPhoneBindPhoneError implements OnError {
    /**
     * Needed because the target method is static, so each handler carries its own activity, which
     * stays reachable for as long as the handler is.
     */
    private final OriginalPhoneActivity activity;

    public OriginalPhoneBindPhoneError(OriginalPhoneActivity originalPhoneActivity) {
        this.activity = originalPhoneActivity;
    }

    @Override
    public void accept(Object o) throws Throwable {
        OnErrorDefaults.defaultAccept(this, o);
    }

    @Override
    public void accept(Throwable e) throws Exception {
        OnErrorDefaults.defaultAccept(this, e);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        try {
            OriginalPhoneActivity._lambda$bindPhone$6(this.activity, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
