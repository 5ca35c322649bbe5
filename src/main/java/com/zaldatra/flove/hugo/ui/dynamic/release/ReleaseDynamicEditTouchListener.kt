/*
 * Lets an edit field scroll its own text while it sits inside a scrolling parent.
 */
package com.zaldatra.flove.hugo.ui.dynamic.release

import android.view.MotionEvent
import android.view.View

class ReleaseDynamicEditTouchListener : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Stopping the parent from intercepting keeps the gesture in the field. Returning false
        // leaves normal touch handling in place.
        v!!.parent.requestDisallowInterceptTouchEvent(true)
        return false
    }
}
