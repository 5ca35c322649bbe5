/*
 * Describes one cell in a media-picking list by pairing a picked LocalMedia and its path with an
 * itemType that picks the cell's layout; @Parcelize generates the parcel code.
 */
package com.zaldatra.flove.common_base.network.result.bean

import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReleaseDynamicDataBean(
    override var itemType: Int,
    var path: String?,
    var data: LocalMedia? = null,
    var isSelect: Boolean = false,
    var firstFrameImagePath: String? = "",
    var compressVideoPath: String? = ""
) : MultiItemEntity, Parcelable {

    /**
     * These are the itemType values, and the video and image layouts each have an empty variant.
     */
    companion object {
        val VIDEO_LAYOUT = 0 // 视频布局
        val IMAGE_LAYOUT = 1 // 图片布局
        val EMPTY_VIDEO_LAYOUT = 2 // 视频空数据布局
        val EMPTY_IMAGE_LAYOUT = 3 // 图片空数据布局
    }
}
