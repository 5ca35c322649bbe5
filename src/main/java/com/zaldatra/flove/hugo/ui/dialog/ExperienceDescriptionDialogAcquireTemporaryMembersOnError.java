package com.zaldatra.flove.hugo.ui.dialog;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * Holds no state, so the one INSTANCE can serve every request. Errors go straight to
 * ExperienceDescriptionDialog._lambda$null$1.
 */
public final class ExperienceDescriptionDialogAcquireTemporaryMembersOnError implements OnError {
    public static final ExperienceDescriptionDialogAcquireTemporaryMembersOnError INSTANCE = new ExperienceDescriptionDialogAcquireTemporaryMembersOnError();

    private ExperienceDescriptionDialogAcquireTemporaryMembersOnError() {
    }

    @Override // com.zaldatra.flove.common_base.network.rxhttp.error.OnError
    public final void onError(ErrorInfo errorInfo) {
        ExperienceDescriptionDialog._lambda$null$1(errorInfo);
    }
}
