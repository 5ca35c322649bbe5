package com.zaldatra.flove.ui.bean

/**
 * 选择好视频
 */
data class VideoPathEvent(val path:String)
