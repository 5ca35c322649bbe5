package com.zaldatra.flove.hugo.ui.mine.my_certification.real_person;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnErrorDefaults;

/**
 * Carries the LivingBodyEertificationActivity instance so its postRealBodyApprove error handler
 * runs against that screen. A new object is built for each use, unlike a capture-free singleton.
 */
public final class PostRealBodyApproveOnError implements OnError {
    private final LivingBodyEertificationActivity f$0;

    public PostRealBodyApproveOnError(LivingBodyEertificationActivity livingBodyEertificationActivity) {
        this.f$0 = livingBodyEertificationActivity;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        // The handler may throw checked exceptions that onError cannot declare, so they are passed
        // on unchecked through rethrow$.
        try {
            LivingBodyEertificationActivity._lambda$postRealBodyApprove$2(this.f$0, errorInfo);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void accept(Object obj) throws Throwable {
        OnErrorDefaults.defaultAccept(this, obj);
    }

    @Override
    public void accept(Throwable th) throws Exception {
        OnErrorDefaults.defaultAccept(this, th);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
