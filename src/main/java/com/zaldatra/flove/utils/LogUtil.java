/*
 * Wraps android.util.Log so that callers can log at info level with a tag taken from a string, a
 * Class, or the runtime class of a Context or any object. Callers can also choose a level through
 * log's integer codes. Every method drops null or empty messages before calling Log.
 */
package com.zaldatra.flove.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public class LogUtil {
    /**
     * These level codes are read only by log(String, String, int). Any other value logs at info
     * level.
     */
    public static final int DEBUG = 111;
    public static final int ERROR = 112;
    public static final int INFO = 113;
    public static final int VERBOSE = 114;
    public static final int WARN = 115;

    public static void i(Class klass, String info) {
        if (TextUtils.isEmpty(info))
            return;

        String tag = klass.getSimpleName();
        Log.i(tag, info);
    }

    /**
     * info is a format string: i(tag, "user %d", 5) logs "user 5". The empty check runs before
     * formatting.
     */
    public static void i(String tag, String info, Object... values) {
        if (TextUtils.isEmpty(info))
            return;

        Log.i(tag, String.format(info, values));
    }



    public static void i(String tag, String info) {
        if (TextUtils.isEmpty(info))
            return;

        Log.i(tag, info);
    }


    public static void i(Context context, String info) {
        if (TextUtils.isEmpty(info))
            return;

        // The tag is the runtime simple class name, so a subclass tags messages with its own name.
        Log.i(context.getClass().getSimpleName(), info);
    }

    public static void i(Object object, String info) {
        if (TextUtils.isEmpty(info))
            return;

        Log.i(object.getClass().getSimpleName(), info);
    }

    /**
     * Matches only the codes defined above, so passing android.util.Log's own priority values,
     * such as Log.DEBUG (3), ends in the default branch.
     */
    public static void log(String tag, String info, int logLevel) {
        if (TextUtils.isEmpty(info))
            return;

        switch (logLevel) {
            case DEBUG:
                Log.d(tag, info);
                break;
            case ERROR:
                Log.e(tag, info);
                break;
            case INFO:
                Log.i(tag, info);
                break;
            case VERBOSE:
                Log.v(tag, info);
                break;
            case WARN:
                Log.w(tag, info);
                break;
            default:
                Log.i(tag, info);
                break;
        }
    }
}
