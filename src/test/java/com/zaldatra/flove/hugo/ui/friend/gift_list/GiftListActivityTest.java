/*
 * Robolectric tests open the gift ranking screen for user 42 against HomeApi, whose answers are
 * written per request path. The first test checks that the first three senders fill the podium,
 * the rest fill the list, and a row opens the sender's page. The second test checks that a failed
 * load-more retries the same page. pages() reads the recorded gift-list queries in request order,
 * and tearDown stops the server and restores NetWorkApi.URL.
 */
package com.zaldatra.flove.hugo.ui.friend.gift_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.hugo.ui.home.HomeApi;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import backend.ApiServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GiftListActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private HomeApi api;

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Builds one sender entry with no gift icons.
     */
    private static String sender(int id, String name, String sum) {
        return "{\"send_user_id\":" + id + ",\"sum\":\"" + sum + "\",\"gift_icons\":[],\"other_user\":{\"nickname\":\"" + name + "\"}}";
    }

    /** The user's gift ranking: the first three senders take the podium, the rest are listed, and a row opens its sender. */
    @Test
    public void ranksTheSendersOfTheUsersGifts() throws Exception {
        api = new HomeApi(tmp.getRoot());
        // Five senders: A, B and C take the podium, and D and E fill the two list rows.
        api.answer("api/app/users/42/gift/list", "{\"data\":[" + sender(1, "A", "90") + "," + sender(2, "B", "50") + ","
                + sender(3, "C", "30") + "," + sender(4, "D", "20") + "," + sender(5, "E", "10") + "]}");
        UserInfoBean user = new Gson().fromJson("{\"id\":42,\"nickname\":\"Lin\"}", UserInfoBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiftListActivity.class)
                .putExtra(GiftListActivity.KEY_USER_INFO, user);
        GiftListActivity activity = Robolectric.buildActivity(GiftListActivity.class, intent).setup().get();
        TextView first = activity.findViewById(R.id.tv_name_one);
        // Waits until the first page has been bound.
        HomeApi.await(() -> "A".equals(first.getText().toString()));

        assertTrue(api.request("/api/app/users/42/gift/list").query.contains("page=1"));
        assertEquals("90", ((TextView) activity.findViewById(R.id.tv_coin_one)).getText().toString());
        assertEquals("B", ((TextView) activity.findViewById(R.id.tv_name_two)).getText().toString());
        assertEquals("C", ((TextView) activity.findViewById(R.id.tv_name_three)).getText().toString());
        RecyclerView rest = activity.findViewById(R.id.rv_list);
        assertEquals(2, rest.getAdapter().getItemCount());

        // Measuring with 0 specs (UNSPECIFIED) and laying out creates the two row views so they
        // can be clicked.
        rest.measure(0, 0);
        rest.layout(0, 0, 1080, 1920);
        // The second row is E, whose send_user_id 5 becomes the user page's id extra.
        rest.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5", next.getStringExtra(UserDetailsActivity.KEY_ID));
    }

    /** A load-more that fails on the network leaves paging on: the next load-more asks for that page again. */
    @Test
    public void aFailedLoadMoreAsksForThatPageAgain() throws Exception {
        api = new HomeApi(tmp.getRoot());
        // Four senders: three on the podium and one row in the list.
        api.answer("api/app/users/42/gift/list", "{\"data\":[" + sender(1, "A", "90") + "," + sender(2, "B", "50") + ","
                + sender(3, "C", "30") + "," + sender(4, "D", "20") + "]}");
        UserInfoBean user = new Gson().fromJson("{\"id\":42,\"nickname\":\"Lin\"}", UserInfoBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiftListActivity.class)
                .putExtra(GiftListActivity.KEY_USER_INFO, user);
        GiftListActivity activity = Robolectric.buildActivity(GiftListActivity.class, intent).setup().get();
        RecyclerView rest = activity.findViewById(R.id.rv_list);
        SmartRefreshLayout layout = activity.findViewById(R.id.smartrefreshlayout);
        // Waits for the single first page to bind and for the refresh layout to settle.
        HomeApi.await(() -> pages().size() == 1 && rest.getAdapter().getItemCount() == 1 && layout.getState() == RefreshState.None);

        // With the answer file gone, the page-2 request fails.
        new File(tmp.getRoot(), "api/app/users/42/gift/list.json").delete();
        layout.autoLoadMore();
        // Waits for page 2 to be asked for and the load-more to end.
        HomeApi.await(() -> pages().contains("page=2") && layout.getState() == RefreshState.None);
        // Restores an answer with one more sender for the retry.
        api.answer("api/app/users/42/gift/list", "{\"data\":[" + sender(5, "E", "10") + "]}");
        layout.autoLoadMore();
        HomeApi.await(() -> rest.getAdapter().getItemCount() == 2);
        // The retry asks for page=2 again, so the page number did not advance on the failure.
        assertEquals("page=2", pages().get(pages().size() - 1));
    }

    /**
     * Query strings of the gift-list requests, in the order the server received them.
     */
    private List<String> pages() {
        List<String> pages = new ArrayList<>();
        for (ApiServer.Request r : api.server.requests()) {
            if (r.path.equals("/api/app/users/42/gift/list")) {
                pages.add(r.query);
            }
        }
        return pages;
    }
}
