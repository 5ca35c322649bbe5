/*
 * Plays queued SVGA gift animations one at a time on a single SVGAImageView through a shared
 * instance. showLargeGiftAnimation records the target view, enqueues the gift and calls
 * startAnimation, which starts a decode only when none is running and the view is idle. A finished
 * decode sets the drawable, starts it and installs a callback whose onFinished calls
 * startAnimation again; decode errors and bad URLs also move straight to the next queued gift. The
 * decoding flag and the view's animating state are shared state that keep two gifts from playing
 * at once.
 */
package com.netease.nim.chatroom.demo.entertainment.helper;

import com.blankj.utilcode.util.Utils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.zaldatra.flove.common_base.network.result.bean.GiftAttachmentBean;
import com.zaldatra.flove.utils.LogUtil;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;
import java.util.Queue;

/**
 *
 * 礼物SVGA动画播放管理类
 *
 */
public class GiftSVGAnimation {
    private static GiftSVGAnimation instance;

    private SVGAParser parser = new SVGAParser(Utils.getApp());

    private SVGAImageView giftImage;

    private Queue<GiftAttachmentBean.Live> cache = new LinkedList<>();

    private MySVGACallback mySVGACallback = new MySVGACallback();

    private boolean decoding;

    /**
     * Created lazily on the first call and then reused by every caller.
     */
    public static GiftSVGAnimation getInstance() {
        if(instance == null){
            instance = new GiftSVGAnimation();
        }
        return instance;
    }

    /**
     * 显示大礼物SVGA动画
     */
    public void showLargeGiftAnimation(SVGAImageView giftImage, GiftAttachmentBean.Live live) {
        // Each call replaces the target view, so every gift still queued plays on the most
        // recently passed view.
        this.giftImage = giftImage;
        cache.add(live);
        startAnimation();
    }

    /**
     * 开始播放动画，
     *
     */
    private void startAnimation() {
        try {
            // Both checks are needed: isAnimating covers a playing gift, while decoding covers the
            // gap before the decoded gift starts playing.
            if (!decoding && !giftImage.isAnimating()){
                GiftAttachmentBean.Live live = cache.poll();
                if(live != null){
                    // On a decode error the polled item is dropped and the queue moves on to
                    // the next item.
                    decoding = true;
                    parser.decodeFromURL(new URL(live.getSvga()), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onError() {
                            LogUtil.i("gift", "onError");
                            decoding = false;
                            startAnimation();
                        }

                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            // The flag is cleared before playback starts; from then on isAnimating
                            // blocks new starts until onFinished.
                            decoding = false;
                            if (videoItem != null) {
                                SVGADrawable drawable = new SVGADrawable(videoItem);
                                giftImage.setImageDrawable(drawable);
                                giftImage.startAnimation();
                                // Installing the callback is what lets the finish of this gift
                                // pull the next one from the queue.
                                giftImage.setCallback(mySVGACallback);
                            }
                        }
                    });
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            // A malformed URL drops that gift and retries with the next queued one, recursing
            // until a valid URL is found or the queue is empty.
            decoding = false;
            startAnimation();
        }
    }

    public class MySVGACallback implements SVGACallback{

        @Override
        public void onPause() {

        }

        @Override
        public void onFinished() {
            // Pulls the next queued gift once the current one finishes; an empty queue simply ends
            // the chain.
            startAnimation();
        }

        @Override
        public void onRepeat() {

        }

        @Override
        public void onStep(int frame, double percentage) {

        }
    }
}
