/*
 * Drives RechargeVipManager's membership dialogs in a Robolectric activity against a local
 * ApiServer, whose answers are files in a temporary folder. Each test points the static
 * NetWorkApi.URL at that server and restores it afterwards. openAndUnlockWithCoins waits until the
 * coin balance is shown before it taps the coin unlock. Each test then reads the newest dialog and
 * the server's request log, where the balance fetch is the first entry.
 */
package com.zaldatra.flove.hugo.util.manager;

import backend.ApiAnswers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class RechargeVipManagerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ApiServer server;
    /**
     * NetWorkApi.URL as it was before setUp, kept so tearDown can put it back.
     */
    private String url;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(folder.getRoot());
        url = NetWorkApi.URL;
        // NetWorkApi.URL is static and shared by every test, so it is changed here only after the
        // old value has been saved.
        NetWorkApi.URL = server.url();
    }

    @After
    public void tearDown() {
        NetWorkApi.URL = url;
        server.stop();
    }

    /**
     * The path has no leading slash, while the paths the server records do.
     */
    private void answer(String path, String data) throws Exception {
        ApiAnswers.write(folder.getRoot(), path, data);
    }

    /**
     * Idles the main looper every 10 ms until done holds or five seconds pass. It returns quietly
     * on timeout, so the assertions that follow are what fail.
     */
    private void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * The coin count goes into the balance answer; for example, 150 serves remain_amount 150, and
     * the wait ends once the owns text contains "150". Returns whatever dialog the unlock tap
     * opened last.
     */
    private Dialog openAndUnlockWithCoins(int coins) throws Exception {
        answer("api/app/interact/live/ratio/coins", "{\"coin\":{\"remain_amount\":" + coins + "},\"ratio_coins\":[]}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RechargeVipManager.getInstance().showOpenVipManner(activity);
        Dialog ways = ShadowDialog.getLatestDialog();
        TextView owns = ways.findViewById(R.id.tv_currently_owns);
        // Tapping before the balance arrives would decide on no balance, so the shown amount is
        // awaited first.
        waitFor(() -> owns.getText().toString().contains(String.valueOf(coins)));
        ways.findViewById(R.id.iv_coin_unlock).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** With 100 coins or more, confirming exchanges them for membership on the server. */
    @Test
    public void enoughCoinsExchangeAfterConfirm() throws Exception {
        answer("api/app/exchange/with/coin", "\"ok\"");
        Dialog confirm = openAndUnlockWithCoins(150);
        assertEquals("是否确定使用100个福币解锁\n与所有人三天畅聊",
                ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        confirm.findViewById(R.id.tv_confirm).performClick();
        // Request 0 is the balance fetch, so the exchange has to be the second request.
        waitFor(() -> server.requests().size() == 2);
        assertEquals("/api/app/exchange/with/coin", server.requests().get(1).path);
        assertEquals("POST", server.requests().get(1).method);
    }

    /** Below 100 coins nothing is exchanged: the user is sent to recharge. */
    @Test
    public void tooFewCoinsLeadToRecharge() throws Exception {
        Dialog next = openAndUnlockWithCoins(50);
        shadowOf(Looper.getMainLooper()).idle();
        // Only the balance request reached the server: with 50 coins, below the 100 the confirm
        // text names, no exchange is posted.
        assertEquals(1, server.requests().size());
        assertEquals("你的福币不足，赶快去充值获取\n更多福币吧",
                ((TextView) next.findViewById(R.id.tv_content)).getText().toString());
    }

    /** The membership offer's free trial asks the server and, granted, shows the 24-hour gift in place of the offer. */
    @Test
    public void freeTrialShowsTheGiftOnceGranted() throws Exception {
        // Only the trial grant gets an answer; the other lookups this flow makes are not awaited.
        answer("api/app/get/temp/rank", "null");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RechargeVipManager.getInstance().showOpenVipManner(activity);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_vip_unlock).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_free_trial).performClick();
        Dialog trial = ShadowDialog.getLatestDialog();
        // Lets the trial dialog finish showing before its button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        trial.findViewById(R.id.tv_experience).performClick();
        waitFor(() -> trial.findViewById(R.id.iv_vip_24h).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, trial.findViewById(R.id.iv_vip_24h).getVisibility());
        assertEquals(View.INVISIBLE, trial.findViewById(R.id.ll_content).getVisibility());
        // The grant request is searched for anywhere in the log rather than at a fixed index.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/api/app/get/temp/rank")));
    }
}
