/*
 * Styles gender badges and VIP icons. A gender value of 2 selects the female look, and every other
 * value, including 0 or unknown codes, falls through to the male look.
 */
package com.zaldatra.flove.ui.common;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zaldatra.flove.R;

public class UIUtil {

    /**
     * @param tv     元素
     * @param gender 1是男
     */
    public static void setSexTextStyle(TextView tv, int gender) {


        // Only 2 counts as female. For example, gender 1, 0 or 3 all get the male background, the
        // male text colour and the male left icon.
        if (gender == 2) {
            tv.setBackgroundResource(R.drawable.shape_sex_red);
            tv.setTextColor(tv.getContext().getResources().getColor(R.color.sex_color));
            // The icon is set as the left compound drawable at its intrinsic size, so it replaces
            // any drawable the view already had on that side.
            tv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(tv.getContext(),
                    R.mipmap.female), null, null, null);
        } else {
            tv.setBackgroundResource(R.drawable.shape_sex_male);
            tv.setTextColor(tv.getContext().getResources().getColor(R.color.sex_man_color));
            tv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(tv.getContext(),
                    R.mipmap.male), null, null, null);
        }
    }

    public static void setVipImg(ImageView iv, int gender) {

        // Despite the parameter name, 1 here means the filled VIP icon and any other value shows
        // the empty one.
        if (gender == 1) {
            iv.setImageResource(R.mipmap.vip16p_icon);
        } else {
            iv.setImageResource(R.mipmap.vip16p_none_icon);
        }

    }

    /**
     * @param tv     元素
     * @param gender 1是男
     */
    public static void setSexImageStyle(ImageView tv, int gender) {

        // Uses the same rule as setSexTextStyle, so a badge and an image stay consistent for the
        // same value.
        if (gender == 2) {
            tv.setImageResource(R.mipmap.female);
        } else {
            tv.setImageResource(R.mipmap.male);
        }
    }

}
