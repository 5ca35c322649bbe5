/*
 * Parcelable data for a dynamic post before release, holding the anonymity flag, text, media
 * entries, topic, string coordinates and address, and @Parcelize generates its parcel code.
 */
package com.zaldatra.flove.common_base.network.result.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class LocalReleaseDynamicDataBean(
    //是否匿名发布
    var isAnonymousRelease: Boolean,
    //动态内容
    var content: String?,
    //动态图片列表
    var photoPaths: ArrayList<ReleaseDynamicDataBean>?,
    //动态视频
    var videoData: ReleaseDynamicDataBean?,
    //动态所属的话题
    var topic: TopicsBean.DataBean?,
    //纬度
    var locationLatitude: String?,
    //经度
    var locationLongitude: String?,
    //某个位置
    var address: String?
) : Parcelable
