/*
 * Pairs one moment with an optional page of its comments.
 */
package com.zaldatra.flove.ui.bean

import com.zaldatra.flove.common_base.network.result.bean.PageBean

data class DynamicDetailBean(
    val moment: DynamicBean,
    val comments: PageBean<CommentInfoBean>?,
)
