/*
 * If the request to publish a moment fails, this hides the shared progress dialog and toasts the
 * error message, so the publish spinner does not hang.
 */
package com.zaldatra.flove.hugo.ui.dynamic.release

import com.blankj.utilcode.util.ToastUtils
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError
import com.zaldatra.flove.hugo.util.manager.DialogManager

object RequestPublishMomentErrorConsumer : OnError {

    override fun onError(error: ErrorInfo) {
        DialogManager.getInstance().hideProgress()
        ToastUtils.showLong(error.message)
    }
}
