/*
 * Runs the task activity as a logged-in user against canned sign-log, task and sign-in replies,
 * and follows a whole sign-in. The sign-log answer is replaced before the button is pressed, so
 * the reload that follows sign-in reads the signed state. The test then checks the POST, the
 * success dialog's texts, the disabled signed button and the rules dialog.
 */
package com.zaldatra.flove.hugo.ui.mine.my_task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.mine.MineApi;
import com.zaldatra.flove.hugo.ui.mine.my_task.dialog.SignInRulesDialog;
import com.zaldatra.flove.hugo.ui.mine.my_task.dialog.SignInSuccessDialog;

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
public class MyTaskActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private MineApi api;

    @Before
    public void setUp() throws Exception {
        api = new MineApi(folder.getRoot());
        // Logs a user in before the activity starts, so its requests run as that user.
        MineApi.login("{\"id\":5,\"access_token\":\"t5\",\"complete_base_info\":1}");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * The task page shows the month's sign-in state; signing in reaches the server, the success
     * dialog shows its award and the button turns to signed once the logs are reloaded; the
     * rules open on request.
     */
    @Test
    public void signsInAndShowsTheAward() throws Exception {
        api.answer("api/app/sign/logs", "{\"current_sign\":0,\"sign_days\":2,\"coin\":30,\"now\":\"2026-12-15\",\"logs\":[],\"gift\":[],\"week\":[{\"sign_date\":\"2026-12-15\",\"coin\":5}]}");
        api.answer("api/app/user/info/tasks", "{\"tasks\":{\"is_real_approved\":1}}");
        api.answer("api/app/sign/in/V2", "{\"sign_days\":3,\"msg_sign_award\":\"+5 coins\"}");
        MyTaskActivity activity = Robolectric.buildActivity(MyTaskActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // 30 is the coin total from the logs, so waiting for it confirms the first load has been
        // bound. The 2 checked next is the sign_days count.
        MineApi.await(() -> MineApi.withText(root, "30") != null);
        assertNotNull(MineApi.withText(root, "2"));

        // Swapped in now so the reload after signing in returns current_sign 1. Answering with it
        // earlier would show the page as already signed before the button is pressed.
        api.answer("api/app/sign/logs", "{\"current_sign\":1,\"sign_days\":3,\"coin\":35,\"now\":\"2026-12-15\",\"logs\":[],\"gift\":[],\"week\":[{\"sign_date\":\"2026-12-15\",\"coin\":5}]}");
        MineApi.withText(root, "签到").performClick();
        MineApi.await(() -> ShadowDialog.getLatestDialog() instanceof SignInSuccessDialog);
        // The recorded path carries a leading slash, unlike the key given to answer.
        assertTrue(api.server.requests().stream().anyMatch(r -> r.method.equals("POST") && r.path.equals("/api/app/sign/in/V2")));
        SignInSuccessDialog dialog = (SignInSuccessDialog) ShadowDialog.getLatestDialog();
        // sign_days 3 from the sign-in reply fills the streak title, and msg_sign_award is shown
        // as given.
        assertEquals("已连续签到3天", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("+5 coins", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        MineApi.await(() -> MineApi.withText(root, "今日已签到") != null);
        // After the reload, the button reads 今日已签到 and is disabled.
        assertEquals(false, MineApi.withText(root, "今日已签到").isEnabled());

        // The rules dialog opens from its own link, with no server reply involved in the check.
        MineApi.withText(root, "签到规则").performClick();
        MineApi.await(() -> ShadowDialog.getLatestDialog() instanceof SignInRulesDialog);
    }
}
