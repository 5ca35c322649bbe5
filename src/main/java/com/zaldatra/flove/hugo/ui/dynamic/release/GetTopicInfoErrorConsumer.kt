/*
 * Silently absorbs failures of the topic data request: the empty onError shows no toast and no
 * dialog.
 */
package com.zaldatra.flove.hugo.ui.dynamic.release

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError

/**
 *    desc   : 话题数据网络请求失败，不做任何处理即可，静默处理
 */
object GetTopicInfoErrorConsumer : OnError {

    override fun onError(info: ErrorInfo) {

    }
}
