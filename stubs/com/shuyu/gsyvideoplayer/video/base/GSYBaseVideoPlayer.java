// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer; not served by any registry): only the members this app
// calls, playing through Android's VideoView.
// The player inflates getLayoutId() and takes these ids from it when present: start, thumb, surface_container,
// layout_top, layout_bottom, loading, bottom_progressbar, lock_screen, fullscreen, title, back. With 0 it makes
// its own plain views and shows a top bar of back and title over a black player. Fullscreen moves the player
// into the activity's content view and back.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.zaldatra.flove.R;

import java.io.File;

public class GSYBaseVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected View mStartButton, mThumbImageView, mLockScreen, mLoadingProgressBar, mBottomProgressBar, mTextureView;
    protected ViewGroup mThumbImageViewLayout, mTopContainer, mBottomContainer, mTextureViewContainer;
    protected ImageView mFullscreenButton, mBackButton;
    protected TextView mTitleTextView;
    protected boolean mChangePosition, mChangeVolume, mBrightness;
    protected boolean mIfCurrentIsFullscreen, mNeedLockFull, mHadPlay, mLooping, mThumbPlay, mIsTouchWiget = true;
    protected String mUrl, mTitle, mPlayTag = "";
    protected int mPlayPosition = -1;
    protected float mSeekRatio = 1;
    protected VideoAllCallBack mVideoAllCallBack;

    private GSYVideoProgressListener progressListener;
    private MediaPlayer mediaPlayer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTask = this::reportProgress;
    private GestureDetector gestures;
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    protected void init(Context context) {
        if (getLayoutId() != 0) inflate(context, getLayoutId(), this);
        mStartButton = find(R.id.start, new ImageView(context));
        mThumbImageViewLayout = find(R.id.thumb, new FrameLayout(context));
        mTextureViewContainer = find(R.id.surface_container, this);
        mTopContainer = find(R.id.layout_top, new FrameLayout(context));
        mBottomContainer = find(R.id.layout_bottom, new FrameLayout(context));
        mLoadingProgressBar = find(R.id.loading, new ProgressBar(context));
        mBottomProgressBar = find(R.id.bottom_progressbar, new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal));
        mLockScreen = find(R.id.lock_screen, new ImageView(context));
        mFullscreenButton = find(R.id.fullscreen, new ImageView(context));
        mTitleTextView = find(R.id.title, new TextView(context));
        mBackButton = find(R.id.back, new ImageView(context));
        if (getLayoutId() == 0) {
            LinearLayout bar = new LinearLayout(context);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            mBackButton.setId(R.id.back);
            mBackButton.setImageResource(R.drawable.video_back);
            mBackButton.setPadding(pad, pad, pad, pad);
            bar.addView(mBackButton);
            mTitleTextView.setId(R.id.title);
            mTitleTextView.setTextColor(Color.WHITE);
            mTitleTextView.setTextSize(16);
            bar.addView(mTitleTextView);
            mTopContainer = bar;
            addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
            setBackgroundColor(Color.BLACK);
        }
        mStartButton.setOnClickListener(v -> clickStartIcon());
        mThumbImageViewLayout.setOnClickListener(v -> {
            if (mThumbPlay && mCurrentState == CURRENT_STATE_NORMAL) startPlayLogic();
        });
        if (getEnlargeImageRes() != 0) mFullscreenButton.setImageResource(getEnlargeImageRes());
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (mIfCurrentIsFullscreen) touchSurfaceMoveFullLogic(Math.abs(dx), Math.abs(dy));
                return true;
            }
        });
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V find(int id, V fallback) {
        View v = findViewById(id);
        return v != null ? (V) v : fallback;
    }

    /**
     * Returns 0 here, so init builds its own plain views; in GSYVideoPlayer each player class
     * supplies a layout that holds its controls.
     */
    public int getLayoutId() {
        return 0;
    }

    public int getShrinkImageRes() {
        return 0;
    }

    public int getEnlargeImageRes() {
        return 0;
    }

    /**
     * cacheWithPlay and cachePath are ignored, and the url is always played through VideoView,
     * whereas GSYVideoPlayer can cache the video to that path while it plays.
     */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        mUrl = url;
        mTitle = title;
        mTitleTextView.setText(title);
        if (mCurrentState != CURRENT_STATE_NORMAL) release();
        return true;
    }

    public void startPlayLogic() {
        if (mUrl == null) return;
        GSYVideoManager.instance().setCurrent(this);
        if (mTextureView == null) {
            VideoView video = new VideoView(getContext());
            mTextureViewContainer.addView(video, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mTextureView = video;
        }
        VideoView video = (VideoView) mTextureView;
        video.setOnPreparedListener(mp -> {
            mediaPlayer = mp;
            mp.setLooping(mLooping);
            applyMute();
            video.start();
            mHadPlay = true;
            setStateAndUi(CURRENT_STATE_PLAYING);
            if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
            reportProgress();
        });
        video.setOnCompletionListener(mp -> {
            setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
            if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
        });
        video.setOnErrorListener((mp, what, extra) -> {
            setStateAndUi(CURRENT_STATE_ERROR);
            if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
            return true;
        });
        setStateAndUi(CURRENT_STATE_PREPAREING);
        video.setVideoPath(mUrl);
    }

    protected void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_PLAYING) onVideoPause();
        else if (mCurrentState == CURRENT_STATE_PAUSE) onVideoResume();
        else startPlayLogic();
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING && mTextureView instanceof VideoView) {
            ((VideoView) mTextureView).pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE && mTextureView instanceof VideoView) {
            ((VideoView) mTextureView).start();
            setStateAndUi(CURRENT_STATE_PLAYING);
            reportProgress();
        }
    }

    /** Stops playback and goes back to the cover. */
    public void release() {
        handler.removeCallbacks(progressTask);
        if (mTextureView instanceof VideoView) {
            ((VideoView) mTextureView).stopPlayback();
            mTextureViewContainer.removeView(mTextureView);
        }
        mTextureView = null;
        mediaPlayer = null;
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /** Applies the manager's mute setting to the playing video. */
    public void applyMute() {
        if (mediaPlayer == null) return;
        float volume = GSYVideoManager.instance().isNeedMute() ? 0f : 1f;
        try {
            mediaPlayer.setVolume(volume, volume);
        } catch (IllegalStateException ignored) {
            // released meanwhile
        }
    }

    private void reportProgress() {
        handler.removeCallbacks(progressTask);
        if (mCurrentState != CURRENT_STATE_PLAYING || !(mTextureView instanceof VideoView)) return;
        VideoView video = (VideoView) mTextureView;
        int position = video.getCurrentPosition(), duration = video.getDuration();
        int progress = duration > 0 ? (int) (position * 100L / duration) : 0;
        if (mBottomProgressBar instanceof ProgressBar) ((ProgressBar) mBottomProgressBar).setProgress(progress);
        if (progressListener != null) progressListener.onProgress(progress, video.getBufferPercentage(), position, duration);
        handler.postDelayed(progressTask, 300);
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        switch (state) {
            case CURRENT_STATE_PREPAREING: changeUiToPreparingShow(); break;
            case CURRENT_STATE_PLAYING: changeUiToPlayingShow(); break;
            case CURRENT_STATE_PAUSE: changeUiToPauseShow(); break;
            case CURRENT_STATE_ERROR: changeUiToError(); break;
            case CURRENT_STATE_AUTO_COMPLETE: changeUiToCompleteShow(); break;
            default: changeUiToNormal(); break;
        }
        updateStartImage();
    }

    protected void changeUiToNormal() {
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
    }

    protected void changeUiToPreparingShow() {
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
    }

    protected void changeUiToPlayingShow() {
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
    }

    protected void changeUiToPauseShow() {
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
    }

    /**
     * Nothing in this stub calls this, because VideoView buffering is not watched; GSYVideoPlayer
     * shows this state while its player buffers.
     */
    protected void changeUiToPlayingBufferingShow() {
        setViewShowState(mLoadingProgressBar, VISIBLE);
    }

    protected void changeUiToCompleteShow() {
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
    }

    protected void changeUiToError() {
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
    }

    protected void updateStartImage() {
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    protected void touchDoubleUp() {
        clickStartIcon();
    }

    /** Decides what a drag in fullscreen changes: sideways the position, up and down the volume. */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // Only records which flag is set: no seek or volume change follows, and brightness is
        // never chosen, while GSYVideoPlayer picks brightness for a vertical drag on the left half
        // and applies the change as the finger moves.
        mChangePosition = absDeltaX > absDeltaY;
        mChangeVolume = !mChangePosition;
        mBrightness = false;
    }

    protected void changeTextureViewShowType() {
        if (mTextureView != null) mTextureView.requestLayout();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mIsTouchWiget && !mIfCurrentIsFullscreen) return super.onTouchEvent(event);
        return gestures.onTouchEvent(event);
    }

    /** Moves the player over the whole activity content. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // actionBar and statusBar are ignored, and this same view is moved into the content,
        // whereas GSYVideoPlayer builds a separate fullscreen player, hides the bars as asked and
        // returns that new player.
        Activity activity = activity(getContext());
        if (mIfCurrentIsFullscreen || activity == null || !(getParent() instanceof ViewGroup)) return this;
        normalParent = (ViewGroup) getParent();
        normalIndex = normalParent.indexOfChild(this);
        normalParams = getLayoutParams();
        normalParent.removeView(this);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIfCurrentIsFullscreen = true;
        if (getShrinkImageRes() != 0) mFullscreenButton.setImageResource(getShrinkImageRes());
        if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, this);
        return this;
    }

    /** Puts the player back where it was before fullscreen. */
    public void quitWindowFullscreen() {
        if (!mIfCurrentIsFullscreen) return;
        ((ViewGroup) getParent()).removeView(this);
        normalParent.addView(this, Math.min(normalIndex, normalParent.getChildCount()), normalParams);
        mIfCurrentIsFullscreen = false;
        if (getEnlargeImageRes() != 0) mFullscreenButton.setImageResource(getEnlargeImageRes());
        if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
    }

    private static Activity activity(Context c) {
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    public boolean isIfCurrentIsFullscreen() { return mIfCurrentIsFullscreen; }
    public GSYBaseVideoPlayer getCurrentPlayer() { return this; }
    public int getCurrentState() { return mCurrentState; }
    public ImageView getFullscreenButton() { return mFullscreenButton; }
    public ImageView getBackButton() { return mBackButton; }
    public TextView getTitleTextView() { return mTitleTextView; }
    public boolean isVerticalFullByVideoSize() { return false; }
    public void setThumbImageView(View view) {
        mThumbImageView = view;
        if (view.getParent() == null) mThumbImageViewLayout.addView(view);
    }
    public void setThumbPlay(boolean thumbPlay) { mThumbPlay = thumbPlay; }
    /**
     * Empty, so whatever is passed, fullscreen here never animates in or out.
     */
    public void setShowFullAnimation(boolean show) {}
    public void setIsTouchWiget(boolean isTouchWiget) { mIsTouchWiget = isTouchWiget; }
    /**
     * Empty, so the player never turns with the device's sensor here, unlike GSYVideoPlayer, which
     * rotates automatically when this is on.
     */
    public void setRotateViewAuto(boolean auto) {}
    public void setLooping(boolean looping) { mLooping = looping; }
    /**
     * Empty, so nothing here keeps fullscreen in landscape.
     */
    public void setLockLand(boolean lockLand) {}
    public void setPlayTag(String playTag) { mPlayTag = playTag; }
    public void setPlayPosition(int playPosition) { mPlayPosition = playPosition; }
    public void setNeedLockFull(boolean needLockFull) { mNeedLockFull = needLockFull; }
    /**
     * Stored but never read, so drag seeking is not scaled by it as in GSYVideoPlayer.
     */
    public void setSeekRatio(float seekRatio) { mSeekRatio = seekRatio; }
    public void setVideoAllCallBack(VideoAllCallBack callBack) { mVideoAllCallBack = callBack; }
    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) { progressListener = listener; }
}
