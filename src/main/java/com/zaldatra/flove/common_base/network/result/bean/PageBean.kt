/*
 * Holds one page of a paged list: the items in data plus nullable page numbers, counts and links
 * to neighbouring pages.
 */
package com.zaldatra.flove.common_base.network.result.bean

data class PageBean<T>(
    val current_page: Int?,
    val `data`: ArrayList<T>?,
    val first_page_url: String?,
    val from: Int?,
    val last_page: Int?,
    val last_page_url: String?,
    val next_page_url: String?,
    val path: String?,
    val per_page: Int?,
    val prev_page_url: Any?,
    val to: Int?,
    val total: Int?
)
