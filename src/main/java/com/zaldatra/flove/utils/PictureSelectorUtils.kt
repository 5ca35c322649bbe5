/*
 * Opens the picture selector library's full-screen external preview for a list of image paths or
 * URLs, first converting each string into a LocalMedia entry.
 */
package com.zaldatra.flove.utils

import android.app.Activity
import android.content.pm.ActivityInfo
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.zaldatra.flove.R
import com.zaldatra.flove.utils.glide.GlideEngine
import java.util.ArrayList

/**
 * Document: 图片选择框架工具类
 */
object PictureSelectorUtils {
    /**
     * 图片预览
     *
     * @param position 图片位置
     * @param data     图片列表
     */
    fun previewImage(activity: Activity, position: Int, data: ArrayList<String>?) {
        // Stays null when data is null, and that null is passed straight on to
        // openExternalPreview.
        var localMedia: MutableList<LocalMedia?>? = null
        if (data != null) {
            localMedia = ArrayList(data.size)
            for (s in data) {
                var cutPath: String = s
                // Only the text before the first '?' is kept, e.g. "a.jpg?w=1" gives "a.jpg" for
                // path, realPath and originalPath, while compressPath and cutPath keep the full
                // string.
                if (s.contains("?")) {
                    val index: Int = s.indexOf("?")
                    // 去掉URL中带的请求参数
                    cutPath = s.substring(0, index)
                }
                localMedia.add(LocalMedia().apply {
                    this.path = cutPath
                    this.compressPath = s
                    this.realPath = cutPath
                    this.cutPath = s
                    this.originalPath = cutPath
                })
            }
        }
        // The preview is locked to portrait and loads images through Glide; position picks the
        // item shown first.
        PictureSelector.create(activity)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .isPreviewImage(true)
                .isOriginalImageControl(false)
                .isPreviewEggs(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(position, localMedia)
    }
}
