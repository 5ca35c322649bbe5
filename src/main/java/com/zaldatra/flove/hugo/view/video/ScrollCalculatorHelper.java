/*
 * Picks which video player in a RecyclerView should start once scrolling stops, and starts it
 * after a short delay, asking about mobile data first when not on WIFI. Scroll callbacks feed
 * onScroll with the visible range, and playVideo uses the stored count to scan the attached
 * children. A chosen player is wrapped in a PlayRunnable posted on playHandler, and the single
 * runnable field is what lets a later pass cancel or replace it. Playback then goes through
 * startPlayLogic and, off WIFI, showWifiDialog, whose answer is stored in UserManager so the
 * prompt is not shown again once a choice exists.
 */
package com.zaldatra.flove.hugo.view.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.hugo.ui.dialog.PromptDialog;

import me.goldze.mvvmhabit.utils.KLog;

public class ScrollCalculatorHelper {

    public static String TAG = "ScrollCalculatorHelper";
    private final int playId;
    private final int rangeTop;
    private final int rangeBottom;
    /**
     * The one pending start, kept so a new pass can cancel it or tell that its player is already
     * the chosen one.
     */
    private PlayRunnable runnable;
    /**
     * playVideo reads visibleCount from these fields, so onScroll has to be called first; with the
     * initial 0 only child 0 is checked.
     */
    private int firstVisible = -1;
    private int lastVisible = 0;
    private int visibleCount = 0;
    /**
     * Built with the constructing thread's Looper, so the helper must be created on a thread that
     * has one, such as the main thread.
     */
    private final Handler playHandler = new Handler();
    /**
     * Held so that another non-WIFI start while the prompt is showing does not open a second one.
     */
    private PromptDialog promptDialog;

    public ScrollCalculatorHelper(int playId, int rangeTop, int rangeBottom) {
        this.playId = playId;
        this.rangeTop = rangeTop;
        this.rangeBottom = rangeBottom;
    }

    /**
     * Only the idle state triggers a scan; dragging and settling states are ignored.
     */
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            playVideo(recyclerView);
        }
    }

    public void onScroll(RecyclerView recyclerView, int firstVisibleItem, int lastVisibleItem, int visibleItemCount) {
        this.firstVisible = firstVisibleItem;
        this.lastVisible = lastVisibleItem;
        this.visibleCount = visibleItemCount;
    }

    void playVideo(RecyclerView recyclerView) {
        if (recyclerView == null) return;

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        boolean isPlaying = false;
        GSYBaseVideoPlayer gsyBaseVideoPlayer = null;

        // Checks child indexes 0 to visibleCount inclusive, which is visibleCount + 1 views: with
        // first 3 and last 5 the count is 2 and children 0, 1 and 2 are scanned. These are layout
        // child indexes, not adapter positions.
        for (int i = 0; i <= visibleCount; i++) {
            if (layoutManager.getChildAt(i) != null && layoutManager.getChildAt(i).findViewById(playId) != null) {
                GSYBaseVideoPlayer player = (GSYBaseVideoPlayer) layoutManager.getChildAt(i).findViewById(playId);
                Rect rect = new Rect();
                player.getLocalVisibleRect(rect);
                int videoHeight = player.getHeight();
                // A player qualifies when its visible rect starts above two thirds of its height
                // (or at 0) and has a positive bottom; for height 300, minHeight is 100, so top
                // 150 passes and top 250 is skipped.
                int minHeight = (videoHeight / 3);
                KLog.d(TAG, "--显示位置:" + i + "***Top:" + rect.top + "--Bottom:" + rect.bottom + " *** " + videoHeight);
                KLog.d(TAG, "播放：" + ((rect.top < minHeight * 2 || rect.top == 0) && rect.bottom > 0));
                if (rect.top >= minHeight * 2 && rect.top != 0) continue;
                if (rect.bottom <= 0) continue;
                // The first qualifying child wins even when it will not be started, and the loop
                // stops there.
                gsyBaseVideoPlayer = player;
                // only a player in state 0 or 7 gets started; any other state keeps playing as it is
                if (player.getCurrentPlayer().getCurrentState() == 0 ||
                        player.getCurrentPlayer().getCurrentState() == 7) {
                    isPlaying = true;
                }
                break;
            }
        }

        if (gsyBaseVideoPlayer != null && isPlaying) {
            // Any earlier pending start is cancelled; if it targeted this same player and that
            // player is in state 2, nothing new is posted.
            if (runnable != null) {
                GSYBaseVideoPlayer runnableVideoPlayer = runnable.gsyBaseVideoPlayer;
                playHandler.removeCallbacks(runnable);
                runnable = null;
                if (runnableVideoPlayer == gsyBaseVideoPlayer &&
                        gsyBaseVideoPlayer.getCurrentPlayer().getCurrentState() == 2) {
                    return;
                }
            }
            runnable = new PlayRunnable(gsyBaseVideoPlayer);
            // The 400 ms delay lets a quick follow-up pass cancel this start before it fires.
            playHandler.postDelayed(runnable, 400);
        }


        // When no child qualifies but a start was pending, all players are released and the
        // pending start is dropped; with no pending start nothing is released.
        if (gsyBaseVideoPlayer == null && !isPlaying && runnable != null) {
            GSYVideoManager.releaseAllVideos();
            playHandler.removeCallbacks(runnable);
            runnable = null;
        }
    }

    private class PlayRunnable implements Runnable {

        GSYBaseVideoPlayer gsyBaseVideoPlayer;

        public PlayRunnable(GSYBaseVideoPlayer gSYBaseVideoPlayer) {
            this.gsyBaseVideoPlayer = gSYBaseVideoPlayer;
        }

        @Override
        public void run() {
            if (gsyBaseVideoPlayer != null) {
                startPlayLogic(gsyBaseVideoPlayer, gsyBaseVideoPlayer.getContext());
            }
        }
    }

    /**
     * The cast requires the player's context to be an Activity; a finishing Activity gets neither
     * playback nor a dialog.
     */
    private void startPlayLogic(GSYBaseVideoPlayer gsyBaseVideoPlayer, Context context) {
        //如果当前 Activity 没有被销毁
        if (!((Activity) context).isFinishing()) {
            //检查网络是否是 WIFI
            if (!CommonUtil.isWifiConnected(context)) {
                //如果不是 WIFI 则询问是否使用移动网络播放
                showWifiDialog(gsyBaseVideoPlayer, context);
                return;
            }
            //如果是 WIFI 则播放当前视频
            gsyBaseVideoPlayer.startPlayLogic();
        }
    }

    /**
     * 非 WIFI 网络时根据用户的选择决定是否播放，未选择过时弹窗询问
     */
    private void showWifiDialog(GSYBaseVideoPlayer gsyBaseVideoPlayer, Context context) {
        // -1 means no choice yet, 0 stop and 1 continue, as written by the buttons below; with 0
        // this method does nothing.
        int isPlay = UserManager.get().getIsPlay();
        // The no-network toast only reaches users who have not chosen yet; a stored 1 still calls
        // startPlayLogic without a connection.
        if (!NetworkUtils.isAvailable(context) && isPlay == -1) {
            ToastUtils.showLong("当前找不到网络");
            return;
        }

        if (isPlay == -1) {
            if (promptDialog != null && promptDialog.isShowing()) {
                return;
            }
            promptDialog = new PromptDialog(context, "", "您当前正在使用移动网络，继续播放将消耗流量");
            // The back key and outside touches do not close the prompt.
            promptDialog.setCancelable(false);
            promptDialog.setButtonText("停止播放", "继续播放");
            promptDialog.setOnClickListener(new PromptDialog.OnClickListener() {
                @Override
                public void cancel() {
                    UserManager.get().setIsPlay(0);
                }

                @Override
                public void confirm() {
                    UserManager.get().setIsPlay(1);
                    gsyBaseVideoPlayer.startPlayLogic();
                }
            });
            promptDialog.show();
        } else if (isPlay == 1) {
            gsyBaseVideoPlayer.startPlayLogic();
        }
    }

}
