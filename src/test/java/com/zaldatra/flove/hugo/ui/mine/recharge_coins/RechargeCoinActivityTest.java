/*
 * Runs the coin recharge screen under Robolectric against a local JSON server. It checks that the
 * balance and a package row show, and that tapping the row's price posts a WeChat order for that
 * package. It also checks that the WeChat request flag moves to 2 and that the balance stays as it
 * was. The canned replies are written into a temporary folder before the server starts and before
 * NetWorkApi.URL points at it.
 */
package com.zaldatra.flove.hugo.ui.mine.recharge_coins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.wxapi.WXPayEntryActivity;

import backend.ApiServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RechargeCoinActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Writes a canned reply at the expected request path with .json appended, under the folder the
     * server is started on. Parent folders are created first because the paths are nested.
     */
    private static void answer(File api, String path, String json) throws Exception {
        File f = new File(api, path + ".json");
        f.getParentFile().mkdirs();
        Files.writeString(f.toPath(), json);
    }

    /**
     * The same bounded poll: up to 100 rounds of 50 ms looper time plus a 50 ms sleep, returning
     * silently if the condition never holds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /**
     * The screen shows the balance and the packages; tapping a price orders that package with WeChat
     * pay and hands the order to WeChat, which answers nothing here, so the balance stays unpaid.
     */
    @Test
    public void ordersAPackageWithWechatAndStaysUnpaid() throws Exception {
        File api = tmp.newFolder("api");
        // The reply holds one package with id 5, so the order must go to coins/5. Its coin "60"
        // becomes the row text 60个福币, and remain_amount 30 becomes the balance.
        answer(api, "api/app/interact/live/ratio/coins", "{\"code\":0,\"message\":\"ok\",\"data\":{"
                + "\"coin\":{\"remain_amount\":30},\"ratio_coins\":[{\"id\":5,\"coin\":\"60\",\"price\":\"6\"}]}}");
        answer(api, "api/app/rechange/coins/5", "{\"code\":0,\"message\":\"ok\",\"data\":{\"pay_config\":{\"config\":"
                + "{\"appid\":\"wx1\",\"partnerid\":\"p\",\"prepayid\":\"pre\",\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\",\"package\":\"Sign=WXPay\"}}}}");
        ApiServer server = ApiServer.start(api);
        NetWorkApi.URL = server.url();
        // mReqType is static and survives across runs, so it is reset to 0 here; that way the wait
        // below can see the order flow set it to 2 during this run.
        WXPayEntryActivity.mReqType = 0;
        try {
            RechargeCoinActivity activity = Robolectric.buildActivity(RechargeCoinActivity.class).setup().get();
            TextView balance = activity.findViewById(R.id.tv_my_coin);
            RecyclerView list = activity.findViewById(R.id.rv_recharge_money);
            await(() -> list.getAdapter() != null);
            assertEquals("30", balance.getText().toString());
            // The RecyclerView binds no rows until it is measured and laid out, and without this
            // findViewHolderForAdapterPosition returns null.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
            assertEquals("60个福币", ((TextView) row.itemView.findViewById(R.id.tv_content)).getText().toString());

            row.itemView.findViewById(R.id.tv_recharge_money).performClick();
            await(() -> WXPayEntryActivity.mReqType == 2);
            ApiServer.Request order = server.requests().get(server.requests().size() - 1);
            assertEquals("POST", order.method);
            assertEquals("/api/app/rechange/coins/5", order.path);
            assertTrue(order.body, order.body.contains("\"pay_type\":\"wechat\""));
            assertEquals(2, WXPayEntryActivity.mReqType);
            // No payment result ever comes back, so the balance still reads the server's 30.
            assertEquals("30", balance.getText().toString());
        } finally {
            server.stop();
        }
    }
}
