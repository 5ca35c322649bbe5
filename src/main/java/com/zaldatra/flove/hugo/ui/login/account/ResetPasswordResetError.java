/*
 * Error callback for the reset request in ResetPasswordActivity. It keeps the activity it was
 * built with, and in onError calls the static ResetPasswordActivity.onResetPasswordError with that
 * activity and the ErrorInfo, which hides progress and shows a toast. Both accept overloads go
 * through OnErrorDefaults.defaultAccept.
 */
package com.zaldatra.flove.hugo.ui.login.account;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnErrorDefaults;

public final class ResetPasswordResetError implements OnError {
    private final ResetPasswordActivity activity;

    public ResetPasswordResetError(ResetPasswordActivity activity) {
        this.activity = activity;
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
            ResetPasswordActivity.onResetPasswordError(this.activity, errorInfo);
        } catch (Throwable thrown) {
            // Exceptions from the activity method pass through unchanged, including checked ones.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
