/*
 * On failure of the upload video configuration request, hides the shared progress dialog and
 * toasts the error message, so the spinner does not stay up.
 */
package com.zaldatra.flove.hugo.ui.dynamic.release

import com.blankj.utilcode.util.ToastUtils
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError
import com.zaldatra.flove.hugo.util.manager.DialogManager

object GetUploadVideoConfigErrorConsumer : OnError {

    override fun onError(error: ErrorInfo) {
        DialogManager.getInstance().hideProgress()
        ToastUtils.showLong(error.message)
    }
}
