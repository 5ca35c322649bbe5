package com.zaldatra.flove.common_base.view.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Holds the one hint popup the app shows at a time: init sets its content and size,
 * showAtLocation shows it, dismiss closes it. A tap outside closes it too.
 */
public class PopupWindowManager {
    private static final PopupWindowManager INSTANCE = new PopupWindowManager();
    private PopupWindow popupWindow;

    public static PopupWindowManager getInstance() {
        return INSTANCE;
    }

    public void init(View contentView, int width, int height) {
        dismiss();
        final PopupWindow window = new PopupWindow(contentView, width, height, true);
        popupWindow = window;
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popupWindow == window) {
                    popupWindow = null;
                }
            }
        });
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** Shows the popup over anchor's window at x, y; not once the activity is finishing. */
    public void showAtLocation(Activity activity, View anchor, int gravity, int x, int y) {
        if (popupWindow != null && !activity.isFinishing()) {
            popupWindow.showAtLocation(anchor, gravity, x, y);
        }
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = null;
    }
}
