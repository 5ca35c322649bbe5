/*
 * Tests the password-login and reset-password screens against an ApiServer that serves answer
 * files from a temporary folder. Password login is reached as a user reaches it: the code-login
 * screen's password link yields an intent, and the password activity is built from that intent, so
 * the typed phone number carries across. After each tap the tests wait until the server has seen
 * the expected number of requests and then idle the main looper. They then check request bodies,
 * dialogs and the next started screen.
 */
package com.zaldatra.flove.hugo.ui.login.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import backend.ApiServer;


import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.hugo.ui.dialog.GoToRegisterDailog;
import com.zaldatra.flove.hugo.ui.main.MainActivity;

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

/** Password login, opened from the code login with the number typed there, and its way to a reset. */
@RunWith(RobolectricTestRunner.class)
public class LoginPasswordActivityTest {
    @Rule
    public TemporaryFolder api = new TemporaryFolder();
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Logging out first makes the isLogin assertion depend only on this test's own login.
        UserManager.get().logout();
        server = ApiServer.start(api.getRoot());
        NetWorkApi.URL = server.url();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Writes the whole response envelope, code and message included, at a path whose name also
     * carries the HTTP method, as with login.POST.json.
     */
    private void answer(String path, String envelope) throws Exception {
        File file = new File(api.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), envelope.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Polls every 20 ms, at most 100 times (about 2 s), until the server has seen the given number
     * of requests. It then sleeps 50 ms more so the answer can come back before the main looper is
     * idled to run what was posted.
     */
    private void waitFor(int requests) throws Exception {
        for (int i = 0; i < 100 && server.requests().size() < requests; i++) {
            Thread.sleep(20);
        }
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens password login as the code login's link does, then logs in with this password. */
    private LoginPasswordActivity login(String password) throws Exception {
        LoginCodeActivity code = Robolectric.buildActivity(LoginCodeActivity.class).setup().get();
        ((EditText) code.findViewById(R.id.phone_edit)).setText("13800138000");
        code.findViewById(R.id.tv_password_login).performClick();
        // The link's intent is only recorded, not run, so the password activity is built from it
        // by hand with the same extras.
        Intent intent = shadowOf(code).getNextStartedActivity();
        LoginPasswordActivity activity = Robolectric.buildActivity(LoginPasswordActivity.class, intent).setup().get();
        assertEquals("13800138000", ((EditText) activity.findViewById(R.id.phone_edit)).getText().toString());
        ((EditText) activity.findViewById(R.id.password_edit)).setText(password);
        ((CheckBox) activity.findViewById(R.id.check_view)).setChecked(true);
        // login only taps the button and does not wait, because a rejected password may send no
        // request at all.
        activity.findViewById(R.id.login_btn).performClick();
        return activity;
    }

    /** The server's user with a complete profile reaches the main screen. */
    @Test
    public void passwordLoginReachesMain() throws Exception {
        answer("api/app/login.POST.json", "{\"code\":0,\"message\":\"ok\",\"data\":{\"id\":7,\"access_token\":\"t7\",\"complete_base_info\":1,"
                + "\"has_password\":\"1\",\"wyy_user\":{\"accid\":\"u7\",\"token\":\"k7\"}}}");
        LoginPasswordActivity activity = login("abc12345");
        waitFor(1);
        // Both body checks read the same single request: its login_type names the password route
        // and it carries the password as typed.
        assertTrue(server.requests().get(0).body.contains("\"login_type\":\"password\""));
        assertTrue(server.requests().get(0).body.contains("\"password\":\"abc12345\""));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(UserManager.get().isLogin());
    }

    /** A number the server doesn't know (code 3) is offered the sign-up; a short password sends nothing. */
    @Test
    public void unknownNumberOffersSignUp() throws Exception {
        // This code-3 envelope with null data is written before both logins below, but only the
        // second one reaches the server.
        answer("api/app/login.POST.json", "{\"code\":3,\"message\":\"未注册\",\"data\":null}");
        // abc1234 has seven characters and abc12345 eight; the first sends nothing while the
        // second is sent, so the length cut lies between them.
        login("abc1234");
        // No request is awaited here, so a fixed 200 ms pause gives a wrongly sent request time to
        // arrive before checking that none did.
        Thread.sleep(200);
        assertTrue(server.requests().isEmpty());

        LoginPasswordActivity activity = login("abc12345");
        waitFor(1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof GoToRegisterDailog && dialog.isShowing());
        // Taking the dialog's go-to choice is expected to finish the password screen.
        dialog.findViewById(R.id.tv_go_to).performClick();
        assertTrue(activity.isFinishing());
    }

    /** Forgot password resets it with phone, code and new password, then returns to password login. */
    @Test
    public void resetPasswordReturnsToLogin() throws Exception {
        // Only the reset answer is needed here: a code-0 envelope whose data holds id 7.
        answer("api/app/reset/password.POST.json", "{\"code\":0,\"message\":\"ok\",\"data\":{\"id\":7}}");
        LoginPasswordActivity login = Robolectric.buildActivity(LoginPasswordActivity.class).setup().get();
        login.findViewById(R.id.forget_btn).performClick();
        // The reset screen is built from the intent the forget link started, so it gets whatever
        // extras password login put on it.
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        ((EditText) reset.findViewById(R.id.phone_edit)).setText("13800138000");
        ((EditText) reset.findViewById(R.id.ed_code)).setText("654321");
        ((EditText) reset.findViewById(R.id.password_edit)).setText("abc12345");
        // With all three fields filled, the submit button must be enabled before it is tapped.
        assertTrue(reset.findViewById(R.id.tv_code_login).isEnabled());
        reset.findViewById(R.id.tv_code_login).performClick();
        waitFor(1);
        String body = server.requests().get(0).body;
        assertTrue(body, body.contains("\"mobile\":\"13800138000\"") && body.contains("\"code\":\"654321\"") && body.contains("\"password\":\"abc12345\""));
        Intent next = shadowOf(reset).getNextStartedActivity();
        assertEquals(LoginPasswordActivity.class.getName(), next.getComponent().getClassName());
        // The number goes back under the plain "phone" extra, and the reset screen finishes itself
        // instead of staying under the new login screen.
        assertEquals("13800138000", next.getStringExtra("phone"));
        assertTrue(reset.isFinishing());
    }
}
