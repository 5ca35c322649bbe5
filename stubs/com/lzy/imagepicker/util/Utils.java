// Stand-in for ImagePicker (com.lzy.imagepicker; not served by any registry): only the members this app calls,
// on Android's own views.
package com.lzy.imagepicker.util;

import android.app.Activity;
import android.util.DisplayMetrics;

public class Utils {
    /** The screen's size and density, as the activity's display reports them. */
    public static DisplayMetrics getScreenPix(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    /** dp to pixels at the activity's density. */
    public static int dp2px(Activity activity, float dpValue) {
        return (int) (dpValue * activity.getResources().getDisplayMetrics().density + 0.5f);
    }
}
