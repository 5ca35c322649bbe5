/*
 * Wraps CountDownTimer to pass whole remaining seconds to one optional listener and to track
 * whether a countdown is running; set the listener before calling start.
 */
package com.zaldatra.flove.utils;

import android.os.CountDownTimer;

public class SendSmsTimerUtils extends CountDownTimer {
    private int tickPhase=2;
    private OnCountDownListener onCountDownListener;
    private boolean isItTiming=false;//判断是否正在计时

    /**
     * @param millisInFuture    总时长
     * @param countDownInterval 间隔时间
     */

    public SendSmsTimerUtils(long millisInFuture, long countDownInterval) {

        // The base timer ticks at half the given interval, e.g. 1000 ms becomes 500 ms, and onTick
        // reports only every other tick, so the listener still sees one tick per requested
        // interval.
        super(millisInFuture, countDownInterval / 2);

    }

    public boolean isItTiming() {
        return isItTiming;
    }

    @Override
    public void onTick(long millisUntilFinished) {

        // tickPhase alternates between 2 and 1; only ticks seen at 2 are reported.
        if (tickPhase==2){

            if (onCountDownListener!=null){
                // Rounds to whole seconds, e.g. 59499 ms gives 59.
                onCountDownListener.onTick(Math.round(millisUntilFinished / 1000.0));
            }

            tickPhase--;

        }else {
            tickPhase++;

        }
        // The flag becomes true at the first tick, not when start is called.
        isItTiming=true;
    }

    public void setOnCountDownListener(OnCountDownListener onCountDownListener) {

        this.onCountDownListener = onCountDownListener;

    }

    @Override

    public void onFinish() {
        // Reset so the next run reports its first tick.
        tickPhase=2;

        cancel();

        if (null != onCountDownListener) {
            onCountDownListener.onFinish();
        }

        isItTiming=false;
    }



    public interface OnCountDownListener {

        void onTick(long millisUntilFinished);

        void onFinish();

    }

}
