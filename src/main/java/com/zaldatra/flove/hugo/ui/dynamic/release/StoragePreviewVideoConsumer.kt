/*
 * Opens a full-screen preview of the single chosen video, once storage permission is granted. If
 * it is refused, a short toast appears.
 */
package com.zaldatra.flove.hugo.ui.dynamic.release

import android.content.pm.ActivityInfo
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.PictureSelector
import com.zaldatra.flove.R
import com.zaldatra.flove.utils.glide.GlideEngine
import io.reactivex.functions.Consumer

class StoragePreviewVideoConsumer(val listener: ReleaseDynamicVideoPermissionListener) : Consumer<Boolean> {

    override fun accept(aBoolean: Boolean) {
        if (aBoolean) {
            // videoData must be non-null here, or the !! throws. The preview opens at index 0 of a
            // one-item list holding the video's data path, and downloading from it is disabled.
            PictureSelector.create(listener.activity)
                    .themeStyle(R.style.picture_default_style)
                    .isNotPreviewDownload(true)
                    .isPreviewVideo(true)// 是否可预览视频
                    .isAndroidQTransform(true)//Android Q 兼容旧目录的方式
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//横竖屏
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(0, arrayListOf(listener.activity.videoData!!.data))
        } else {
            ToastUtils.showShort("未授权存储权限！")
        }
    }
}
