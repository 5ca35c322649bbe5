package com.zaldatra.flove.hugo.ui.mine.my_task;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

/**
 * Stateless shared instance that passes getUserInfoTasks request errors to MyTaskViewModel's
 * static handler for that call.
 */
public final class _$$Lambda$MyTaskViewModel$q5Iq7l7JrffSZ3QDdZcGV1lLfeI implements OnError {
    public static final _$$Lambda$MyTaskViewModel$q5Iq7l7JrffSZ3QDdZcGV1lLfeI INSTANCE = new _$$Lambda$MyTaskViewModel$q5Iq7l7JrffSZ3QDdZcGV1lLfeI();

    private _$$Lambda$MyTaskViewModel$q5Iq7l7JrffSZ3QDdZcGV1lLfeI() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        MyTaskViewModel._lambda$getUserInfoTasks$19(errorInfo);
    }
}
