/*
 * Follows the not-enough-coins flow. The manager shows a prompt, whose confirm opens a coin sheet
 * that loads the packs and balance from the server, and the pay button orders the first pack.
 * setUp starts ApiServer, saves and swaps NetWorkApi.URL, and registers the test on EventBus so
 * any PaymentResult lands in paid; tearDown undoes these steps. waitFor drains the main looper
 * while background requests finish.
 */
package com.zaldatra.flove.hugo.util.manager;

import backend.ApiAnswers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.wxapi.PaymentResult;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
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
public class NotEnoughFortuneManagerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ApiServer server;
    private String url;
    /**
     * Every PaymentResult posted while the test is registered.
     */
    private final List<PaymentResult> paid = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(folder.getRoot());
        // Saved and restored in tearDown, since the static URL outlives the test.
        url = NetWorkApi.URL;
        NetWorkApi.URL = server.url();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        NetWorkApi.URL = url;
        server.stop();
    }

    /**
     * With the default thread mode, EventBus calls this on the thread that posts.
     */
    @Subscribe
    public void onEvent(PaymentResult result) {
        paid.add(result);
    }

    private void answer(String path, String data) throws Exception {
        ApiAnswers.write(folder.getRoot(), path, data);
    }

    /**
     * Polls for up to 5 seconds of wall time, idling the main looper each round so posted UI work
     * runs. On timeout it simply returns, leaving the next assertion to fail.
     */
    private void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Not enough coins: the prompt leads to the coin sheet, which lists the packs and the balance
     * and orders the first pack for WeChat Pay; with no WeChat to pay, no payment result comes.
     */
    @Test
    public void promptLeadsToCoinSheetThatOrdersThePickedPack() throws Exception {
        // Balance 5 and two packs: id 7 with 60 coins for 6, and id 8 with 300 coins for 30.
        answer("api/app/interact/live/ratio/coins", "{\"coin\":{\"remain_amount\":5},\"ratio_coins\":["
                + "{\"id\":7,\"coin\":\"60\",\"price\":\"6\"},{\"id\":8,\"coin\":\"300\",\"price\":\"30\"}]}");
        // The order answer for pack 7 carries a pay config.
        answer("api/app/rechange/coins/7", "{\"pay_config\":{\"config\":{\"appid\":\"wx1\",\"partnerid\":\"p\","
                + "\"prepayid\":\"pp\",\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\",\"package\":\"Sign=WXPay\"}}}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NotEnoughFortuneManager.getInstance().showNotEnoughFortune(activity);
        // The latest dialog is the prompt, and its confirm opens the sheet.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();

        // The sheet is now the latest dialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView gold = sheet.findViewById(R.id.tv_gold);
        waitFor(() -> gold.getText().length() > 0);
        assertEquals("5", gold.getText().toString());
        // The first pack, priced 6, is the one offered, giving "确认支付 ¥6".
        assertEquals("确认支付 ¥6", ((TextView) sheet.findViewById(R.id.tv_confirm_payment)).getText().toString());

        sheet.findViewById(R.id.tv_confirm_payment).performClick();
        // Two requests: the pack list, then the order.
        waitFor(() -> server.requests().size() == 2);
        // A further 300 ms of idling gives a late PaymentResult the chance to arrive; none is
        // expected.
        long settle = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > settle);
        ApiServer.Request order = server.requests().get(1);
        assertEquals("/api/app/rechange/coins/7", order.path);
        assertTrue(order.body.contains("\"pay_type\":\"wechat\""));
        // With no app to complete the payment, no result is posted.
        assertTrue(paid.isEmpty());
    }
}
