/*
 * Declares the single method that supplies the Notification for the screen-share foreground
 * service.
 */
package com.zaldatra.flove.hugo.ui.live.liveroom.service;

import android.app.Notification;

/**
 * 截屏录屏前台服务配置接口
 */
public interface ScreenShareNotification {
    Notification getNotification();
}
