/*
 * Wraps an ExoVideoView in a list view holder so an external controller can resume or pause it and
 * use it as the view whose vertical offset is measured.
 */
package com.zaldatra.flove.hugo.view.video;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hitomi.transferee.view.video.ExoVideoView;

import me.goldze.mvvmhabit.utils.KLog;

import org.jetbrains.annotations.NotNull;

public class MyVideoViewHolder extends BaseViewHolder implements AutoPlayItem {

    private static final String TAG = "MyVideoViewHolder";

    private ExoVideoView videoView;

    public MyVideoViewHolder(@NotNull View view) {
        super(view);
    }

    /**
     * Must be called before setActive, deactivate or getAutoplayView, because each of them uses
     * this field.
     */
    public void setVideoView(ExoVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void setActive() {
        KLog.d(TAG, "开始播放");
        videoView.resume();
    }

    @Override
    public void deactivate() {
        KLog.d(TAG, "播放停止");
        videoView.pause();
    }

    @Override
    public View getAutoplayView() {
        return videoView;
    }
}
