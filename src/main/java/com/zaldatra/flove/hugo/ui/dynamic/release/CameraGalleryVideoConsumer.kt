/*
 * Handles the permission result for adding a video. If it is granted, the gallery opens and shows
 * only videos. If it is refused, a toast appears. The activity reached through the listener is the
 * launch context.
 */
package com.zaldatra.flove.hugo.ui.dynamic.release

import android.content.pm.ActivityInfo
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.zaldatra.flove.utils.glide.GlideEngine
import io.reactivex.functions.Consumer

/**
 *    desc   : 授权后打开相册选择视频
 */
class CameraGalleryVideoConsumer(val listener: ReleaseDynamicAddVideoPermissionListener) :
        Consumer<Boolean> {
    override fun accept(aBoolean: Boolean) {
        if (aBoolean) {
            // One video at most may be chosen. Recording stops at 15 seconds, and the selector's
            // maximum video length is 16 seconds. With compression off, the picked file is
            // returned without compression. The result reaches the activity under request code 2,
            // which keeps it apart from the image pick's code 1.
            PictureSelector.create(listener.activity)
                    .openGallery(PictureMimeType.ofVideo())
                    .isPreviewVideo(true)//是否可预览视频
                    .maxVideoSelectNum(1) //视频最大可选数
                    .maxSelectNum(1) //最大图片选择数量
                    .recordVideoSecond(15)//视频秒数录制
                    .videoMaxSecond(16)// 设置视频选择的最大时间,int 单位:秒
                    .isAndroidQTransform(false)//Android Q 兼容旧目录的方式
                    .isMaxSelectEnabledMask(true)//达到最大选择数时显示蒙层
                    .isAutomaticTitleRecyclerTop(true)//连续点击标题栏滚动列表到顶
                    .imageEngine(GlideEngine.createGlideEngine())
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//横竖屏
                    .isCompress(false)
                    .forResult(2)

        } else {
            ToastUtils.showLong("未授权照相和存储权限")
        }
    }
}
