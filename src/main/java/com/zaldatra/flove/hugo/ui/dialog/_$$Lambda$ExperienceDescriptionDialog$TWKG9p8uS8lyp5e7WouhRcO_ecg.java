package com.zaldatra.flove.hugo.ui.dialog;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * Holds no state, so the one INSTANCE can serve every request. Errors go straight to
 * ExperienceDescriptionDialog._lambda$null$1.
 */
public final class _$$Lambda$ExperienceDescriptionDialog$TWKG9p8uS8lyp5e7WouhRcO_ecg implements OnError {
    public static final _$$Lambda$ExperienceDescriptionDialog$TWKG9p8uS8lyp5e7WouhRcO_ecg INSTANCE = new _$$Lambda$ExperienceDescriptionDialog$TWKG9p8uS8lyp5e7WouhRcO_ecg();

    private _$$Lambda$ExperienceDescriptionDialog$TWKG9p8uS8lyp5e7WouhRcO_ecg() {
    }

    @Override // com.zaldatra.flove.common_base.network.rxhttp.error.OnError
    public final void onError(ErrorInfo errorInfo) {
        ExperienceDescriptionDialog._lambda$null$1(errorInfo);
    }
}
