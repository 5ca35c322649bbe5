/*
 * Tests the thaw screen that a frozen account lands on, against an ApiServer whose answers
 * ApiAnswers writes to a temporary folder. open builds user 7 from a JSON fragment, serves it as
 * the user-info answer, stores it in UserManager and passes it in the intent. It then waits for
 * the screen's first request, the user-info refresh. The tests tap unlock and follow the unfreeze
 * PUT, the profile-completion dialog, a refresh that finds the account already thawed, and the
 * phone call offered for frozen_state 2.
 */
package com.zaldatra.flove.hugo.ui.main.thaw;

import backend.ApiAnswers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import backend.ApiServer;

import com.google.gson.Gson;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.hugo.ui.main.MainActivity;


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

/** The thaw screen a frozen account lands on. */
@RunWith(RobolectricTestRunner.class)
public class ThawActivityTest {
    @Rule
    public TemporaryFolder api = new TemporaryFolder();
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(api.getRoot());
        NetWorkApi.URL = server.url();
        // The unfreeze answer for user 7 is written before every test; its data is an empty JSON
        // string.
        answer("api/app/unfrozen/users/7.PUT", "\"\"");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void answer(String path, String data) throws Exception {
        ApiAnswers.write(api.getRoot(), path, data);
    }

    /** Opens the screen as the login does for this frozen user; the server still reports it frozen. */
    private ThawActivity open(String user) throws Exception {
        // The given fields follow a fixed id, user_id, nickname and token, so each test states
        // only its freeze and profile flags.
        user = "{\"id\":7,\"user_id\":7,\"nickname\":\"Ann\",\"access_token\":\"t7\"," + user + "}";
        answer("api/app/user/info", user);
        // The same parsed bean goes into UserManager and into the intent extra, so both start from
        // the same frozen_state.
        UserInfoBean bean = new Gson().fromJson(user, UserInfoBean.class);
        UserManager.get().setUserInfo(bean);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThawActivity.class).putExtra(ThawActivity.KEY_USER_INFO, bean);
        ThawActivity activity = Robolectric.buildActivity(ThawActivity.class, intent).setup().get();
        waitFor(1);
        return activity;
    }

    private void waitFor(int requests) throws Exception {
        for (int i = 0; i < 100 && server.requests().size() < requests; i++) {
            Thread.sleep(20);
        }
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Unlocking thaws the account on the server and, with a complete profile, opens the main screen. */
    @Test
    public void unlockOpensMain() throws Exception {
        // frozen_state 1 with complete_other_info 1 is the case that goes straight to the main
        // screen once unlocked.
        ThawActivity activity = open("\"frozen_state\":1,\"complete_other_info\":1");
        assertTrue(((TextView) activity.findViewById(R.id.tv_thaw_content)).getText().toString().contains("Ann"));
        activity.findViewById(R.id.tv_unlock).performClick();
        // Request 0 is the refresh made in open and request 1 is the unfreeze PUT to the path
        // ending in id 7.
        waitFor(2);
        assertEquals("PUT /api/app/unfrozen/users/7", server.requests().get(1).method + " " + server.requests().get(1).path);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The stored user now has frozen_state 0, even though the served user-info answer still
        // says 1.
        assertEquals(0, UserManager.get().getUserInfo().getFrozen_state());
    }

    /** With other info missing, the thawed user is asked to complete the profile or go home. */
    @Test
    public void unlockWithIncompleteProfileAsks() throws Exception {
        ThawActivity activity = open("\"frozen_state\":1,\"complete_other_info\":0");
        activity.findViewById(R.id.tv_unlock).performClick();
        waitFor(2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ThawDialog && dialog.isShowing());
        // tv_home is the go-home choice; taking it starts the main screen and closes the dialog.
        dialog.findViewById(R.id.tv_home).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(dialog.isShowing());
    }

    /** Thawed elsewhere: the screen's refresh sees it and opens the main screen. */
    @Test
    public void thawedOnRefreshOpensMain() throws Exception {
        // The refresh made during open already finds frozen_state 0, so the main screen is started
        // without any tap.
        ThawActivity activity = open("\"frozen_state\":0");
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /** An expired unlock only offers customer service, by phone. */
    @Test
    public void expiredUnlockCallsService() throws Exception {
        ThawActivity activity = open("\"frozen_state\":2");
        // For frozen_state 2 the unlock button reads 联系客服 (contact customer service), and tapping
        // it dials instead of asking the server.
        assertEquals("联系客服", ((TextView) activity.findViewById(R.id.tv_unlock)).getText().toString());
        activity.findViewById(R.id.tv_unlock).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The request count stays at one, the refresh from open, so the tap sent no unfreeze
        // request.
        assertEquals(1, server.requests().size());
    }
}
