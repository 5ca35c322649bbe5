package com.zaldatra.flove.common_base.event;

/**
 * @ClassName:HasBeenBannedEvent
 * @Description:账号被封禁，长按底部封禁条时，结束所有页面
 *
 */
public class HasBeenBannedEvent {
}
