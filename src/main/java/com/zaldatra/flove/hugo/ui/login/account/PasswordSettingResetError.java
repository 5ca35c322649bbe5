/*
 * Error callback that carries one PasswordSettingActivity. In onError it passes that activity,
 * with the request's ErrorInfo, to the static PasswordSettingActivity._lambda$resetPassword$3, and
 * each accept overload is routed through OnErrorDefaults.defaultAccept with this handler.
 */
package com.zaldatra.flove.hugo.ui.login.account;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnErrorDefaults;

public final class PasswordSettingResetError implements OnError {
    private final PasswordSettingActivity activity;

    public PasswordSettingResetError(PasswordSettingActivity passwordSettingActivity) {
        this.activity = passwordSettingActivity;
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
            PasswordSettingActivity._lambda$resetPassword$3(this.activity, errorInfo);
        } catch (Throwable thrown) {
            // Whether checked or unchecked, the exception thrown by the activity method propagates
            // as the same object, not wrapped; rethrow never returns a value.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
