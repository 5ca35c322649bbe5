/*
 * Declares the three calls an external scroller uses on a video container: start its playback,
 * stop it, and return the outer view whose vertical offset it measures.
 */
package com.zaldatra.flove.hugo.view.video;

import android.view.View;

/**
 * 如果需要自定义VideoView的容器，并需要在外部控制其播放、停止状态，
 * 需要实现此类，进行相关设置
 */
public interface AutoPlayItem {

    /**
     * 为需要在中间接收的自定义视图设置、播放、停止状态
     */
    void setActive();
    void deactivate();

    /**
     * 获得最外层的视图，这视图用于计算
     * y轴偏移值
     */
    View getAutoplayView();
}
