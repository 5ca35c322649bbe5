package com.zaldatra.flove.hugo.ui.mine.my_certification.real_person;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnErrorDefaults;

/**
 * Adapts the getApproveInfo error handler of IDNumberActivity to OnError. It captures no state, so
 * the private constructor and one shared INSTANCE serve every call.
 */
public final class GetApproveInfoOnError implements OnError {
    public static final GetApproveInfoOnError INSTANCE = new GetApproveInfoOnError();

    private GetApproveInfoOnError() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        // onError declares no checked exceptions, so anything the handler throws is passed through
        // unchecked by rethrow$.
        try {
            IDNumberActivity._lambda$getApproveInfo$4(errorInfo);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Both accept overloads delegate to the default implementation in OnError instead of handling
     * the error here.
     */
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
