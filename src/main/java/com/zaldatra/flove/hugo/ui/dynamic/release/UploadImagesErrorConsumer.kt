/*
 * If the image upload request fails, this hides the shared progress dialog and toasts the error
 * message, so the user is not left on a spinner.
 */
package com.zaldatra.flove.hugo.ui.dynamic.release

import com.blankj.utilcode.util.ToastUtils
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError
import com.zaldatra.flove.hugo.util.manager.DialogManager

object UploadImagesErrorConsumer : OnError {

    override fun onError(info: ErrorInfo) {
        DialogManager.getInstance().hideProgress()
        ToastUtils.showLong(info.message)
    }
}
