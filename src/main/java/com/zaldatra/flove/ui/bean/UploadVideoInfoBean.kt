/*
 * Holds upload address, video id, request id and upload auth as nullable strings.
 */
package com.zaldatra.flove.ui.bean

data class UploadVideoInfoBean(
    val UploadAddress:String?,
    val VideoId:String?,
    val RequestId:String?,
    val UploadAuth:String?,
)
