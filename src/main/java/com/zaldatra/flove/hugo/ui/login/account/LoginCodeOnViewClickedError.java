/*
 * Shared, stateless error callback whose onError passes the request's ErrorInfo to the static
 * LoginCodeActivity._lambda$onViewClicked$6. The two accept overloads defer to
 * OnErrorDefaults.defaultAccept, giving it this handler.
 */
package com.zaldatra.flove.hugo.ui.login.account;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnErrorDefaults;

public final class LoginCodeOnViewClickedError implements OnError {
    /**
     * The class has no fields, so one instance can be reused by every subscription, and the
     * private constructor keeps it the only one.
     */
    public static final LoginCodeOnViewClickedError INSTANCE = new LoginCodeOnViewClickedError();

    private LoginCodeOnViewClickedError() {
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
            LoginCodeActivity._lambda$onViewClicked$6(errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
