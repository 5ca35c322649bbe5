package com.zaldatra.flove.common_base.util;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class MAnimationUtils {

    /** A fade from fromAlpha to toAlpha over durationMillis that keeps its end state. */
    public static Animation get_Alpha_Animaton(long durationMillis, float fromAlpha, float toAlpha) {
        AlphaAnimation animation = new AlphaAnimation(fromAlpha, toAlpha);
        animation.setDuration(durationMillis);
        animation.setFillAfter(true);
        return animation;
    }
}
