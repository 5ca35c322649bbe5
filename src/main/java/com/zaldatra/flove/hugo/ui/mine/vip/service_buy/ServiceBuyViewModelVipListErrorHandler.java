/*
 * A stateless singleton OnError that forwards each error to the static
 * ServiceBuyViewModel.onGetVipListError; the private constructor makes INSTANCE the only object,
 * shared by every caller.
 */
package com.zaldatra.flove.hugo.ui.mine.vip.service_buy;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

public final class ServiceBuyViewModelVipListErrorHandler implements OnError {
    public static final ServiceBuyViewModelVipListErrorHandler INSTANCE = new ServiceBuyViewModelVipListErrorHandler();

    private ServiceBuyViewModelVipListErrorHandler() {
    }

    @Override
    public void onError(ErrorInfo info) {
        ServiceBuyViewModel.onGetVipListError(info);
    }
}
