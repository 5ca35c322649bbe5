/*
 * Error callback for the matchmaker-evaluation request. It is reached through one shared,
 * stateless instance: accept defers to OnErrorDefaults.defaultAccept, and onError forwards the
 * ErrorInfo untouched to MatchMakerEvaluationDialog._lambda$null$5.
 */
package com.zaldatra.flove.ui.dialog;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnErrorDefaults;

/**
 * Description:评价红娘请求的错误回调
 */
public final class MatchMakerEvaluationErrorHandler implements OnError {
    public static final MatchMakerEvaluationErrorHandler INSTANCE = new MatchMakerEvaluationErrorHandler();

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private MatchMakerEvaluationErrorHandler() {
    }

    @Override
    public void accept(Throwable e) throws Exception {
        OnErrorDefaults.defaultAccept(this, e);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        MatchMakerEvaluationDialog._lambda$null$5(errorInfo);
    }
}
