/*
 * Adapts an OnError callback that needs no activity: the one shared INSTANCE forwards only the
 * error to SettingsActivity._lambda$modifyOnlineStatus$2.
 */
package com.zaldatra.flove.hugo.ui.mine.settings;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

public final class SettingsModifyStatusErrorHandler implements OnError {
    /**
     * The handler holds no state, so one instance serves every caller and the constructor is
     * private.
     */
    public static final SettingsModifyStatusErrorHandler INSTANCE = new SettingsModifyStatusErrorHandler();

    private SettingsModifyStatusErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        SettingsActivity._lambda$modifyOnlineStatus$2(errorInfo);
    }
}
