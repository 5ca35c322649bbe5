/*
 * Draws a seven-day sign-in board from one inflated layout and fills it from a SignLogsBean. The
 * constructor inflates the layout and collects each day's dot, gift image, reward label, corner
 * badge and date label into five lists in day order. It also starts two looping cloud animations
 * and posts a measurement of one day's width. refreshData then uses that width to size the
 * progress bar and sets each day's views from the bean's week entries. A refresh that runs before
 * the posted measurement uses a day width of zero.
 */
package com.zaldatra.flove.common_base.view.progressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.zaldatra.flove.common_base.R;
import com.zaldatra.flove.common_base.network.result.SignLogsBean;
import com.zaldatra.flove.common_base.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class SignInProgressBar extends FrameLayout {

    private View llBg;
    private View ivProgressIcon;
    private View viewLine;
    private View viewProgress;
    private View vAlso;

    private final int current_sign = 0; //当前第一天还是让第一天领取
    private final int sign_days = 0; //已经签到的天数
    private int dayWide = 0; //漏斗静态图一天的宽度
    /**
     * These five lists are parallel, and each holds seven views in order from day one to day
     * seven, so index i in any list is the same day as entry i of the week list in refreshData.
     */
    private final ArrayList<View> mDotList = new ArrayList<>();
    private final ArrayList<ImageView> mGiftPackList = new ArrayList<>();
    private final ArrayList<TextView> mRewardList = new ArrayList<>();
    private final ArrayList<View> mCornerList = new ArrayList<>();
    private final ArrayList<TextView> mTimeList = new ArrayList<>();

    public SignInProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_sign_in_progress_bar, this, true);
        llBg = findViewById(R.id.ll_bg);
        ivProgressIcon = findViewById(R.id.iv_progress_icon);
        viewLine = findViewById(R.id.view_line);
        viewProgress = findViewById(R.id.view_progress);
        vAlso = findViewById(R.id.v_also);
        //向右飘动的流云动画
        Animation right_animation = AnimationUtils.loadAnimation(context, R.anim.home_animation);
        final ImageView animation_top_right = findViewById(R.id.animation_top_right);
        animation_top_right.startAnimation(right_animation);
        //向左飘动的流云动画
        Animation left_animation = AnimationUtils.loadAnimation(context, R.anim.home_animation2);
        final ImageView animation_top_left = findViewById(R.id.animation_top_left);
        animation_top_left.startAnimation(left_animation);
        //看板圆点
        View v_dot1 = findViewById(R.id.v_dot1);
        View v_dot2 = findViewById(R.id.v_dot2);
        View v_dot3 = findViewById(R.id.v_dot3);
        View v_dot4 = findViewById(R.id.v_dot4);
        View v_dot5 = findViewById(R.id.v_dot5);
        View v_dot6 = findViewById(R.id.v_dot6);
        View v_dot7 = findViewById(R.id.v_dot7);
        mDotList.add(v_dot1);
        mDotList.add(v_dot2);
        mDotList.add(v_dot3);
        mDotList.add(v_dot4);
        mDotList.add(v_dot5);
        mDotList.add(v_dot6);
        mDotList.add(v_dot7);
        //礼包图片
        ImageView iv_gift_pack1 = findViewById(R.id.iv_gift_pack1);
        ImageView iv_gift_pack2 = findViewById(R.id.iv_gift_pack2);
        ImageView iv_gift_pack3 = findViewById(R.id.iv_gift_pack3);
        ImageView iv_gift_pack4 = findViewById(R.id.iv_gift_pack4);
        ImageView iv_gift_pack5 = findViewById(R.id.iv_gift_pack5);
        ImageView iv_gift_pack6 = findViewById(R.id.iv_gift_pack6);
        ImageView iv_gift_pack7 = findViewById(R.id.iv_gift_pack7);
        mGiftPackList.add(iv_gift_pack1);
        mGiftPackList.add(iv_gift_pack2);
        mGiftPackList.add(iv_gift_pack3);
        mGiftPackList.add(iv_gift_pack4);
        mGiftPackList.add(iv_gift_pack5);
        mGiftPackList.add(iv_gift_pack6);
        mGiftPackList.add(iv_gift_pack7);
        //焕币数量
        TextView tv_reward1 = findViewById(R.id.tv_reward1);
        TextView tv_reward2 = findViewById(R.id.tv_reward2);
        TextView tv_reward3 = findViewById(R.id.tv_reward3);
        TextView tv_reward4 = findViewById(R.id.tv_reward4);
        TextView tv_reward5 = findViewById(R.id.tv_reward5);
        TextView tv_reward6 = findViewById(R.id.tv_reward6);
        TextView tv_reward7 = findViewById(R.id.tv_reward7);
        mRewardList.add(tv_reward1);
        mRewardList.add(tv_reward2);
        mRewardList.add(tv_reward3);
        mRewardList.add(tv_reward4);
        mRewardList.add(tv_reward5);
        mRewardList.add(tv_reward6);
        mRewardList.add(tv_reward7);
        //焕币角标
        View iv_corner1 = findViewById(R.id.iv_corner1);
        View iv_corner2 = findViewById(R.id.iv_corner2);
        View iv_corner3 = findViewById(R.id.iv_corner3);
        View iv_corner4 = findViewById(R.id.iv_corner4);
        View iv_corner5 = findViewById(R.id.iv_corner5);
        View iv_corner6 = findViewById(R.id.iv_corner6);
        View iv_corner7 = findViewById(R.id.iv_corner7);
        mCornerList.add(iv_corner1);
        mCornerList.add(iv_corner2);
        mCornerList.add(iv_corner3);
        mCornerList.add(iv_corner4);
        mCornerList.add(iv_corner5);
        mCornerList.add(iv_corner6);
        mCornerList.add(iv_corner7);
        //看板时间
        TextView tv_time_1 = findViewById(R.id.tv_time_1);
        TextView tv_time_2 = findViewById(R.id.tv_time_2);
        TextView tv_time_3 = findViewById(R.id.tv_time_3);
        TextView tv_time_4 = findViewById(R.id.tv_time_4);
        TextView tv_time_5 = findViewById(R.id.tv_time_5);
        TextView tv_time_6 = findViewById(R.id.tv_time_6);
        TextView tv_time_7 = findViewById(R.id.tv_time_7);
        mTimeList.add(tv_time_1);
        mTimeList.add(tv_time_2);
        mTimeList.add(tv_time_3);
        mTimeList.add(tv_time_4);
        mTimeList.add(tv_time_5);
        mTimeList.add(tv_time_6);
        mTimeList.add(tv_time_7);

        // The task is posted so it runs after layout, when viewLine has a real width; the line is
        // split into eight units, so an 800-pixel line gives a dayWide of 100.
        llBg.post(() -> dayWide = viewLine.getWidth() / 8);
    }

    /**
     * sign_days is reduced to a position from 0 to 7 in the current week. A count of exactly 7
     * stays 7 only when current_sign is 1 and otherwise becomes 0. A count above 7 is taken modulo
     * 7, so 9 gives 2, and 14 gives 7 when current_sign is 1 and 0 otherwise. Counts below 7 pass
     * through unchanged.
     */
    public void refreshData(SignLogsBean signLogsBean) {
        int signDays = signLogsBean.getSign_days();
        if (signDays == 7) {
            signDays = signLogsBean.getCurrent_sign() == 1 ? 7 : 0;
        } else if (signDays > 7) {
            signDays = signDays % 7;
            if (signDays == 0 && signLogsBean.getCurrent_sign() == 1) {
                signDays = 7;
            }
        }
        // The progress icon is hidden when no day is signed, and vAlso is hidden once the full
        // week is reached.
        ivProgressIcon.setVisibility(signDays == 0 ? View.INVISIBLE : View.VISIBLE);
        vAlso.setVisibility(signDays >= 7 ? View.INVISIBLE : View.VISIBLE);
        // With zero days the bar is a 10dp stub; otherwise it covers one day width per signed day,
        // so dayWide 100 and 3 days give 300 pixels, then 2dp is taken off.
        int wide = signDays == 0 ? SizeUtils.dp2px(10) : dayWide * signDays;
        ViewGroup.LayoutParams lp = viewProgress.getLayoutParams();
        lp.width = wide - SizeUtils.dp2px(2);
        lp.height = 0;
        viewProgress.setLayoutParams(lp);

        // Dots for days already signed are hidden; with signDays at 3, dots one to three are
        // hidden and dots four to seven are shown.
        for (int i = 0; i < mDotList.size(); i++) {
            mDotList.get(i).setVisibility(i + 1 > signDays ? View.VISIBLE : View.INVISIBLE);
        }

        // The week list must not have more than seven entries, because each view list holds only
        // seven views; with fewer entries, the views of the days left over keep their previous
        // state.
        for (int i = 0; i < signLogsBean.getWeek().size(); i++) {
            SignLogsBean.WeekBean weekBean = signLogsBean.getWeek().get(i);

            ImageView ivGiftPack = mGiftPackList.get(i);
            View ivCorner = mCornerList.get(i);
            TextView tvReward = mRewardList.get(i);
            TextView tvTime = mTimeList.get(i);

            // A gift image is shown only when the day's date is in the gift list and that day is
            // not yet signed.
            if (signLogsBean.getGift().contains(weekBean.getSign_date())) {
                if (!weekBean.isIs_sign()) {
                    ivGiftPack.setVisibility(View.VISIBLE);
                } else {
                    ivGiftPack.setVisibility(View.INVISIBLE);
                }
            } else {
                ivGiftPack.setVisibility(View.INVISIBLE);
            }

            // For a new user, the first three days override the gift check above: an unsigned day
            // shows the gift view with the coin image, and a signed day hides it. Nothing else in
            // this class sets that image back, so it stays on those three views after later
            // refreshes.
            if (signLogsBean.getIs_new() == 1 && i < 3) {
                if (!weekBean.isIs_sign()) {
                    ivGiftPack.setVisibility(View.VISIBLE);
                    //16氪币
                    ivGiftPack.setImageResource(R.mipmap.coin16p);
                } else {
                    ivGiftPack.setVisibility(View.INVISIBLE);
                }
            }

            // The reward reads as a plus sign and the coin count, so a coin value of 5 shows "+5".
            // The reward and its corner badge are shown only for days that are not signed.
            tvReward.setText("+" + weekBean.getCoin());
            tvReward.setVisibility(weekBean.isIs_sign() ? View.INVISIBLE : View.VISIBLE); // 可以签到
            ivCorner.setVisibility(weekBean.isIs_sign() ? View.INVISIBLE : View.VISIBLE); // 可以签到
            tvTime.setText(getTime(weekBean.getSign_date()));
        }
    }

    /**
     * The date string is parsed as year-month-day in the default time zone. If it falls on the
     * same day as the current clock, the label is the word for "today"; otherwise it is the month
     * and day, two digits each, joined by a dot.
     */
    private String getTime(String sign_date) {
        long signDate = TimeUtils.string2Millis(sign_date, new SimpleDateFormat("yyyy-MM-dd"));
        if (TimeUtils.isSameDay(signDate, System.currentTimeMillis())) {
            return "今天";
        } else {
            SimpleDateFormat format = new SimpleDateFormat("MM.dd");
            return format.format(signDate);
        }
    }
}
