/*
 * Hides or shows the soft keyboard through the Activity's InputMethodManager. Hiding needs a
 * window token, taken from the window's decor view or from the given EditText, while showing
 * targets the EditText directly.
 */
package com.zaldatra.flove.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBoardUtil {

    /**
     * 关闭软键盘
     *
     * @param mActivity
     */
    public static void closeInoutDecorView(Activity mActivity) {
        // peekDecorView only returns the decor view if it has already been created. Its window
        // token identifies the window whose keyboard is hidden.
        View view = mActivity.getWindow().peekDecorView();
        InputMethodManager mInputMethodManager =
                (InputMethodManager) mActivity.getSystemService(
                        Context.INPUT_METHOD_SERVICE);
        if (mInputMethodManager != null) {
            mInputMethodManager.hideSoftInputFromWindow(
                    view.getWindowToken(), 0);
        }
    }

    /**
     * 关闭软键盘
     *
     * @param mActivity
     */
    public static void hideInputDecordView(Activity mActivity, EditText v) {
        InputMethodManager mInputMethodManager =
                (InputMethodManager) mActivity.getSystemService(
                        Context.INPUT_METHOD_SERVICE);
        if (mInputMethodManager != null) {
            // HIDE_NOT_ALWAYS keeps a keyboard that was shown with SHOW_FORCED, whereas the 0 flag
            // in closeInoutDecorView hides it regardless.
            mInputMethodManager.hideSoftInputFromWindow(
                    v.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 显示软键盘
     *
     * @param mActivity
     */
    public static void showInputDecorView(Activity mActivity, EditText v) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) mActivity.getSystemService(
                        Context.INPUT_METHOD_SERVICE);
        // Flag 0 is an explicit show request, and the EditText normally must hold focus for the
        // request to take effect.
        inputMethodManager.showSoftInput(v, 0);
    }


}
