/*
 * Runs after a cloud video upload succeeds. It closes the progress dialog, tells the user, and
 * then asks the activity to publish the moment, passing the upload file info, which may be null.
 */
package com.zaldatra.flove.hugo.ui.dynamic.release

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo
import com.blankj.utilcode.util.ToastUtils
import com.zaldatra.flove.hugo.util.manager.DialogManager

/**
 *    desc   : 阿里云视频上传成功执行的操作
 */
class OnUploadSucceedRunnable(
    val listener: ReleaseDynamicAliCloudCallback,
    val info: UploadFileInfo?,
) : Runnable {

    override fun run() {
        DialogManager.getInstance().hideProgress()
        ToastUtils.showLong("视频上传成功")
        listener.activity.requestPublishMoment(null, info)
    }
}
