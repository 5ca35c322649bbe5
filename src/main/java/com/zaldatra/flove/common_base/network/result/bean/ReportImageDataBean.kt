/*
 * Describes one cell in an image-picking list by pairing a picked LocalMedia and its path with an
 * itemType for the image or empty layout. Parcel support is hand-written, so writeToParcel and the
 * Parcel constructor must keep the same field order.
 */
package com.zaldatra.flove.common_base.network.result.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.luck.picture.lib.entity.LocalMedia
import kotlin.jvm.JvmField

data class ReportImageDataBean(
    override var itemType: Int,
    var path: String? = null,
    var data: LocalMedia? = null,
    var isSelect: Boolean = false
) : MultiItemEntity, Parcelable {

    /**
     * Reads the fields in the same order that writeToParcel writes them, and isSelect comes back
     * true only when the stored int is 1.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString(),
        source.readParcelable<LocalMedia>(LocalMedia::class.java.classLoader),
        1 == source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(itemType)
        writeString(path)
        writeParcelable(data, 0)
        // The Boolean is stored as an int, with true written as 1 and false as 0.
        writeInt((if (isSelect) 1 else 0))
    }

    companion object {
        val IMAGE_LAYOUT = 0 // 图片布局
        val EMPTY_IMAGE_LAYOUT = 1 // 图片空数据布局

        @JvmField
        val CREATOR: Parcelable.Creator<ReportImageDataBean> =
            object : Parcelable.Creator<ReportImageDataBean> {
                override fun createFromParcel(source: Parcel): ReportImageDataBean =
                    ReportImageDataBean(source)

                override fun newArray(size: Int): Array<ReportImageDataBean?> =
                    arrayOfNulls(size)
            }
    }
}
