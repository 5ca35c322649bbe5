package com.netease.nim.chatroom.demo.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.netease.nim.chatroom.demo.permission.annotation.OnMPermissionDenied;
import com.netease.nim.chatroom.demo.permission.annotation.OnMPermissionGranted;
import com.netease.nim.chatroom.demo.permission.annotation.OnMPermissionNeverAskAgain;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the live demo module's (com.netease.nim.chatroom.demo, missing) permission helper.
 * It asks Android for the permissions not yet granted, and calls the activity's method marked
 * with the request code: granted, denied, or never-ask-again.
 */
public class MPermission {
    private final Activity activity;
    private int requestCode;
    private String[] permissions = new String[0];

    private MPermission(Activity activity) {
        this.activity = activity;
    }

    public static MPermission with(Activity activity) {
        return new MPermission(activity);
    }

    public MPermission addRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public MPermission permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request() {
        List<String> denied = getDeniedPermissions(activity, permissions);
        if (denied.isEmpty()) {
            invoke(activity, OnMPermissionGranted.class, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), requestCode);
        }
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            invoke(activity, OnMPermissionGranted.class, requestCode);
        } else if (getNeverAskAgainPermissions(activity, denied.toArray(new String[0])).isEmpty()) {
            invoke(activity, OnMPermissionDenied.class, requestCode);
        } else if (!invoke(activity, OnMPermissionNeverAskAgain.class, requestCode)) {
            invoke(activity, OnMPermissionDenied.class, requestCode);
        }
    }

    public static List<String> getDeniedPermissions(Activity activity, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                denied.add(p);
            }
        }
        return denied;
    }

    public static List<String> getNeverAskAgainPermissions(Activity activity, String[] permissions) {
        List<String> never = new ArrayList<>();
        for (String p : getDeniedPermissions(activity, permissions)) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {
                never.add(p);
            }
        }
        return never;
    }

    public static List<String> getDeniedPermissionsWithoutNeverAskAgain(Activity activity, String[] permissions) {
        List<String> denied = getDeniedPermissions(activity, permissions);
        denied.removeAll(getNeverAskAgainPermissions(activity, permissions));
        return denied;
    }

    private static boolean invoke(Activity activity, Class<? extends Annotation> type, int requestCode) {
        for (Method m : activity.getClass().getMethods()) {
            Annotation a = m.getAnnotation(type);
            if (a == null) {
                continue;
            }
            int code = a instanceof OnMPermissionGranted ? ((OnMPermissionGranted) a).value()
                    : a instanceof OnMPermissionDenied ? ((OnMPermissionDenied) a).value()
                    : ((OnMPermissionNeverAskAgain) a).value();
            if (code == requestCode) {
                try {
                    m.invoke(activity);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                return true;
            }
        }
        return false;
    }
}
