/*
 * Routes errors from the getUserDetailInfo request back to one UserDetailsViewModel: raw
 * throwables go to OnErrorDefaults, and an ErrorInfo goes to a static view model method along with
 * the stored view model.
 */
package com.zaldatra.flove.hugo.ui.user_details;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnErrorDefaults;

public final class GetUserDetailInfoErrorHandler implements OnError {

    /**
     * Set once in the constructor, so each handler reports to exactly one view model.
     */
    private final UserDetailsViewModel viewModel;

    public GetUserDetailInfoErrorHandler(UserDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        OnErrorDefaults.defaultAccept(this, e);
    }

    @Override
    public final void onError(ErrorInfo errorResponse) {
        // The static method receives the view model explicitly because it has no instance of its
        // own.
        UserDetailsViewModel._lambda$getUserDetailInfo$25(viewModel, errorResponse);
    }
}
