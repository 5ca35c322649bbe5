/*
 * A popup window that, on Android N and later, resets its height to the space below its anchor
 * each time it is shown as a drop-down. On older versions it keeps the height given to the
 * constructor.
 */
package com.zaldatra.flove.common_base.view.popupwindow;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

public class MyPopupWindow extends PopupWindow {
    public MyPopupWindow(View contentView,
                         int width,
                         int height,
                         boolean focusable) {
        super(contentView, width, height, focusable);
    }


    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // The height is the screen height minus the anchor's visible bottom edge, so a
            // 1920-pixel screen with the anchor ending at 400 gives 1520.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }
}
