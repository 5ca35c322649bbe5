package com.zaldatra.flove.event

/**
 * Description: 删除动态成功
 */
class DeleteDynamicSuccessEvent
