/*
 * Connects the video-upload SDK's callbacks to ReleaseDynamicActivity. When an upload starts, the
 * activity's upload auth and address are handed to its uploader. An expired token makes the
 * activity refresh its upload config. A failure hides the shared progress dialog and shows a
 * toast. Success is posted to the UI thread as an OnUploadSucceedRunnable.
 */
package com.zaldatra.flove.hugo.ui.dynamic.release

import com.alibaba.sdk.android.vod.upload.VODUploadCallback
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo
import com.blankj.utilcode.util.ToastUtils
import com.zaldatra.flove.hugo.util.manager.DialogManager

/**
 * @desc : 处理阿里云视频回调相关操作
 */
class ReleaseDynamicAliCloudCallback(val activity: ReleaseDynamicActivity) : VODUploadCallback() {

    override fun onUploadStarted(uploadFileInfo: UploadFileInfo?) {
        super.onUploadStarted(uploadFileInfo)
        // The credentials are read from the activity each time an upload starts, so a refreshed
        // uploadVideoInfoBean is used by later starts; if the bean is null, null auth and address
        // are passed on.
        activity.aliCloudUploader.setUploadAuthAndAddress(
            uploadFileInfo,
            activity.uploadVideoInfoBean?.uploadAuth,
            activity.uploadVideoInfoBean?.uploadAddress
        )
    }

    override fun onUploadProgress(info: UploadFileInfo?, uploadedSize: Long, totalSize: Long) {
        super.onUploadProgress(info, uploadedSize, totalSize)
    }


    override fun onUploadTokenExpired() {
        super.onUploadTokenExpired()
        activity.refreshUploadVideoConfig()
    }


    override fun onUploadRetry(code: String?, message: String?) {
        super.onUploadRetry(code, message)
    }

    override fun onUploadFailed(info: UploadFileInfo?, code: String?, message: String?) {
        super.onUploadFailed(info, code, message)
        DialogManager.getInstance().hideProgress()
        ToastUtils.showLong("视频上传失败")
    }


    override fun onUploadSucceed(info: UploadFileInfo?) {
        super.onUploadSucceed(info)
        activity.runOnUiThread(OnUploadSucceedRunnable(this, info))
    }
}
