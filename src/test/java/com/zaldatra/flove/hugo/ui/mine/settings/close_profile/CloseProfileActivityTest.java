/*
 * Runs the profile-closing screen under Robolectric with canned replies from MineApi and a user
 * stored in UserManager. It checks that the close button stays disabled until a reason is picked,
 * and that the "other" choice shows the text box. After confirmation, it checks that a PUT with
 * the picked reason is sent, the login is cleared and the login screen is started.
 */
package com.zaldatra.flove.hugo.ui.mine.settings.close_profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import com.google.gson.Gson;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.hugo.ui.login.account.LoginCodeActivity;
import com.zaldatra.flove.hugo.ui.mine.MineApi;

import backend.ApiServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CloseProfileActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Closing needs a reason picked; "other" shows the text box. Once confirmed, the picked reason
     * goes to the server, the login is cleared and the login screen opens.
     */
    @Test
    public void closesTheProfileWithThePickedReasonAndLogsOut() throws Exception {
        MineApi api = new MineApi(tmp.getRoot());
        // The hide-profile endpoint answers "null", an empty reply the screen goes on from.
        api.answer("api/app/user/hidden/profile/v2", "null");
        UserManager.get().setUserInfo(new Gson().fromJson("{\"id\":9,\"access_token\":\"t9\"}", UserInfoBean.class));
        try {
            CloseProfileActivity activity = Robolectric.buildActivity(CloseProfileActivity.class).setup().get();
            View close = activity.findViewById(R.id.close_info_btn);
            // With no reason picked, the close button starts disabled and the text box is hidden.
            assertFalse(close.isEnabled());
            View otherBox = (View) activity.findViewById(R.id.ed_content).getParent();
            assertEquals(View.GONE, otherBox.getVisibility());
            ((RadioButton) activity.findViewById(R.id.check_view6)).setChecked(true);
            // Picking check_view6 shows the text box but does not enable the button.
            MineApi.await(() -> otherBox.getVisibility() == View.VISIBLE);
            assertFalse(close.isEnabled());
            ((RadioButton) activity.findViewById(R.id.check_view3)).setChecked(true);
            // Switching to check_view3 enables the button and hides the text box again.
            MineApi.await(close::isEnabled);
            assertEquals(View.GONE, otherBox.getVisibility());

            close.performClick();
            MineApi.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog confirm = ShadowDialog.getLatestDialog();
            confirm.findViewById(R.id.tv_confirm).performClick();
            // This waits for the login to be cleared; by then the PUT has been sent and is the
            // first request.
            MineApi.await(() -> !UserManager.get().isLogin());
            ApiServer.Request sent = api.server.requests().get(0);
            assertEquals("PUT /api/app/user/hidden/profile/v2", sent.method + " " + sent.path);
            // The body must hold the expected reason text along with ALLSEX.
            assertTrue(sent.body, sent.body.contains("被婚托，酒托骚扰") && sent.body.contains("ALLSEX"));
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(LoginCodeActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            api.stop();
        }
    }
}
