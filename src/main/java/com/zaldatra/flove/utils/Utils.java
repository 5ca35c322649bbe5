/*
 * Small helpers around the device and the app package: dp conversion, input checks, version and
 * device id lookups, the soft keyboard and notification settings.
 */
package com.zaldatra.flove.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.NotificationManagerCompat;

import com.zaldatra.flove.hugo.MApp;

import java.util.regex.Pattern;

public class Utils {
    /**
     * Exactly 11 digits, a 1 and then 3 to 9: 13812345678 matches, 12812345678 and 1381234567 do
     * not.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern LETTER = Pattern.compile("[A-Za-z]");
    private static final Pattern DIGIT = Pattern.compile("\\d");

    public static int dipToPx(Context context, float dip) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10dp at density 2.75 is
        // 27.5, plus 0.5 gives 28.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The screen's width and height in pixels. */
    public static int[] getWidth_Height(Context context) {
        return DensityUtil.getDisplayMetric(context);
    }

    /** A mainland mobile number: 11 digits starting 13 to 19. */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /** A password holds both letters and digits (the screens check the length of 8 themselves). */
    public static boolean isPassword(String password) {
        // find() looks anywhere in the string: abc12345 passes, 12345678 and abcdefgh fail.
        return password != null && LETTER.matcher(password).find() && DIGIT.matcher(password).find();
    }

    public static String getAppVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // "0" stands for a package that could not be looked up.
        return info == null ? "0" : String.valueOf(info.versionCode);
    }

    public static String getBaseAppVersionName() {
        PackageInfo info = packageInfo(MApp.getInstance());
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * Null when the package manager cannot find this package; both callers turn that into a
     * default.
     */
    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The device id the server knows this install by (Android's per-app device id). */
    @SuppressLint("HardwareIds")
    public static String getIMEI() {
        // Settings.Secure.ANDROID_ID; a null result becomes "".
        String id = Settings.Secure.getString(MApp.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static void hideSoftInputMethod(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard attached to the view's window; flag 0 gives no special behaviour.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean isNotificationManagerCompat(Context context) {
        // True when the user allows this app's notifications.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Opens the system's notification settings of the package. */
    public static void jumpPermissions(Context context, String packageName) {
        Intent intent = new Intent();
        // From Android O there is a notification settings page per app; earlier versions open the
        // app's details page through a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", packageName, null));
        }
        // NEW_TASK lets callers start it from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
