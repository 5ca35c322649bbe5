/*
 * Drives the code-login screen against an ApiServer rooted in a temporary folder, whose files hold
 * the server's answers. Each test writes the login answer, fills phone, code and agreement as a
 * user would, and taps login. It then pumps the main looper until a next activity is started and
 * checks the requests the server saw, the stored login and where the intent points. setUp clears
 * the IM and user sessions and points NetWorkApi.URL at the new server, so every test starts
 * logged out against its own server; tearDown stops that server.
 */
package com.zaldatra.flove.hugo.ui.login.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import backend.ApiServer;


import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.hugo.nim.im.IMManager;
import com.zaldatra.flove.hugo.ui.login.fill_in_information.FillInInformationActivity;
import com.zaldatra.flove.hugo.ui.main.MainActivity;
import com.zaldatra.flove.hugo.ui.main.thaw.ThawActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Code login against the API stand-in: where the server's answer sends the user. */
@RunWith(RobolectricTestRunner.class)
public class LoginCodeActivityTest {
    /**
     * TemporaryFolder gives each test a fresh root, so answer files written by one test are never
     * seen by the next.
     */
    @Rule
    public TemporaryFolder api = new TemporaryFolder();
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Clearing both sessions first means the isLogin checks below reflect only this test's own
        // login.
        IMManager.logout();
        UserManager.get().logout();
        server = ApiServer.start(api.getRoot());
        // The base URL is a static field, so it has to point at this test's server before any
        // activity is built and sends a request.
        NetWorkApi.URL = server.url();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Logs in with a code as the user does, the server answering with this user; returns the next screen. */
    private Intent login(String user, boolean agreed) throws Exception {
        // The file path mirrors the request path, and the .POST.json ending marks the answer to a
        // POST, as the test's "POST /api/app/login" check shows. The body wraps the given user
        // fields in a code-0 envelope with id 7, token t7 and IM account u7.
        File answer = new File(api.getRoot(), "api/app/login.POST.json");
        answer.getParentFile().mkdirs();
        Files.write(answer.toPath(), ("{\"code\":0,\"message\":\"ok\",\"data\":{\"id\":7,\"access_token\":\"t7\",\"wyy_user\":{\"accid\":\"u7\",\"token\":\"k7\"},"
                + user + "}}").getBytes(StandardCharsets.UTF_8));
        LoginCodeActivity activity = Robolectric.buildActivity(LoginCodeActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.phone_edit)).setText("13800138000");
        ((EditText) activity.findViewById(R.id.ed_code)).setText("123456");
        ((CheckBox) activity.findViewById(R.id.check_view)).setChecked(agreed);
        activity.findViewById(R.id.tv_code_login).performClick();
        // The loop stops as soon as an activity has been started. Once a request has reached the
        // server, it also stops after the tenth round of 20 ms, about 200 ms. When no request is
        // ever sent, as in noLoginWithoutAgreement, it runs all 100 rounds, about 2 s, and login
        // then returns null.
        for (int i = 0; i < 100 && shadowOf(activity).peekNextStartedActivity() == null && (server.requests().isEmpty() || i < 10); i++) {
            Thread.sleep(20);
            // Each round idles the main looper so that tasks posted to it, such as handling the
            // server's answer, actually run.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // getNextStartedActivity takes the intent off the shadow's queue, so each login call sees
        // only the screen its own answer led to; it is null when nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** A complete profile reaches the main screen; a missing base profile goes to the fill-in step. */
    @Test
    public void codeLoginGoesWhereTheAnswerSays() throws Exception {
        // After this first login the server has recorded exactly the login POST, so
        // requests().get(0) below is that request.
        assertEquals(MainActivity.class.getName(), screen(login("\"frozen_state\":0,\"complete_base_info\":1,\"has_password\":\"1\"", true)));
        ApiServer.Request request = server.requests().get(0);
        assertEquals("POST /api/app/login", request.method + " " + request.path);
        assertTrue(request.body, request.body.contains("\"login_type\":\"code\"") && request.body.contains("\"mobile\":\"13800138000\"")
                && request.body.contains("\"code\":\"123456\""));
        assertTrue(UserManager.get().isLogin());
        assertEquals("Bearer t7", UserManager.get().getLoginToken());

        // The second call builds a new activity and overwrites the answer file; only
        // complete_base_info changed from 1 to 0, so the new destination follows from that field
        // alone.
        assertEquals(FillInInformationActivity.class.getName(), screen(login("\"frozen_state\":0,\"complete_base_info\":0,\"has_password\":\"1\"", true)));
    }

    /** A frozen account goes to the thaw screen with its user, before any profile check. */
    @Test
    public void frozenAccountGoesToThaw() throws Exception {
        Intent next = login("\"frozen_state\":1,\"complete_base_info\":0,\"has_password\":\"1\"", true);
        assertEquals(ThawActivity.class.getName(), screen(next));
        // The user_info extra carries the parsed UserInfoBean, and its id 7 is the one written in
        // the answer's data.
        assertEquals(7, ((com.zaldatra.flove.common_base.network.result.bean.UserInfoBean) next.getSerializableExtra("user_info")).getId());
    }

    /** A code user without a password is asked to set one, with the mobile and code of the login. */
    @Test
    public void codeLoginWithoutPasswordSetsOne() throws Exception {
        Intent next = login("\"frozen_state\":0,\"complete_base_info\":1,\"has_password\":\"0\"", true);
        assertEquals(PasswordSettingActivity.class.getName(), screen(next));
        assertEquals("13800138000", next.getStringExtra(PasswordSettingActivity.KEY_MOBILE));
        assertEquals("123456", next.getStringExtra(PasswordSettingActivity.KEY_CODE));
    }

    /** Without the agreement ticked nothing is sent. */
    @Test
    public void noLoginWithoutAgreement() throws Exception {
        // With agreed false the wait loop in login runs its full 100 rounds and returns null; the
        // answer holds only complete_base_info because the server is never asked for it.
        assertNull(login("\"complete_base_info\":1", false));
        assertTrue(server.requests().isEmpty());
        assertFalse(UserManager.get().isLogin());
    }

    /** Get code shows the phrase check; 换一换 fetches a new phrase and shows it. */
    @Test
    public void captchaRefreshShowsTheNewPhrase() throws Exception {
        File answer = new File(api.getRoot(), "api/app/sms/get/idiom.json");
        answer.getParentFile().mkdirs();
        // The data field is the phrase the check dialog is expected to show in its title.
        Files.write(answer.toPath(), "{\"code\":0,\"message\":\"ok\",\"data\":\"一心二意\"}".getBytes(StandardCharsets.UTF_8));
        LoginCodeActivity activity = Robolectric.buildActivity(LoginCodeActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.phone_edit)).setText("13800138000");
        activity.findViewById(R.id.tv_get_code).performClick();
        // Polls up to 100 rounds of 20 ms until any dialog has been shown; getLatestDialog stays
        // null until then.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Dialog check = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) check.findViewById(R.id.tv_validate_title)).getText().toString().contains("一心二意"));

        // Rewriting the same file changes what the server returns for the next phrase request, so
        // the refresh has to show 春夏秋冬 rather than the first phrase.
        Files.write(answer.toPath(), "{\"code\":0,\"message\":\"ok\",\"data\":\"春夏秋冬\"}".getBytes(StandardCharsets.UTF_8));
        check.findViewById(R.id.tv_validate_refresh).performClick();
        for (int i = 0; i < 100 && !((TextView) check.findViewById(R.id.tv_validate_title)).getText().toString().contains("春夏秋冬"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(((TextView) check.findViewById(R.id.tv_validate_title)).getText().toString().contains("春夏秋冬"));
        // Exactly two requests, one per phrase, so neither the get-code tap nor the refresh sent
        // anything else to the server.
        assertEquals(2, server.requests().size());
    }
}
