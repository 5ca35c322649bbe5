/*
 * Adapts the OnError callback by holding one CustomXmlConfig$1 instance and passing it, with each
 * reported ErrorInfo, to that class's static _lambda$handleMessage$1 method.
 */
package com.zaldatra.flove.hugo.ui.login.config;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

public final class CustomXmlConfigErrorHandler implements OnError {
    private final CustomXmlConfig$1 outer;

    public CustomXmlConfigErrorHandler(CustomXmlConfig$1 outer) {
        this.outer = outer;
    }

    @Override
    public final void onError(ErrorInfo info) {
        CustomXmlConfig$1._lambda$handleMessage$1(outer, info);
    }
}
