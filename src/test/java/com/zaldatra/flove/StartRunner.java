package com.zaldatra.flove;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.ApiServer;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.NotificationPeer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.util.Message;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.util.ReflectionHelpers;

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
public class StartRunner {

    @Test
    public void run() throws Exception {
        // Frames come every 16 ms of the looper's clock, so a view that asks for frames on and on
        // (the user page's label strip) moves with settle() instead of running the clock forever.
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        ApiServer server = ApiServer.start(new File(System.getProperty("api", "src/test/resources/start")));
        NetWorkApi.URL = server.url();
        try {
            if (Boolean.getBoolean("login")) {
                // -Dlogin=true: the folder's user (its api/app/user/info answer) is the logged-in one, in both user stores.
                com.google.gson.JsonElement user = com.google.gson.JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(
                        new File(System.getProperty("api", "src/test/resources/start"), "api/app/user/info.json").toPath()), "UTF-8")).getAsJsonObject().get("data");
                com.zaldatra.flove.common_base.common.UserManager.get().setUserInfo(new com.google.gson.Gson().fromJson(user, com.zaldatra.flove.common_base.network.result.bean.UserInfoBean.class));
                com.zaldatra.flove.common.UserManager.get().setUserInfo(new com.google.gson.Gson().fromJson(user, com.zaldatra.flove.ui.bean.UserInfoBean.class));
            }
            String name = System.getProperty("activity", ".hugo.ui.splash.SplashActivity");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(name.startsWith(".") ? "com.zaldatra.flove" + name : name));
            putExtras(intent, System.getProperty("extras", ""));
            // -Dim=ACCOUNT: signed in to IM as the app's login leaves it, for a screen opened by -Dactivity.
            if (System.getProperty("im") != null) {
                NimUIKit.login(new LoginInfo(System.getProperty("im"), "token"), null);
            }
            // -Dteam=TID: a group that the app's server has made in IM, with the -Dim account in it.
            if (System.getProperty("team") != null) {
                NIMClient.getService(TeamService.class).createTeam(System.getProperty("team"), System.getProperty("team"),
                        System.getProperty("im"), Collections.emptyList());
            }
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
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawingTimeNow(root);
            root.draw(canvas);
            System.out.println("== " + activity.getClass().getName());
            printTexts(root);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                View dialogRoot = dialog.getWindow().getDecorView();
                canvas.translate((root.getWidth() - dialogRoot.getWidth()) / 2f, (root.getHeight() - dialogRoot.getHeight()) / 2f);
                drawingTimeNow(dialogRoot);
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
                // A JSON body (e.g. the moment published) is printed after its path.
                System.out.println("api " + request.method + " " + request.path + (request.body.startsWith("{") ? " " + request.body : ""));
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

    /**
     * A frame's drawing time is now, as the window's frame would set it (Robolectric draws no frames, so it stays 0 and a
     * view's finished animation, e.g. a cover's fade-out, would be drawn as before its start).
     */
    private static void drawingTimeNow(View root) {
        ReflectionHelpers.setField(ReflectionHelpers.getField(root, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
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

    /**
     * "tap:ID" clicks the view with that id, "type:ID=text" types into it, "item:ID=N" taps row N of
     * the list with that id, "pick:ID=FILE" chooses FILE in the media picker the view opens; the
     * showing dialog is searched first. "im:ACCOUNT=text" delivers a chat
     * message from that account to the logged-in one, "notify:ACCOUNT=json" a custom notification.
     */
    private static void act(Activity activity, String step) {
        int colon = step.indexOf(':');
        int eq = step.indexOf('=');
        String name = step.substring(colon + 1, eq < 0 ? step.length() : eq);
        if (step.startsWith("im:")) {
            Message message = (Message) MessageBuilder.createTextMessage(name, SessionTypeEnum.P2P, step.substring(eq + 1));
            message.setFromAccount(name);
            NIMClient.getService(MsgService.class).sendMessage(message, false);
            return;
        }
        if (step.startsWith("notify:")) {
            NotificationPeer.send(name, step.substring(eq + 1));
            return;
        }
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
        } else if (step.startsWith("pick:")) {
            pick(activity, view, new File(step.substring(eq + 1)));
        } else if (step.startsWith("item:")) {
            ((RecyclerView) view).findViewHolderForAdapterPosition(Integer.parseInt(step.substring(eq + 1))).itemView.performClick();
        } else {
            view.performClick();
        }
    }

    /**
     * "pick:ID=FILE": the user allows the camera and storage, taps the view, which opens the media
     * picker (PictureSelector), and chooses FILE there (a video if it ends in .mp4, else a picture);
     * Robolectric decodes no video, so a video's first frame is a plain grey image.
     */
    private static void pick(Activity activity, View view, File file) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        view.performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        shadow.getNextStartedActivity();
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        if (file.getName().endsWith(".mp4")) {
            media.setMimeType("video/mp4");
            Bitmap frame = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.GRAY);
            ShadowMediaMetadataRetriever.addFrame(activity, Uri.fromFile(file), 1, frame);
        } else {
            media.setMimeType("image/jpeg");
        }
        shadow.receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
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
