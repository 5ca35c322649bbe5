/*
 * Detects the soft keyboard by watching global layouts of the activity's decor view and measuring
 * how much of the window's bottom is hidden. Each layout pass fills a shared Rect with the visible
 * frame and subtracts its bottom from the decor height. Above the threshold the result is reported
 * as shown, with that height; otherwise it is reported as hidden.
 */
package com.zaldatra.flove.utils

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

object SoftKeyBoardUtils {

    /**
     * 最小的软键盘的高度
     */
    val MIN_KEYBOARD_HEIGHT_PX = 200

    /**
     * 视窗口的可见区域
     */
    private val windowVisibleDisplayFrame = Rect()

    /**
     * Each call adds another listener, so calling twice reports each change twice.
     */
    fun listener(activity: Activity, onKeyboardListener: OnSoftKeyBoardChangeListener) {
        // 最后一次键盘高度
        var lastKeyboardHeight = 0
        activity.window.decorView.viewTreeObserver
            .addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        activity.window.decorView
                            .getWindowVisibleDisplayFrame(windowVisibleDisplayFrame)

                        //窗口底部不可见区域的高度，
                        // 包括软键盘，导航栏等
                        val heightDiff = (activity.window
                            .decorView.height
                                - windowVisibleDisplayFrame.bottom)
                        // Callbacks fire only when the hidden height changes, so repeated layouts
                        // report once. Each registration keeps its own last height; starting at
                        // 0, a first layout with nothing hidden reports nothing.
                        if (lastKeyboardHeight != heightDiff) {
                            // Example: a decor height of 2000 and a visible bottom of 1200 give
                            // 800, so onKeyboardShown(800) fires; a visible bottom of 1900 gives
                            // 100, which reports hidden.
                            if (heightDiff > MIN_KEYBOARD_HEIGHT_PX) {
                                onKeyboardListener.onKeyboardShown(heightDiff)
                            } else {
                                onKeyboardListener.onKeyboardHidden()
                            }
                            lastKeyboardHeight = heightDiff
                        }
                    }
                })
    }

    interface OnSoftKeyBoardChangeListener {
        fun onKeyboardShown(keyboardHeight: Int)
        fun onKeyboardHidden()
    }
}
