/*
 * Convenience wrappers for dp conversion and the soft keyboard, mostly forwarding to Utils.
 */
package com.zaldatra.flove.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.zaldatra.flove.hugo.MApp;

public class UIUtils {

    /** dp to pixels on this device. */
    public static int dip2Px(int dp) {
        // Uses MApp.getInstance() for the density, e.g. 10dp at density 2 gives 20.
        return Utils.dipToPx(MApp.getInstance(), dp);
    }

    public static void showInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT asks for the keyboard as an indirect request; the view usually needs focus
        // for it to appear.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideInput(View view) {
        Utils.hideSoftInputMethod(view);
    }
}
