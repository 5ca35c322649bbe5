/*
 * Stateless error callback used as one shared instance. A failed request's ErrorInfo arrives in
 * onError and is passed to LoginCodeActivity$1._lambda$onConfirm$1, while both accept overloads
 * hand their input to OnErrorDefaults.defaultAccept with this handler.
 */
package com.zaldatra.flove.hugo.ui.login.account;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnErrorDefaults;

public final class LoginCodeOnConfirmError implements OnError {
    public static final LoginCodeOnConfirmError INSTANCE = new LoginCodeOnConfirmError();

    private LoginCodeOnConfirmError() {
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
            LoginCodeActivity$1._lambda$onConfirm$1(errorInfo);
        } catch (Throwable thrown) {
            // Anything the target throws leaves as the same object, checked or not. The throw
            // keyword only satisfies the compiler, since rethrow never returns.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
