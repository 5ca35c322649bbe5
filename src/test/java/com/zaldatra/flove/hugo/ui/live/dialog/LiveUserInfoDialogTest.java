/*
 * Opens LiveUserInfoDialog for user 9 from a plain activity while the IM kit is logged in as user
 * 8. NetWorkApi.URL points at an ApiServer holding one anchor-info reply. The test checks the
 * profile fields the dialog fills from that reply. setUp keeps the previous URL so tearDown can
 * put it back for later tests.
 */
package com.zaldatra.flove.hugo.ui.live.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.RxHttpManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import backend.ApiServer;

/** The card a live room shows for a viewer it taps: another user's profile, with report and follow. */
@RunWith(RobolectricTestRunner.class)
public class LiveUserInfoDialogTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ApiServer server;
    private String defaultUrl;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(folder.getRoot());
        // The static URL is saved because it outlives this test.
        defaultUrl = NetWorkApi.URL;
        NetWorkApi.URL = server.url();
        RxHttpManager.getInstance().init();
    }

    @After
    public void tearDown() {
        NetWorkApi.URL = defaultUrl;
        server.stop();
    }

    @Test
    public void anotherUsersCardShowsTheProfileWithoutUnsetHeight() throws Exception {
        // Logging in as 8 makes 9 another user's card; any failure or exception in the login fails
        // the test.
        NimUIKit.login(new LoginInfo("8", "token"), new RequestCallback<LoginInfo>() {
            @Override public void onSuccess(LoginInfo param) { }
            @Override public void onFailed(int code) { throw new AssertionError(code); }
            @Override public void onException(Throwable exception) { throw new AssertionError(exception); }
        });
        File answer = new File(folder.getRoot(), "api/app/interact/anchor/9/info.json");
        answer.getParentFile().mkdirs();
        // The stature of "0" drives the hidden height row checked below, and sex 2 with age "26"
        // produce "女 26".
        Files.write(answer.toPath(), ("{\"code\":0,\"message\":\"ok\",\"data\":{\"id\":9,\"nickname\":\"Nine\",\"sex\":2,"
                + "\"age\":\"26\",\"profile_courtship\":{\"introduction\":\"hello\",\"stature\":\"0\",\"city\":\"Hangzhou\"}}}")
                .getBytes(StandardCharsets.UTF_8));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        LiveUserInfoDialog dialog = new LiveUserInfoDialog(host, "9", false);
        dialog.show();
        TextView nick = dialog.findViewById(R.id.tv_nick_name);
        // Idles the looper for up to 300 rounds of 10 ms, until the nickname view is filled by the
        // reply.
        for (int i = 0; i < 300 && nick.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("Nine", nick.getText().toString());
        assertEquals("hello", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("女 26", ((TextView) dialog.findViewById(R.id.tv_sex_age)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_height).getVisibility());
        assertEquals("Hangzhou", ((TextView) dialog.findViewById(R.id.tv_city)).getText().toString());
        // On this card, report is shown and the fans row is hidden.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.jubao).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_fans).getVisibility());
        // The first request the dialog makes is for user 9's anchor info.
        assertTrue(server.requests().get(0).path.endsWith("/anchor/9/info"));
    }
}
