/*
 * Models one moment, with its author, text, media, topic, location and counters, where nullable
 * fields allow missing values. The var fields (like state, comment and like counts, the expand
 * flag and like_time) can be changed in place after loading.
 */
package com.zaldatra.flove.ui.bean

import com.zaldatra.flove.common_base.network.result.bean.TopicBean
import java.util.ArrayList

/**
 * As a data class, equals and hashCode include the var fields, so updating a count changes
 * equality.
 */
data class DynamicBean(
    val address: String?,
    val aliyun_video_id: String?,
    val content: String?,
    val created_at: String?,
    val deleted_at: String?,
    val id: Int, //动态id
    var isLkerMoment: Boolean,
    val is_anonymised: Int, //0为显示个人信息
    val is_self: Int,
    val is_audited: Int,
    val reason: String?,
    val location_latitude: String?,
    val location_longitude: String?,
    var momentCommentCount: Int,
    var momentLikerCount: Int,
    val photos: ArrayList<String>?,
    val play_url: String?,
    val cover_url: String?,
    val topic: TopicBean?,
    val topic_id: Int?,
    val updated_at: String?,
    val user: User?,
    val user_id: Int?,
    var isShowAllContent: Boolean= false,
    var like_time: Long
) {
    data class User(
        val sex: Int?,
        val age: Int?,
        val belief: String?,
        val city: String?,
        val id: Int?,
        val mobile: String?,
        val nickname: String?,
        val photo: String?,
    )
}
