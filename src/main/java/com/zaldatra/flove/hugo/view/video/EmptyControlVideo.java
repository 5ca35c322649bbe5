/*
 * Configures a list-item video player with hidden controls, looping, a cover thumbnail and no
 * touch gestures. The item plays muted inline and with sound in fullscreen. onBind supplies the
 * cover and the stream URL, with a disk cache. The playback callbacks switch mute and show type
 * when fullscreen is entered or left. A progress listener hides the cover once playback has
 * advanced. The fullscreen button starts playback first when nothing is playing yet, then opens
 * fullscreen after a short delay. The changeUiTo overrides decide which overlay views each player
 * state shows.
 */
package com.zaldatra.flove.hugo.view.video;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.luck.picture.lib.tools.PictureFileUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.DynamicBean;
import com.zaldatra.flove.utils.GlideUtils;

import java.io.File;

public class EmptyControlVideo extends StandardGSYVideoPlayer {

    /**
     * Given to setPlayTag in init, so every instance of this class carries the same tag; the
     * position set in onBind is what tells list items apart.
     */
    public static String TAG = "EmptyControlVideo";
    /**
     * Filled by onBind; init loads it only when it is non-empty.
     */
    private String cover_url = "";

    public EmptyControlVideo(Context context) {
        super(context);
    }

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 根据布局文件获取组件
     *
     * @param context
     */
    @Override
    protected void init(Context context) {
        super.init(context);
        Debuger.enable();
        mThumbImageView = findViewById(R.id.thumbImage);
        if (!TextUtils.isEmpty(cover_url)) {
            GlideUtils.load(getContext(), cover_url, (ImageView) mThumbImageView);
        }
        // Tapping the thumbnail starts playback, since the start button is hidden in several
        // states.
        setThumbPlay(true);
        setShowFullAnimation(true);
        setThumbImageView(mThumbImageView);
        setIsTouchWiget(false);
        setRotateViewAuto(false);
        setLooping(true);
        setLockLand(true);
        setPlayTag(TAG);
        setNeedLockFull(true);
        setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                // Mutes only inline playback, so a video that is prepared while already fullscreen
                // keeps its sound.
                if (!isIfCurrentIsFullscreen()) {
                    GSYVideoManager.instance().setNeedMute(true);
                }
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                // Leaving fullscreen mutes again and restores the same show type that init applies
                // at the end, so inline scaling matches the first layout.
                GSYVideoManager.instance().setNeedMute(true);
                resolveTypeUI(4);
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
                // Fullscreen plays with sound and the default show type; this reverses what
                // onQuitFullscreen sets.
                GSYVideoManager.instance().setNeedMute(false);
                resolveTypeUI(GSYVideoType.SCREEN_TYPE_DEFAULT);
            }
        });
        setGSYVideoProgressListener(((progress, secProgress, currentPosition, duration) -> {
            // The cover stays up while the position is 0 and is hidden on the first progress tick
            // past it; changeUiToError makes it visible again.
            if (currentPosition > 0) {
                setViewShowState(mThumbImageViewLayout, View.INVISIBLE);
            }
        }));
        GSYVideoType.setShowType(4);
        getFullscreenButton().setOnClickListener(view -> resolveFullBtn());
    }

    /**
     * Left empty so a double tap on the surface does nothing.
     */
    @Override
    protected void touchDoubleUp() {

    }

    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // The flags are cleared after super runs, so they override whatever super decided for this
        // move; in effect no fullscreen swipe seeks, changes volume or changes brightness.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        //不给触摸快进，如果需要，屏蔽下方代码即可
        mChangePosition = false;
        //不给触摸音量，如果需要，屏蔽下方代码即可
        mChangeVolume = false;
        //不给触摸亮度，如果需要，屏蔽下方代码即可
        mBrightness = false;
    }

    @Override
    protected void updateStartImage() {
        // A start button that is not an ImageView is left untouched.
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                // While playing, the button is hidden but already holds the pause icon. The error
                // branch and the final branch set the same visibility and play icon.
                setViewShowState(mStartButton, View.INVISIBLE);
                imageView.setImageResource(R.drawable.video_click_pause_selector);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                setViewShowState(mStartButton, View.VISIBLE);
                imageView.setImageResource(R.drawable.video_click_play_selector);
            } else {
                setViewShowState(mStartButton, View.VISIBLE);
                imageView.setImageResource(R.drawable.video_click_play_selector);
            }
        }
    }

    /**
     * 传入封面和URL
     * @param bean
     */
    public void onBind(int position, DynamicBean.DataBean bean) {
        // Also kept in the field so a later init can load the same cover.
        cover_url = bean.getCover_url();
        GlideUtils.load(getContext(), bean.getCover_url(), (ImageView) mThumbImageView);
        String url = bean.getPlay_url();
        setPlayPosition(position);
        String cacheDirPath = PictureFileUtils.getVideoDiskCacheDir(getContext());
        // Passing true with a cache folder makes the player cache the stream in the picture
        // library's video cache directory while it plays.
        setUp(url, true, new File(cacheDirPath), bean.getTitle());
    }

    /**
     * 全屏按钮
     */
    private void resolveFullBtn() {
        //直接横屏
        if (mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_ERROR) {
            // Playback has already started, so the view switches to the default show type and
            // enters fullscreen at once.
            resolveTypeUI(GSYVideoType.SCREEN_TYPE_DEFAULT);
            startWindowFullscreen(getContext(), true, false);
        } else {
            // Nothing is playing yet, or the last attempt failed. startPlayLogic runs first, and
            // the queued fullscreen switch follows 200 ms later.
            postDelayed(() -> {
                resolveTypeUI(GSYVideoType.SCREEN_TYPE_DEFAULT);
                startWindowFullscreen(getContext(), true, false);
            }, 200);
            startPlayLogic();
        }
    }

    /**
     * 全屏和竖屏的ui适配
     * @param type
     */
    private void resolveTypeUI(int type) {
        // The show type is stored even before anything has played. It takes effect on the texture
        // only after the first play, because with mHadPlay false there is no texture to re-layout.
        GSYVideoType.setShowType(type);
        if (!mHadPlay) {
            return;
        }
        // The texture view must be measured again for the new show type to change its displayed
        // size.
        changeTextureViewShowType();
        if (mTextureView != null)
            mTextureView.requestLayout();
    }

    @Override
    protected void changeUiToPlayingShow() {
        Debuger.printfLog("changeUiToPlayingShow");
        setViewShowState(mTopContainer, View.VISIBLE);
        setViewShowState(mBottomContainer, View.VISIBLE);
        setViewShowState(mStartButton, View.VISIBLE);
        setViewShowState(mLoadingProgressBar, View.INVISIBLE);
        setViewShowState(mBottomProgressBar, View.INVISIBLE);
        // The lock button appears only in fullscreen; init sets mNeedLockFull to true.
        setViewShowState(mLockScreen, mIfCurrentIsFullscreen && mNeedLockFull ? View.VISIBLE : View.GONE);
        updateStartImage();
    }

    @Override
    protected void changeUiToPreparingShow() {
        Debuger.printfLog("changeUiToPreparingShow");
        setViewShowState(mTopContainer, View.VISIBLE);
        setViewShowState(mBottomContainer, View.VISIBLE);
        // While preparing, the spinner takes the start button's place.
        setViewShowState(mStartButton, View.INVISIBLE);
        setViewShowState(mLoadingProgressBar, View.VISIBLE);
        setViewShowState(mBottomProgressBar, View.INVISIBLE);
        setViewShowState(mLockScreen, View.GONE);
    }

    @Override
    protected void changeUiToError() {
        Debuger.printfLog("changeUiToError");
        setViewShowState(mTopContainer, View.INVISIBLE);
        setViewShowState(mBottomContainer, View.INVISIBLE);
        setViewShowState(mStartButton, View.VISIBLE);
        setViewShowState(mLoadingProgressBar, View.INVISIBLE);
        setViewShowState(mBottomProgressBar, View.INVISIBLE);
        setViewShowState(mLockScreen, mIfCurrentIsFullscreen && mNeedLockFull ? View.VISIBLE : View.GONE);
        // Brings the cover back, because the progress listener hid it once playback had advanced.
        setViewShowState(mThumbImageViewLayout, View.VISIBLE);
        updateStartImage();
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        Debuger.printfLog("changeUiToPlayingBufferingShow");
        setViewShowState(mTopContainer, View.VISIBLE);
        setViewShowState(mBottomContainer, View.VISIBLE);
        setViewShowState(mStartButton, View.INVISIBLE);
        // The loading spinner keeps whatever state it had before buffering began.
        setViewShowState(mBottomProgressBar, View.INVISIBLE);
        setViewShowState(mLockScreen, View.GONE);
    }

    @Override
    public boolean isVerticalFullByVideoSize() {
        return true;
    }

    @Override
    public int getLayoutId() {
        // This layout must contain a view with id thumbImage, because init looks it up.
        return R.layout.empty_control_video;
    }

    @Override
    public int getShrinkImageRes() {
        // Transparent icons make the fullscreen button invisible, although it still handles clicks
        // through the listener set in init.
        return R.drawable.shape_transparent;
    }

    @Override
    public int getEnlargeImageRes() {
        return R.drawable.shape_transparent;
    }
}
