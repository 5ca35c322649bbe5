package com.zaldatra.flove.hugo.ui.dialog;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * Stores the UserTaggingDialog given at construction and passes it with each error, so one handler
 * serves exactly one dialog.
 */
public final class UserTaggingDialogGetAdminLabelsOnError implements OnError {
    private final UserTaggingDialog dialog;

    public UserTaggingDialogGetAdminLabelsOnError(UserTaggingDialog userTaggingDialog) {
        this.dialog = userTaggingDialog;
    }

    @Override // com.zaldatra.flove.common_base.network.rxhttp.error.OnError
    public final void onError(ErrorInfo errorInfo) {
        // The static _lambda$getAdminLabels$8 receives the dialog explicitly along with the
        // ErrorInfo.
        UserTaggingDialog._lambda$getAdminLabels$8(this.dialog, errorInfo);
    }
}
