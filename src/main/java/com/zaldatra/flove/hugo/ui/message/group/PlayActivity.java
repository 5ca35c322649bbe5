/*
 * Full-screen player for a single video whose URL, cover and title arrive as intent extras under
 * the KEY_ constants. initData reads them, wraps the URL in a one-item list and hands it to init,
 * which configures the player and starts playback. The lifecycle callbacks pause, resume and
 * release the shared player manager.
 */
package com.zaldatra.flove.hugo.ui.message.group;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.transition.Transition;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.hugo.view.video.SampleVideo;
import com.zaldatra.flove.hugo.view.video.SwitchVideoModel;

import java.util.ArrayList;
import java.util.List;

public class PlayActivity extends BaseActivity {

    @BindView(R.id.video_player)
    SampleVideo videoPlayer;
    OrientationUtils orientationUtils;

    private String video_url;
    private String video_cover_url;
    private String title;

    private Transition transition;

    private List<SwitchVideoModel> videoUrlList;

    /**
     * Keys a caller uses when building the extras bundle, as GroupDetailViewModel does for its
     * video list taps.
     */
    public static final String KEY_VIDEO_URL = "KEY_VIDEO_URL";
    public static final String KEY_VIDEO_COVER_URL = "KEY_VIDEO_COVER_URL";
    public static final String KEY_VIDEO_TITLE = "KEY_VIDEO_TITLE";

    @Override
    public void setStatusBarColor() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The activity must be started with an extras bundle; each missing key falls back to an
        // empty string.
        Bundle bundle = getIntent().getExtras();
        video_url = bundle.getString(KEY_VIDEO_URL, "");
        video_cover_url = bundle.getString(KEY_VIDEO_COVER_URL, "");
        title = bundle.getString(KEY_VIDEO_TITLE, "");
        videoUrlList = new ArrayList<>();
        videoUrlList.add(new SwitchVideoModel(title, video_url));
        // The show type is a global static setting, so it is reset to the default both before
        // playback and again in onDestroy.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        init(videoUrlList);

    }

    private void init(List<SwitchVideoModel> urls) {
        videoPlayer.setUp(urls, true, title);
        //增加title
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        //设置返回键
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        //设置拖动的快进
        videoPlayer.setSeekRatio(10);
        //设置旋转
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //关闭自动旋转
        orientationUtils.setEnable(false);
        // Automatic rotation is disabled, so the fullscreen button changes orientation only
        // through an explicit resolveByClick.
        videoPlayer.getFullscreenButton().setOnClickListener(v -> orientationUtils.resolveByClick());

        //是否可以滑动调整
        videoPlayer.setIsTouchWiget(true);
        //设置返回按键功能
        videoPlayer.getBackButton().setOnClickListener(v -> onBackPressed());
        videoPlayer.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses and resumes along with the activity's visibility.
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared GSY player and the orientation listener; orientationUtils is still
        // null if init never ran.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
    }

    @Override
    public void onBackPressed() {
        // Clears callbacks and releases the player before leaving, so no player events reach the
        // closing screen. From Lollipop on, normal back handling runs; on older versions the
        // activity finishes after 500 ms with a fade transition.
        videoPlayer.setVideoAllCallBack(null);
        GSYVideoManager.releaseAllVideos();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            super.onBackPressed();
        } else {
            new Handler().postDelayed(() -> {
                finish();
                overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
            }, 500);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_play;
    }
}
