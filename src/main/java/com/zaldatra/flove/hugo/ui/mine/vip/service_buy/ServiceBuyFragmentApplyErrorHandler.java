/*
 * Adapts the fragment's apply-error callback to the OnError interface: onError passes the fragment
 * given at construction, together with the error info, to the static
 * ServiceBuyFragment.onApplyError.
 */
package com.zaldatra.flove.hugo.ui.mine.vip.service_buy;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

public final class ServiceBuyFragmentApplyErrorHandler implements OnError {
    private final ServiceBuyFragment fragment;

    public ServiceBuyFragmentApplyErrorHandler(ServiceBuyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(ErrorInfo info) {
        ServiceBuyFragment.onApplyError(fragment, info);
    }
}
