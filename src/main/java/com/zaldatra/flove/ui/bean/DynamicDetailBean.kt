package com.zaldatra.flove.ui.bean

/**
 * Only moment is required; comments may be null and must be checked.
 */
data class DynamicDetailBean(
    val moment: DynamicBean,
    val comments: PageBean<CommentInfoBean>?,
)
