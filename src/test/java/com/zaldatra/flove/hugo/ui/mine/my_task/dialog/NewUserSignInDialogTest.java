/*
 * Starts the main screen as a logged-in user whose sign logs mark them as new and not yet signed
 * in today, with one day done, and waits for the three-day sign-in dialog. It checks the reward
 * and day labels, then taps sign in and waits for the success dialog. It checks the POST and the
 * streak title, and closes the success dialog from its close mark.
 */
package com.zaldatra.flove.hugo.ui.mine.my_task.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.main.MainActivity;
import com.zaldatra.flove.hugo.ui.mine.MineApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NewUserSignInDialogTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private MineApi api;

    @Before
    public void setUp() throws Exception {
        api = new MineApi(folder.getRoot());
        // The same user JSON serves both the stored login and the user-info reply, so the main
        // screen sees one consistent user.
        String user = "{\"id\":5,\"access_token\":\"t5\",\"complete_base_info\":1,\"complete_other_info\":1,\"hidden_profile\":\"NONE\"}";
        MineApi.login(user);
        api.answer("api/app/user/info", user);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * A new user not yet signed in today gets the three-day sign-in on the main screen, at the
     * day already reached; a finger's tap on 立即签到 reaches the server and the success dialog shows its award
     * and closes on a tap of its close mark.
     */
    @Test
    public void mainScreenOffersTheNewUserSignIn() throws Exception {
        // is_new 1 with current_sign 0 is the new, not-yet-signed case that makes the main screen
        // offer the dialog. sign_days 1 places the user at day two.
        api.answer("api/app/sign/logs", "{\"current_sign\":0,\"is_new\":1,\"sign_days\":1}");
        api.answer("api/app/sign/in/V2", "{\"sign_days\":2,\"msg_sign_award\":\"+15\"}");
        Robolectric.buildActivity(MainActivity.class).setup();
        MineApi.await(() -> ShadowDialog.getLatestDialog() instanceof NewUserSignInDialog);
        NewUserSignInDialog dialog = (NewUserSignInDialog) ShadowDialog.getLatestDialog();
        // The 15 does not come from this sign-logs reply, which carries no coin values.
        assertEquals("今日签到可得 15 福币", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        // With sign_days 1, day one reads 已签到 and day two keeps its 第2天 label.
        assertEquals("已签到", ((TextView) dialog.findViewById(R.id.tv_one_day)).getText().toString());
        assertEquals("第2天", ((TextView) dialog.findViewById(R.id.tv_two_day)).getText().toString());

        MineApi.tap(dialog.findViewById(R.id.tv_sign_in));
        MineApi.await(() -> ShadowDialog.getLatestDialog() instanceof SignInSuccessDialog);
        assertTrue(api.server.requests().stream().anyMatch(r -> r.method.equals("POST") && r.path.equals("/api/app/sign/in/V2")));
        // sign_days 2 from the sign-in reply fills the streak title.
        assertEquals("已连续签到2天", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        // The new-user dialog has already closed once the success dialog is up.
        assertTrue(!dialog.isShowing());
        Dialog success = ShadowDialog.getLatestDialog();
        MineApi.tap(success.findViewById(R.id.iv_cancel));
        assertFalse(success.isShowing());
    }
}
