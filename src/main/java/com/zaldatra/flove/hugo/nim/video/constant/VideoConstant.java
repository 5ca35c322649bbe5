package com.zaldatra.flove.hugo.nim.video.constant;

/**
 * Display scaling mode codes for video views, each a distinct int from 0 to 4.
 */
public class VideoConstant {

    /** 视频显示模式 裁剪 */
    public static final int VIDEO_SCALING_MODE_NONE = 0;
    /** 视频显示模式 适应*/
    public static final int VIDEO_SCALING_MODE_FIT = 1;
    /** 视频显示模式 填充black*/
    public static final int VIDEO_SCALING_MODE_FILL_BLACK = 2;
    /**视频显示模式 填充scale*/
    public static final int VIDEO_SCALING_MODE_FILL_SCALE = 3;
    /**视频显示模式 PK*/
    public static final int VIDEO_SCALING_MODE_PK = 4;

}
