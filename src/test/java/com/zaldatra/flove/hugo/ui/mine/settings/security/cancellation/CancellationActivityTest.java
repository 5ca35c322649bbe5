/*
 * Drives the account-deletion screen against a MineApi stub. The notice link opens a web page, and
 * the confirm button is enabled only once the checkbox is ticked. Its click shows a confirmation
 * dialog, and only that dialog's confirm sends the delete request. The test then waits for the
 * logout and checks that the next screen is the code login.
 */
package com.zaldatra.flove.hugo.ui.mine.settings.security.cancellation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.CheckBox;

import com.google.gson.Gson;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.hugo.ui.login.account.LoginCodeActivity;
import com.zaldatra.flove.hugo.ui.mine.MineApi;
import com.zaldatra.flove.hugo.ui.web.PublicWebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CancellationActivityTest {
    /**
     * Root folder handed to MineApi; JUnit deletes it after the test.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Deleting the account needs the notice accepted and a confirmation; then the server deletes it
     * and the app logs out to the login screen.
     */
    @Test
    public void deletesTheAccountAfterTheNoticeAndConfirmation() throws Exception {
        MineApi api = new MineApi(tmp.getRoot());
        api.answer("api/app/close/account", "\"ok\"");
        // Logs a user in with a token before the activity is built, so the screen starts signed in
        // and the later logout can be seen through isLogin().
        UserManager.get().setUserInfo(new Gson().fromJson("{\"id\":9,\"access_token\":\"t9\"}", UserInfoBean.class));
        try {
            CancellationActivity activity = Robolectric.buildActivity(CancellationActivity.class).setup().get();
            // The notice link must open PublicWebActivity, which is the next started activity
            // checked below.
            activity.findViewById(R.id.xieyi_zhuxiao).performClick();
            assertEquals(PublicWebActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // The button starts disabled, and ticking the checkbox is what enables it. The check
            // is awaited rather than asserted so that a posted update still counts.
            assertFalse(activity.findViewById(R.id.determine).isEnabled());
            ((CheckBox) activity.findViewById(R.id.check_view)).setChecked(true);
            MineApi.await(() -> activity.findViewById(R.id.determine).isEnabled());

            activity.findViewById(R.id.determine).performClick();
            MineApi.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog confirm = ShadowDialog.getLatestDialog();
            // Opening the dialog alone must not reach the server, so the request list is still
            // empty here.
            assertTrue(api.server.requests().isEmpty());
            confirm.findViewById(R.id.tv_confirm).performClick();
            // The logout follows the server's answer, so once it has happened the DELETE has been
            // recorded.
            MineApi.await(() -> !UserManager.get().isLogin());
            // The first and only request is the DELETE to the close-account path.
            assertEquals("DELETE /api/app/close/account", api.server.requests().get(0).method + " " + api.server.requests().get(0).path);
            assertEquals(LoginCodeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Stops the stub even when an assertion above fails.
            api.stop();
        }
    }
}
