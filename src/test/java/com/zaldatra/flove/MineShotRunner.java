package com.zaldatra.flove;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.ApiServer;

import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start under Robolectric (see README, "Running the app"): opens the launcher, or the
 * activity named by -Dactivity with the extras of -Dextras, against the API stand-in answering
 * from the JSON files of -Dapi, follows the screens the app opens on its own and after each of the
 * user's steps of -Dsteps, then saves the last screen (and a dialog on top of it) to -Dout and
 * prints its texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MineShotRunner {

    @Test
    public void run() throws Exception {
        ApiServer server = ApiServer.start(new File(System.getProperty("api", "src/test/resources/start")));
        NetWorkApi.URL = server.url();
        try {
            String name = System.getProperty("activity", ".hugo.ui.splash.SplashActivity");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(name.startsWith(".") ? "com.zaldatra.flove" + name : name));
            putExtras(intent, System.getProperty("extras", ""));
            Activity activity = follow(start(intent));
            // The user's taps and typing of -Dsteps, each on the screen (or dialog) showing then.
            for (String step : System.getProperty("steps", "").split(";")) {
                if (!step.isEmpty()) {
                    System.out.println("step " + step);
                    act(activity, step);
                    settle();
                    activity = follow(activity);
                }
            }
            if (System.getProperty("page") != null) { ((androidx.viewpager.widget.ViewPager) activity.findViewById(com.zaldatra.flove.R.id.viewpager)).setCurrentItem(Integer.parseInt(System.getProperty("page"))); settle(); }
            for (String shot : System.getProperty("shots", "").split(";")) {
                if (shot.isEmpty()) continue;
                String[] parts = shot.split("\\|");
                Intent si = new Intent(activity, Class.forName("com.zaldatra.flove" + parts[1]));
                if (parts.length > 2) putExtras(si, parts[2]);
                Activity sa = start(si);
                if (parts.length > 3) for (String step : parts[3].split("&")) { act(sa, step); settle(); }
                View sr = sa.getWindow().getDecorView();
                Bitmap sb = Bitmap.createBitmap(sr.getWidth(), sr.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas sc = new Canvas(sb);
                sr.draw(sc);
                Dialog sd = ShadowDialog.getLatestDialog();
                if (sd != null && sd.isShowing()) { View dr = sd.getWindow().getDecorView(); sc.translate((sr.getWidth() - dr.getWidth()) / 2f, (sr.getHeight() - dr.getHeight()) / 2f); dr.draw(sc); }
                System.out.println("== shot " + parts[0] + " " + sa.getClass().getName());
                printTexts(sr);
                try (FileOutputStream o = new FileOutputStream("/tmp/i20m_shot_" + parts[0] + ".png")) { sb.compress(Bitmap.CompressFormat.PNG, 100, o); }
                if (sd != null && sd.isShowing()) sd.dismiss();
            }
            if (System.getProperty("next") != null) { String n = System.getProperty("next"); Intent ni = new Intent(activity, Class.forName("com.zaldatra.flove" + n)); putExtras(ni, System.getProperty("nextextras", "")); activity = follow(start(ni)); for (String step : System.getProperty("nextsteps", "").split(";")) { if (!step.isEmpty()) { act(activity, step); settle(); activity = follow(activity); } } }
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            System.out.println("== " + activity.getClass().getName());
            printTexts(root);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                View dialogRoot = dialog.getWindow().getDecorView();
                canvas.translate((root.getWidth() - dialogRoot.getWidth()) / 2f, (root.getHeight() - dialogRoot.getHeight()) / 2f);
                dialogRoot.draw(canvas);
                System.out.println("== dialog " + dialog.getClass().getName());
                printTexts(dialogRoot);
            }
            File out = new File(System.getProperty("out", "target/screen.png"));
            try (FileOutputStream o = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, o);
            }
            System.out.println("saved " + out.getPath());
            for (ApiServer.Request request : server.requests()) {
                System.out.println("api " + request.method + " " + request.path);
            }
        } finally {
            server.stop();
        }
    }

    private static Activity start(Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        settle();
        return activity;
    }

    /** Lets the API answers and the app's timers (the splash waits 3 s) run. */
    private static void settle() throws Exception {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Follows the screens the app opens by itself, such as the splash's routing. */
    private static Activity follow(Activity activity) throws Exception {
        for (int i = 0; i < 5; i++) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                break;
            }
            System.out.println("-> " + next.getComponent().getClassName());
            activity = start(next);
        }
        return activity;
    }

    /** "tap:ID" clicks the view with that id, "type:ID=text" types into it; the showing dialog is searched first. */
    private static void act(Activity activity, String step) {
        int colon = step.indexOf(':');
        int eq = step.indexOf('=');
        String name = step.substring(colon + 1, eq < 0 ? step.length() : eq);
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        if (view == null) {
            view = activity.findViewById(id);
        }
        if (view == null) {
            throw new IllegalArgumentException("no view " + name + " on " + activity.getClass().getName());
        }
        if (step.startsWith("type:")) {
            ((TextView) view).setText(step.substring(eq + 1));
        } else {
            view.performClick();
        }
    }

    /** "name=text", "name:int=5", "name:bool=true", separated by commas. */
    private static void putExtras(Intent intent, String extras) {
        for (String extra : extras.split(",")) {
            int eq = extra.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = extra.substring(0, eq);
            String value = extra.substring(eq + 1);
            if (key.endsWith(":int")) {
                intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
            } else if (key.endsWith(":bool")) {
                intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
            } else {
                intent.putExtra(key, value);
            }
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
