/*
 * Plays gift SVGA animations one at a time in an SVGAImageView, queueing gifts that arrive while
 * another is decoding or playing. showLargeGiftAnimation appends to the queue and calls
 * startAnimation, which takes the next gift only when no decode is pending and the view is not
 * animating. It then decodes the gift's URL, plays the result and attaches MySVGACallback. When
 * playback finishes, that callback calls startAnimation again, so the queue drains in arrival
 * order.
 */
package com.zaldatra.flove.hugo.nim.helper;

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

public class GiftSVGAnimation {
    private static GiftSVGAnimation instance;

    /**
     * Created on the first call and then reused, so every caller shares one queue.
     */
    public static GiftSVGAnimation getInstance() {
        if (instance == null) {
            instance = new GiftSVGAnimation();
        }
        return instance;
    }

    private final SVGAParser parser;
    private final Queue<GiftAttachmentBean.Live> cache;
    private final MySVGACallback mySVGACallback;
    /**
     * Replaced on each showLargeGiftAnimation call, so gifts still waiting in the queue play in
     * the most recently passed view.
     */
    private SVGAImageView giftImage;
    /**
     * Set while a URL decode is pending, so calls made during that time leave the queue alone
     * until onError or onComplete clears it.
     */
    private boolean decoding;

    public GiftSVGAnimation() {
        parser = new SVGAParser(Utils.getApp());
        cache = new LinkedList<>();
        mySVGACallback = new MySVGACallback();
    }

    public void showLargeGiftAnimation(SVGAImageView giftImage, GiftAttachmentBean.Live live) {
        this.giftImage = giftImage;
        cache.add(live);
        startAnimation();
    }

    private void startAnimation() {
        try {
            // giftImage must already be set, which showLargeGiftAnimation does before it calls
            // this method.
            if (!decoding && !giftImage.isAnimating()) {
                GiftAttachmentBean.Live live = cache.poll();
                if (live != null) {
                    // The entry is already polled, so a malformed URL or a decode error drops it,
                    // and the next queued gift is started.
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
                            // Cleared before playback starts, so the next startAnimation call
                            // depends only on whether the view is animating.
                            decoding = false;
                            if (videoItem != null) {
                                SVGADrawable drawable = new SVGADrawable(videoItem);
                                giftImage.setImageDrawable(drawable);
                                giftImage.startAnimation();
                                // This callback's onFinished is what pulls the next gift from the
                                // queue once this one has played.
                                giftImage.setCallback(mySVGACallback);
                            }
                        }
                    });
                }

            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            decoding = false;
            startAnimation();
        }
    }

    /**
     * Only onFinished does anything; it continues the queue, and the other events are ignored.
     */
    public class MySVGACallback implements SVGACallback {

        @Override
        public void onPause() {

        }

        @Override
        public void onFinished() {
            startAnimation();
        }

        @Override
        public void onStep(int frame, double percentage) {

        }

        @Override
        public void onRepeat() {
        }
    }
}
