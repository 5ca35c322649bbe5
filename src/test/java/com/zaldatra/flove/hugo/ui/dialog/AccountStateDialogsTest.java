/*
 * Opens the main screen for a logged-in user while a local API answers the user-info refresh with
 * a chosen account state, then works the dialog that state brings up. setUp logs in with an open
 * profile, and each test sets the info answer before building MainActivity. openMainWith waits
 * until the newest dialog is showing and holds the expected button. tearDown stops the API server.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.hugo.nim.im.IMManager;
import com.zaldatra.flove.hugo.ui.main.MainActivity;
import com.zaldatra.flove.hugo.ui.mine.MineApi;

import backend.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The dialogs the main screen puts over a closed or banned account when it refreshes the user. */
@RunWith(RobolectricTestRunner.class)
public class AccountStateDialogsTest {
    /**
     * Left without its closing brace, so each caller appends its own state fields and closes the
     * object.
     */
    private static final String USER = "{\"id\":7,\"access_token\":\"t7\",\"complete_base_info\":1,\"complete_other_info\":1,"
            + "\"wyy_user\":{\"accid\":\"u7\",\"token\":\"k7\"}";
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private MineApi api;

    @Before
    public void setUp() throws Exception {
        api = new MineApi(tmp.getRoot());
        MineApi.login(USER + ",\"hidden_profile\":\"NONE\"}");
        IMManager.get().login(null);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    private Dialog openMainWith(String state, int button) throws Exception {
        api.answer("api/app/user/info", USER + "," + state + "}");
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waits for the expected button, not just any showing dialog. A dialog without that button
        // is not returned.
        MineApi.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(button) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** A closed profile can't use the app until it is opened again on the server; the dialog then goes. */
    @Test
    public void closedProfileIsOpenedAgain() throws Exception {
        // The reopen endpoint is answered before the screen opens, so the confirm click gets a
        // reply.
        api.answer("api/app/user/hidden/profile/v2", "null");
        Dialog closed = openMainWith("\"hidden_profile\":\"ALLSEX\"", R.id.tv_confirm);
        assertEquals("你正处于关闭资料状态中", ((TextView) closed.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("打开资料", ((TextView) closed.findViewById(R.id.tv_confirm)).getText().toString());
        closed.findViewById(R.id.tv_confirm).performClick();
        // The dialog closing marks the reopen as done. The request is then found in the server's
        // log by its path.
        MineApi.await(() -> !closed.isShowing());
        ApiServer.Request open = api.server.requests().stream().filter(r -> r.path.equals("/api/app/user/hidden/profile/v2")).findFirst().get();
        assertEquals("PUT", open.method);
        // The PUT body must set type to NONE, the same value as the open profile used at login.
        assertTrue(open.body, open.body.contains("\"type\":\"NONE\""));
    }

    /** A banned account is offered the service line, or logs out to the login screen. */
    @Test
    public void bannedAccountCallsServiceOrLogsOut() throws Exception {
        // Waits on the cancel button. Confirm then starts a dial intent from the application
        // context, and cancel leaves the user logged out.
        Dialog banned = openMainWith("\"hidden_profile\":\"NONE\",\"banned_state\":1", R.id.tv_cancel);
        banned.findViewById(R.id.tv_confirm).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        banned.findViewById(R.id.tv_cancel).performClick();
        assertFalse(UserManager.get().isLogin());
    }
}
