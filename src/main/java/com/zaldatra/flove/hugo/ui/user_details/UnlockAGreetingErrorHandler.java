/*
 * Routes errors from the unlockAGreeting request: a raw throwable goes to OnErrorDefaults, and an
 * ErrorInfo goes to a static UserDetailsViewModel method.
 */
package com.zaldatra.flove.hugo.ui.user_details;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnErrorDefaults;

public final class UnlockAGreetingErrorHandler implements OnError {
    /**
     * Holds no state, so one shared instance is enough and the private constructor prevents
     * others.
     */
    public static final UnlockAGreetingErrorHandler INSTANCE = new UnlockAGreetingErrorHandler();

    private UnlockAGreetingErrorHandler() {
    }

    @Override
    public void accept(Throwable e) throws Exception {
        OnErrorDefaults.defaultAccept(this, e);
    }

    @Override
    public final void onError(ErrorInfo errorResponse) {
        // No view model is passed on; the static method gets only the error.
        UserDetailsViewModel._lambda$unlockAGreeting$29(errorResponse);
    }
}
