/*
 * Runs the coin bill history screen under Robolectric against a local JSON server and checks its
 * paging. The first load and its refresh both request page 1 and leave two rows. Loading more
 * requests page 2 and appends to the list. The server is seeded from a temporary folder and
 * reached through the static NetWorkApi.URL, which is set before the activity is built. The server
 * is stopped in finally.
 */
package com.zaldatra.flove.hugo.ui.mine.recharge_coins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;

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
public class BillDetailsActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Polls at most 100 rounds, ending early once the condition holds. Each round advances the
     * main looper 50 ms and sleeps 50 ms of real time, so replies from other threads can arrive
     * and be delivered. If the condition never holds, it gives up quietly after about five seconds
     * and the assertions that follow report the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** The bill list loads page 1 (a refresh replaces it rather than doubling it); loading more asks for page 2 and appends. */
    @Test
    public void pagesThroughTheCoinHistory() throws Exception {
        File api = tmp.newFolder("api");
        // The same two-entry reply serves every page, so each load brings two rows: 2 after page
        // 1, and 4 once page 2 is appended.
        File logs = new File(api, "api/app/interact/live/user/coin/Logs.json");
        logs.getParentFile().mkdirs();
        Files.writeString(logs.toPath(), "{\"code\":0,\"message\":\"ok\",\"data\":{\"data\":["
                + "{\"title\":\"充值\",\"type\":\"1\",\"coin\":\"60\",\"created_at\":\"2024-01-02\"},"
                + "{\"title\":\"礼物\",\"type\":\"2\",\"coin\":\"10\",\"created_at\":\"2024-01-03\"}]}}");
        ApiServer server = ApiServer.start(api);
        NetWorkApi.URL = server.url();
        try {
            BillDetailsActivity activity = Robolectric.buildActivity(BillDetailsActivity.class).setup().get();
            RecyclerView list = activity.findViewById(R.id.rv_history);
            await(() -> server.requests().size() >= 2 && list.getAdapter().getItemCount() > 0);
            // The extra idle lets any late page-1 reply land, so a refresh that appended instead
            // of replacing would show up here as 4 rows.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertEquals(2, list.getAdapter().getItemCount());
            for (ApiServer.Request r : server.requests()) {
                assertTrue(r.query, r.query.contains("page=1"));
            }

            // Every request so far belongs to the first load, so this index points at the request
            // made by load-more.
            int before = server.requests().size();
            ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoLoadMore();
            await(() -> list.getAdapter().getItemCount() == 4);
            assertEquals(4, list.getAdapter().getItemCount());
            assertTrue(server.requests().get(before).query.contains("page=2"));
        } finally {
            server.stop();
        }
    }
}
