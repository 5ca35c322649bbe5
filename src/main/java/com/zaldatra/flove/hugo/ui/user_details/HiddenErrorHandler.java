/*
 * Routes errors from the hidden request to one UserDetailsViewModel: raw throwables go to
 * OnErrorDefaults, and an ErrorInfo goes to a static view model method along with the stored view
 * model.
 */
package com.zaldatra.flove.hugo.ui.user_details;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnErrorDefaults;

public final class HiddenErrorHandler implements OnError {
    /**
     * Fixed at construction, so a new handler is needed for each view model.
     */
    private final UserDetailsViewModel viewModel;

    public HiddenErrorHandler(UserDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        OnErrorDefaults.defaultAccept(this, e);
    }

    @Override
    public final void onError(ErrorInfo errorResponse) {
        // The view model is passed explicitly because the target method is static.
        UserDetailsViewModel._lambda$hidden$18(viewModel, errorResponse);
    }
}
