/*
 * Checks where the splash screen sends the app at start-up. firstStart stores the consent flag as
 * false, builds the activity and expects a showing TipsDialog as the latest dialog; the two
 * consent tests click its buttons and read back the flag and the next started activity. The
 * stored-login test writes a user answer with frozen_state 1 for a local ApiServer and points
 * NetWorkApi.URL at it. It seeds the user and IM state, then waits for the server's request before
 * idling the main looper, so the route to ThawActivity can be observed.
 */
package com.zaldatra.flove.hugo.ui.splash;

import backend.ApiAnswers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import backend.ApiServer;

import com.google.gson.Gson;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.hugo.nim.im.IMManager;
import com.zaldatra.flove.hugo.ui.main.thaw.ThawActivity;

import java.time.Duration;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.util.CommonKeyUtil;
import com.zaldatra.flove.hugo.ui.dialog.TipsDialog;
import com.zaldatra.flove.hugo.ui.login.account.LoginCodeActivity;

import me.goldze.mvvmhabit.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start: consent on the first run, then the stored login routed by the server's answer. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Folder the ApiServer serves its answers from.
     */
    @Rule
    public TemporaryFolder api = new TemporaryFolder();
    private SplashActivity splash;
    private Dialog consent;

    /**
     * Shared precondition of the consent tests: with the flag false, the splash has to show the
     * consent dialog.
     */
    private void firstStart() {
        SPUtils.getInstance().put(CommonKeyUtil.IS_AGREE_PROTOCOL, false);
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof TipsDialog && consent.isShowing());
    }

    /** Refusing twice (the first only warns) closes the app, and the next start asks again. */
    @Test
    public void consentRefusedFinishes() {
        firstStart();
        consent.findViewById(R.id.tv_disagree).performClick();
        // The first refusal only warns, so the activity is still open.
        assertFalse(splash.isFinishing());
        consent.findViewById(R.id.tv_disagree).performClick();
        assertTrue(splash.isFinishing());
        // The default passed is true, so the check only passes if false was actually stored, not
        // merely absent.
        assertFalse(SPUtils.getInstance().getBoolean(CommonKeyUtil.IS_AGREE_PROTOCOL, true));
        // Refusal starts no other activity.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    /** Consent opens the code login and is kept. */
    @Test
    public void consentGivenOpensLogin() {
        firstStart();
        consent.findViewById(R.id.tv_agree).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginCodeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The default here is false, so only a stored true passes.
        assertTrue(SPUtils.getInstance().getBoolean(CommonKeyUtil.IS_AGREE_PROTOCOL, false));
    }

    /** A later start with a stored login asks the server for the user, and a frozen account goes to the thaw screen. */
    @Test
    public void storedFrozenLoginGoesToThaw() throws Exception {
        String user = "{\"id\":7,\"access_token\":\"t7\",\"frozen_state\":1,\"complete_base_info\":1,\"wyy_user\":{\"accid\":\"u7\",\"token\":\"k7\"}}";
        ApiAnswers.write(api.getRoot(), "api/app/user/info", user);
        ApiServer server = ApiServer.start(api.getRoot());
        // Static base URL read by the network layer, pointed at the local server so the user info
        // request reaches it.
        NetWorkApi.URL = server.url();
        try {
            // What an earlier run's login left behind (LoginManager.imLogin).
            UserManager.get().setUserInfo(new Gson().fromJson(user, UserInfoBean.class));
            IMManager.get().login(null);
            SPUtils.getInstance().put(CommonKeyUtil.IS_AGREE_PROTOCOL, true);
            splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Polls up to 100 times at 20 ms, about 2 seconds, and stops as soon as the user info
            // request is recorded.
            for (int i = 0; i < 100 && server.requests().isEmpty(); i++) {
                Thread.sleep(20);
            }
            // Gives the response time to come back before queued main-thread work is run.
            Thread.sleep(100);
            // Runs main-looper tasks due within 5 seconds of simulated time, so work the splash
            // posts with a delay also runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(ThawActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(splash.isFinishing());
        } finally {
            // Stopped in finally, so a failing assertion still releases the server.
            server.stop();
        }
    }
}
