/*
 * Pairs one label's text with a mutable flag for whether it is selected.
 */
package com.zaldatra.flove.common_base.network.result.bean

data class ReportLabelBean(
    val content: String,
    var isSelect: Boolean = false
)
