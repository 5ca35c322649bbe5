/*
 * Static setters that layouts reach through data binding. The image setters pass the view's
 * context and the URL to GlideUtils and pick a loader by the kind of picture. The other setters
 * make one call on a TextView, View or ImageView; setSexAge sets text, drawable, background and
 * colour together for the sex and age badge. None of them holds state, so the calls may come in
 * any order.
 */
package com.zaldatra.flove.hugo.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lihang.ShadowLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.utils.GlideUtils;

/**
 * Setters that the data binding classes call for the app's own expressions.
 */
public class BindingViewAdapter {

    /**
     * placeholder goes to GlideUtils unchanged; this class does not check it.
     */
    public static void imageUrl(ImageView view, String url, int placeholder) {
        GlideUtils.load(view.getContext(), url, view, placeholder);
    }

    /**
     * A head picture, with the head placeholder.
     */
    public static void roundedSrc(ImageView view, String url) {
        roundedSrc(view, url, true);
    }

    /**
     * isHead picks the head placeholder; other pictures load as big images.
     */
    public static void roundedSrc(ImageView view, String url, boolean isHead) {
        if (isHead) {
            GlideUtils.loadHeadImg(view.getContext(), url, view);
        } else {
            GlideUtils.loadBigImage(view.getContext(), url, view);
        }
    }

    /**
     * The source is a local path or a URL.
     */
    public static void selectHeadSrc(ImageView view, String src) {
        GlideUtils.loadHeadImg(view.getContext(), src, view);
    }

    public static void groupHeadSrc(ImageView view, String url) {
        GlideUtils.loadGroupHeadImg(url, view);
    }

    /**
     * Same effect as setDrawableTop, so both binding names lead to one code path.
     */
    public static void drawableTop(TextView view, int resId) {
        setDrawableTop(view, resId);
    }

    public static void setDrawableTop(TextView view, int resId) {
        // Only the top slot gets resId; the other three get 0, so a drawable set earlier on the
        // left, right or bottom is removed.
        view.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0);
    }

    public static void setDrawableLeft(TextView view, int resId) {
        // Like the other single-side setters, this clears the remaining three slots by passing 0
        // for them.
        view.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public static void setDrawableRight(TextView view, int resId) {
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
    }

    public static void setDrawablePadding(TextView view, int padding) {
        view.setCompoundDrawablePadding(padding);
    }

    public static void setClickable(View view, boolean clickable) {
        view.setClickable(clickable);
    }

    public static void setImageColor(ImageView view, int color) {
        // color is laid over the image as a colour filter; the background is left as it is.
        view.setColorFilter(color);
    }

    public static void setImageViewResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /**
     * The age with the sex badge: sex 1 is male, every other value female.
     */
    public static void setSexAge(TextView view, int sex, int age) {
        // The age shows as plain digits, for example 25 gives 25, and the sex icon sits to its
        // left.
        view.setText(String.valueOf(age));
        // Only 1 is checked, so 0, 2 or any unknown value takes the female icon, background and
        // colour.
        if (sex == 1) {
            view.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.male10p, 0, 0, 0);
            view.setBackgroundResource(R.drawable.shape_sex_male);
            view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.sex_man_color));
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.female10p, 0, 0, 0);
            view.setBackgroundResource(R.drawable.shape_sex_female);
            view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.sex_color));
        }
    }

    public static void shadowBg(ShadowLayout view, int color) {
        view.setLayoutBackground(color);
    }

    public static void setClickNum(com.zaldatra.flove.hugo.ui.live.teacher.view.AudienceListView view, int clickNum) {
        // clickNum is handed to setHot unchanged, with no formatting or capping here.
        view.setHot(clickNum);
    }
}
