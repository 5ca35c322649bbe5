/*
 * Opens a full-screen preview of the images already added, once storage permission is granted. If
 * it is refused, a toast appears instead.
 */
package com.zaldatra.flove.hugo.ui.dynamic.release

import android.content.pm.ActivityInfo
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.PictureSelector
import com.zaldatra.flove.R
import com.zaldatra.flove.utils.glide.GlideEngine
import io.reactivex.functions.Consumer

class StoragePreviewImagesConsumer(val listener: ReleaseDynamicImagePermissionListener) : Consumer<Boolean> {

    override fun accept(aBoolean: Boolean) {
        if (aBoolean) {
            // The preview gets each image's data path from the activity's list, in list order. It
            // starts at listener.position, so that index must fall inside the list; with three
            // images, position 2 opens on the last one. Downloading from the preview is disabled.
            PictureSelector.create(listener.activity)
                    .themeStyle(R.style.picture_default_style)
                    .isNotPreviewDownload(true)
                    .isPreviewImage(true) //是否可预览图片
                    .isPreviewEggs(true)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//横竖屏
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(listener.position, listener.activity.getImageList().map { it.data })
        } else {
            ToastUtils.showLong("未授权存储权限")
        }
    }
}
