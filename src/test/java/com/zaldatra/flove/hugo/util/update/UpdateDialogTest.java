/*
 * Exercises UpdateDialog shown in a Robolectric activity. Its version answer is parsed with Gson
 * straight into ValidVersionResponse, without the network layer. The first test serves an APK body
 * from the temporary folder, taps the update button, waits until the download is done, then taps
 * again and checks the install intent. The second recreates the activity while the dialog shows.
 * NetWorkApi.URL is left alone, since the download address is given in full inside the response.
 */
package com.zaldatra.flove.hugo.util.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.zaldatra.flove.R;
import com.zaldatra.flove.bean.ValidVersionResponse;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(folder.getRoot());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The update dialog downloads the APK from the address the version answer gives, then installs it through utilcode's file provider. */
    @Test
    public void downloadsFromGivenAddressThenOffersInstall() throws Exception {
        // The server answers /download/flove.apk from this file, named with a .json suffix. Its
        // plain text bytes let the saved file be compared exactly.
        File apk = new File(folder.getRoot(), "download/flove.apk.json");
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), "apk bytes".getBytes());
        ValidVersionResponse response = new Gson().fromJson("{\"and_app_code\":99,\"and_app_version\":\"2.0\","
                + "\"and_content\":\"新功能\",\"and_forced_updating\":1,\"and_download_url\":\""
                + server.url() + "/download/flove.apk\"}", ValidVersionResponse.class);
        // Records listener callbacks in order, so the test can assert that only updata fired and
        // cancel never did.
        List<String> calls = new ArrayList<>();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UpdateDialog dialog = new UpdateDialog(response, new UpdateDialog.UpdataListener() {
            @Override public void updata() { calls.add("updata"); }
            @Override public void cancel() { calls.add("cancel"); }
        });
        dialog.show(activity.getSupportFragmentManager(), "UpdateDialog");
        // Idling runs the pending fragment transaction, so the dialog and its views exist.
        shadowOf(Looper.getMainLooper()).idle();
        View root = dialog.getDialog().getWindow().getDecorView();
        assertEquals("V2.0版本新特性", ((TextView) root.findViewById(R.id.tv_version)).getText().toString());
        // A forced update can't be closed.
        assertEquals(View.INVISIBLE, root.findViewById(R.id.dissmiss).getVisibility());

        TextView button = root.findViewById(R.id.gengxin);
        button.performClick();
        // Polls for up to ten seconds until the button shows the install label, which marks the
        // download as finished.
        long end = System.currentTimeMillis() + 10000;
        while (!"立即安装".contentEquals(button.getText()) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("立即安装", button.getText().toString());
        assertEquals(List.of("updata"), calls);
        assertEquals("/download/flove.apk", server.requests().get(0).path);
        // The download is saved as Flove.apk in the activity's external cache directory and must
        // hold exactly the served bytes.
        assertTrue(new String(Files.readAllBytes(new File(activity.getExternalCacheDir(), "Flove.apk").toPath())).equals("apk bytes"));

        // A second tap on the same button now starts the install instead of downloading again.
        button.performClick();
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install URI must come from the file provider with this authority.
        assertEquals("com.zaldatra.flove.utilcode.fileprovider", install.getData().getAuthority());
    }

    /** Turning the phone while the update dialog shows recreates the screen without a crash; the screen asks for the dialog again. */
    @Test
    public void recreatedScreenDropsTheRestoredDialog() {
        ValidVersionResponse response = new Gson().fromJson("{\"and_app_code\":99,\"and_app_version\":\"2.0\","
                + "\"and_content\":\"新功能\",\"and_forced_updating\":0}", ValidVersionResponse.class);
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // A null listener is enough here, because no button is clicked.
        new UpdateDialog(response, null).show(screen.get().getSupportFragmentManager(), "UpdateDialog");
        shadowOf(Looper.getMainLooper()).idle();
        // recreate runs the full destroy and restore cycle; afterwards no fragment with the
        // dialog's tag may remain.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("UpdateDialog"));
    }
}
