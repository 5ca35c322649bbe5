package com.zaldatra.flove.hugo.ui.dynamic.release

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError

/**
 *    desc   : 刷新网络请求阿里云token不处理即可，静默处理
 */
object RefreshUploadVideoConfigErrorConsumer : OnError {

    /**
     * Refresh failures are swallowed; no progress dialog is hidden here.
     */
    override fun onError(error: ErrorInfo) {

    }
}
