/*
 * Shows queued chat-room gift messages in two overlay rows, each with one reusable slide-in, pause
 * and fade-out animator set, and separately plays a one-off SVGA gift on a given image view.
 * showGiftAnimation adds the message to a FIFO queue and calls checkAndStart, which picks the free
 * row (down first) and hands it to startAnimation. That polls one message, marks the row busy,
 * fills its views from the message's JSON attachment and starts the set. When the set ends,
 * onAnimationCompleted frees the row and calls checkAndStart again, so the queue drains one
 * message per free row until it is empty.
 */
package com.netease.nim.chatroom.demo.entertainment.helper;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.AttchmentBean;
import com.zaldatra.flove.common_base.network.result.bean.GiftAttachmentBean;
import com.zaldatra.flove.utils.GlideUtils;
import com.zaldatra.flove.utils.LogUtil;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;
import java.util.Queue;

public class GiftAnimation {

    // 动画时间配置
    private final int SHOW_HIDE_ANIMATOR_DURATION = 800;
    /**
     * The hide animator starts this long after the show animator ends, so one run lasts 800 + 2500
     * + 800 = 4100 ms.
     */
    private final int ANIMATION_STAY_DURATION = 2500;

    // 上下view
    private ViewGroup upView, downView;

    // 上下双动画
    private AnimatorSet upAnimatorSet, downAnimatorSet;

    // 根据view的空闲状态控制播放
    private boolean upFree = true, downFree = true;

    // 缓存队列
    private Queue<ChatRoomMessage> cache = new LinkedList<>();

    /**
     * Used only by showLargeGiftAnimation; the queued row animations do not decode SVGA.
     */
    private SVGAParser parser = new SVGAParser(Utils.getApp());

    /**
     * Note the argument order is down then up; each row's animator set is built once here and
     * restarted for every message it shows.
     */
    public GiftAnimation(ViewGroup down, ViewGroup up) {
        this.upView = up;
        this.downView = down;
        upAnimatorSet = buildAnimationSet(upView);
        downAnimatorSet = buildAnimationSet(downView);
    }

    /**
     * 添加需要播放的消息。
     */
    public void showGiftAnimation(ChatRoomMessage msg) {
        cache.add(msg);
        checkAndStart();
    }

    /**
     * 显示大礼物SVGA动画
     */
    public void showLargeGiftAnimation(SVGAImageView giftImage, GiftAttachmentBean.Live live) {
        try {
            parser.decodeFromURL(new URL(live.getSvga()), new SVGAParser.ParseCompletion() {
                @Override
                public void onError() {
                    LogUtil.i("gift", "onError");
                }

                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    if (videoItem != null) {
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        giftImage.setImageDrawable(drawable);
                        giftImage.startAnimation();
                        Animation viewAnimation = giftImage.getAnimation();
                        if (viewAnimation != null) {
                        viewAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                                LogUtil.i("gift", "onAnimationStart");
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                LogUtil.i("gift", "onAnimationEnd");
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        }
                    }
                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查view状态并开始播放
     */
    private void checkAndStart() {
        // When both rows are busy nothing starts here; the message stays queued until a row's
        // onAnimationEnd leads back through onAnimationCompleted.
        if (upFree || downFree) {
            // 如果down是空闲状态则播放down动画否则播放up动画
            if (downFree) {
                startAnimation(downView, downAnimatorSet);
            } else {
                startAnimation(upView, upAnimatorSet);
            }
        }
    }

    /**
     * 开始播放动画，
     *
     * @param targetView  目标view
     * @param animatorSet 目标view对应的动画
     */
    private void startAnimation(ViewGroup targetView, AnimatorSet animatorSet) {
        // An empty queue returns null here, and the row's free flag is left true because
        // onAnimationStart is not reached.
        ChatRoomMessage chatRoomMessage = cache.poll();
        if (chatRoomMessage == null) {
            return;
        }

        // The row is marked busy before starting, so a later checkAndStart picks the other row or
        // waits.
        onAnimationStart(targetView);
        updateView(chatRoomMessage, targetView);

        // The previous run ended at alpha 0 and the fade animator only applies its values after
        // its start delay, so alpha is reset here to keep the row visible during the slide-in.
        targetView.setAlpha(1);
        targetView.setVisibility(View.VISIBLE);
        animatorSet.start();
    }

    /**
     * 动画开始时设置目标view为正在执行动画状态
     *
     * @param targetView 目标view
     */
    private void onAnimationStart(ViewGroup targetView) {
        // Rows are matched by reference; a view that is neither row changes no flag.
        if (targetView == upView) {
            upFree = false;
        } else if (targetView == downView) {
            downFree = false;
        }
    }

    /**
     * 动画结束时需要重置状态并检查是否需要继续播放。
     *
     * @param targetView 目标view
     */
    private void onAnimationCompleted(ViewGroup targetView) {
        // Freeing the row and then calling checkAndStart is what chains queued messages; without
        // that call the queue would stall after the first messages.
        if (targetView == upView) {
            upFree = true;
        } else if (targetView == downView) {
            downFree = true;
        }
        checkAndStart();
    }

    /**
     * 构建单个动画,包含进场、停留、离场。
     */
    private AnimatorSet buildAnimationSet(final ViewGroup target) {
        ObjectAnimator showAnimator = buildShowAnimator(target, SHOW_HIDE_ANIMATOR_DURATION);
        ObjectAnimator hideAnimator = buildHideAnimator(target, SHOW_HIDE_ANIMATOR_DURATION);
        // Inside playSequentially this delay is added after the show animator finishes, producing
        // the stay phase.
        hideAnimator.setStartDelay(ANIMATION_STAY_DURATION);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setTarget(target);
        animatorSet.playSequentially(showAnimator, hideAnimator);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // This end callback is the only place a row is set free again.
                onAnimationCompleted(target);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        return animatorSet;
    }

    private ObjectAnimator buildShowAnimator(View target, long duration) {
        // Slides the row in from 300 px left of its place to 0; the overshoot interpolator makes
        // it pass 0 slightly and settle back.
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationX", -300, 0).setDuration(duration);
        animator.setInterpolator(new OvershootInterpolator());
        return animator;
    }

    private ObjectAnimator buildHideAnimator(View target, long duration) {
        return ObjectAnimator.ofFloat(target, View.ALPHA, 1.0f, 0.0f).setDuration(duration);
    }

    /**
     * 根据消息更新目标view中的礼物信息
     *
     * @param targetView 目标view
     */
    private void updateView(ChatRoomMessage msg, ViewGroup targetView) {
        // The attachment JSON is parsed as a gift payload; if it yields null the method returns,
        // and the row still animates showing the previous message's content.
        AttchmentBean attchmentBean = new Gson().fromJson(msg.getAttachStr(), new TypeToken<AttchmentBean<GiftAttachmentBean>>() {
        }.getType());
        if (attchmentBean == null) {
            return;
        }
        GiftAttachmentBean.User user = ((GiftAttachmentBean) attchmentBean.getData()).getSend_user();
        GiftAttachmentBean.Live live = ((GiftAttachmentBean) attchmentBean.getData()).getLive();
        ImageView headimg;
        TextView nameView, gift_name_tv, gift_num_tv;
        ImageView mIVGiftImg;
        //设置头像
        headimg = (ImageView) targetView.findViewById(R.id.iv_head);
        // Each field is written only when present, so a missing photo, name, icon or gift name
        // leaves the previous message's value in that view.
        if (user != null && !TextUtils.isEmpty(user.getPhoto())) {
            GlideUtils.load(Utils.getApp(), ((GiftAttachmentBean) attchmentBean.getData()).getSend_user().getPhoto(), headimg);
        }
        //设置昵称
        nameView = (TextView) targetView.findViewById(R.id.audience_name);
        if (user != null && !TextUtils.isEmpty(user.getNickname())) {
            nameView.setText(((GiftAttachmentBean) attchmentBean.getData()).getSend_user().getNickname());
        }
        //设置礼物名称
        gift_name_tv = (TextView) targetView.findViewById(R.id.gift_name);
        if (live != null && !TextUtils.isEmpty(live.getName())) {
            gift_name_tv.setText(live.getName());
        }
        //设置礼物图片
        mIVGiftImg = (ImageView) targetView.findViewById(R.id.gift_image);
        if (live != null && !TextUtils.isEmpty(live.getIcon())) {
            GlideUtils.load(Utils.getApp(), live.getIcon(), mIVGiftImg);
        }
        //设置礼物数量
        gift_num_tv = (TextView) targetView.findViewById(R.id.tv_gift_num);
        if (live != null) {
            // The count shows as "x" plus the number, for example 3 gives "x3"; it is written only
            // when live info exists.
            gift_num_tv.setText("x" + ((GiftAttachmentBean) attchmentBean.getData()).getNum());
        }

    }
}
