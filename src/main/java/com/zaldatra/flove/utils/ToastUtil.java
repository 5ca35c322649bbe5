/*
 * Shows short or long toasts; the long form always uses MApp.getInstance() as its context.
 */
package com.zaldatra.flove.utils;

import android.content.Context;
import android.widget.Toast;

import com.zaldatra.flove.hugo.MApp;

public class ToastUtil {

    public static void showLong(String msg) {
        Toast.makeText(MApp.getInstance(), msg, Toast.LENGTH_LONG).show();
    }

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The same as show(context, msg) with the arguments in the other order.
     */
    public static void show(String msg, Context context) {
        show(context, msg);
    }
}
