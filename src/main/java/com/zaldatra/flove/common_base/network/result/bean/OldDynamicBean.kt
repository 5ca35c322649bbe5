/*
 * Holds one moment record as a data class; the like flag, like and comment counts,
 * show-all-content flag and like time are var so they can be changed on an existing instance,
 * while every other field stays fixed after construction.
 */
package com.zaldatra.flove.common_base.network.result.bean

/**
 * 动态对象
 */
data class OldDynamicBean(
    val address: String?,
    val aliyun_video_id: String?, //视频ID
    val content: String?,
    val created_at: String?,
    val deleted_at: String?,
    val id: Int,
    var isLkerMoment: Boolean,  // 我是否点赞
    val is_anonymised: Int, //是否匿名动态
    val is_self: Int,
    val is_audited: Int,  //审核状态
    val reason: String?,  //拒绝原因
    val location_latitude: String?,
    val location_longitude: String?,
    var momentCommentCount: Int,    // 对应位置的评论数量
    var momentLikerCount: Int,  // 对应位置的点赞数量
    val photos: ArrayList<String>?,
    val play_url: String?, //视频播放地址
    val cover_url: String?, //视频封面图
    val topic: TopicBean?,
    val topic_id: Int?,
    val updated_at: String?,
    val user: User?,
    val user_id: Int?,
    var isShowAllContent: Boolean = false,  // 是否显示全部内容
    var like_time : Long
){
    /**
     * Every field is nullable, and as a data class two users compare equal only when all eight
     * fields match.
     */
    data class User(
        val sex: Int?,
        val age: Int?,
        val belief: String?,
        val city: String?,
        val id: Int?,
        val mobile: String?,
        val nickname: String?,
        val photo: String?
    )
}
