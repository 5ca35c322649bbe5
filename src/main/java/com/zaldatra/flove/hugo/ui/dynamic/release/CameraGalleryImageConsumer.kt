/*
 * Handles the camera-and-storage permission result before images are added. If it is granted, the
 * gallery opens and shows only images. If it is refused, a toast appears. The activity reached
 * through the listener supplies the launch context and the current image list.
 */
package com.zaldatra.flove.hugo.ui.dynamic.release

import android.content.pm.ActivityInfo
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.zaldatra.flove.utils.glide.GlideEngine
import io.reactivex.functions.Consumer

/**
 *    desc   : 授权后打开相册选择图片
 */
class CameraGalleryImageConsumer(val listener: ReleaseDynamicAddImagePermissionListener) : Consumer<Boolean> {

    override fun accept(aBoolean: Boolean) {
        if (aBoolean) {
            // maxSelectNum is the room left, MAX_PICTURE_COUNT minus the images already held: with
            // a limit of 9 and 3 held, 6 more can be picked. The picked images return to the
            // activity under request code 1.
            PictureSelector.create(listener.activity)
                    .openGallery(PictureMimeType.ofImage())
                    .isPreviewImage(true)//是否可预览图片
                    .isOriginalImageControl(false)//是否显示原图控制按钮
                    .isCompress(true)
                    .compressQuality(90)
                    .maxSelectNum(listener.activity.MAX_PICTURE_COUNT - listener.activity.getImageList().size)// 可选发布照片的数量
                    .isMaxSelectEnabledMask(true)//达到最大选择数时显示蒙层
                    .isAutomaticTitleRecyclerTop(true)//连续点击标题栏滚动列表到顶
                    .imageEngine(GlideEngine.createGlideEngine())
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//横竖屏
                    .forResult(1)
        } else {
            ToastUtils.showLong("未授权照相和存储权限")
        }
    }
}
