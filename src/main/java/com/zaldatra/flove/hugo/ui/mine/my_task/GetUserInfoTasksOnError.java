package com.zaldatra.flove.hugo.ui.mine.my_task;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * Stateless shared instance that passes getUserInfoTasks request errors to MyTaskViewModel's
 * static handler for that call.
 */
public final class GetUserInfoTasksOnError implements OnError {
    public static final GetUserInfoTasksOnError INSTANCE = new GetUserInfoTasksOnError();

    private GetUserInfoTasksOnError() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        MyTaskViewModel._lambda$getUserInfoTasks$19(errorInfo);
    }
}
