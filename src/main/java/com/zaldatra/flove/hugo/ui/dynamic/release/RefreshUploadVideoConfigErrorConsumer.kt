package com.zaldatra.flove.hugo.ui.dynamic.release

import com.blankj.utilcode.util.ToastUtils
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError
import com.zaldatra.flove.hugo.util.manager.DialogManager

/**
 *    desc   : 刷新阿里云上传凭证失败，视频上传无法继续：关闭进度框并提示
 */
object RefreshUploadVideoConfigErrorConsumer : OnError {

    /**
     * The upload cannot resume without a new auth, so it ends here like the other upload failures.
     */
    override fun onError(error: ErrorInfo) {
        DialogManager.getInstance().hideProgress()
        ToastUtils.showLong(error.message)
    }
}
