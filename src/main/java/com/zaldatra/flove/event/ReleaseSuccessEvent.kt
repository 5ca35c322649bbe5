package com.zaldatra.flove.event

/**
 * 发布动态发出通知
 * */
class ReleaseSuccessEvent
