package com.zaldatra.flove.hugo.util

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * The frame lives in this singleton, so every registered activity shares it; each registration
 * keeps its own last keyboard height.
 */
object SoftKeyBoardUtils {

    // To keep track of soft keyboard visibility
    private val windowVisibleDisplayFrame = Rect()

    // Minimum amount of pixels keyboard should cover up to be considered "visible"
     val MIN_KEYBOARD_HEIGHT_PX = 200

    /**
     * 监听键盘显示隐藏
     *
     * @param activity
     */
    fun listener(activity: Activity, onKeyboardListener: OnSoftKeyBoardChangeListener) {
        // To keep track of last known keyboard height in pixels
        var lastKeyboardHeight = 0
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // Determine current keyboard visibility
            activity.window.decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame)
            // This is the number of pixels hidden below the visible frame. For example, a 2000 px
            // decor view with visible bottom 1200 gives 800 px, which is over 200, so the keyboard
            // counts as shown.
            val decorViewBottom: Int = activity.window.decorView.height - windowVisibleDisplayFrame.bottom
            // Global layout fires often, so callbacks fire only when the covered height changes.
            if (lastKeyboardHeight != decorViewBottom) {
                if (decorViewBottom > MIN_KEYBOARD_HEIGHT_PX) {
                    // Keyboard is visible
                    onKeyboardListener.onKeyboardShown(decorViewBottom)
                } else {
                    // Keyboard is hidden
                    onKeyboardListener.onKeyboardHidden()
                }
            }
            lastKeyboardHeight = decorViewBottom
        }

        activity.window.decorView.viewTreeObserver
            .addOnGlobalLayoutListener(listener)
    }

    interface OnSoftKeyBoardChangeListener {
        fun onKeyboardShown(keyboardHeight: Int)
        fun onKeyboardHidden()
    }
}
