/*
 * Drives FriendSearchActivity against the stub and checks its paging and filtering. The first test
 * lists page 1, picks 男 from the sex pull-down and checks the new page-1 query and the button
 * label. The second test makes a load-more fail by removing its canned answer, then restores it
 * and checks that page 2 is asked for again. Both tests rebuild the page sequence from the
 * recorded requests through pages().
 */
package com.zaldatra.flove.hugo.ui.home.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.home.HomeApi;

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

@RunWith(RobolectricTestRunner.class)
public class FriendSearchActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private HomeApi api;

    @After
    public void tearDown() {
        api.stop();
    }

    /** The friend search lists page 1 unfiltered; picking a sex from its pull-down shows it on the button and searches page 1 for it. */
    @Test
    public void filtersBySexFromThePullDown() throws Exception {
        api = new HomeApi(tmp.getRoot());
        // Filter options: sex 不限, 男, 女 by index; an age range; and a province with one city.
        api.answer("api/app/users/condition", "{\"sex_arr\":[\"不限\",\"男\",\"女\"],\"age_arr\":[\"不限\",\"18-25\"],"
                + "\"address_arr\":[{\"name\":\"浙江\",\"son\":[{\"name\":\"杭州\"}]}]}");
        api.answer("api/app/search/users", "{\"data\":[{\"id\":7,\"nickname\":\"Lin\",\"profile\":{}},"
                + "{\"id\":8,\"nickname\":\"Ann\",\"profile\":{}}]}");
        FriendSearchActivity activity = Robolectric.buildActivity(FriendSearchActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waits for both the first page of results and the filter options, since the pull-down is
        // built from the options.
        HomeApi.await(() -> list.getAdapter().getItemCount() == 2 && api.request("/api/app/users/condition") != null);
        // The first search is unfiltered: its query is exactly page=1.
        assertEquals("page=1", api.request("/api/app/search/users").query);

        // Requests made after this count are the ones caused by the filter pick.
        int before = api.server.requests().size();
        // The handler ButterKnife binds to the filter button (its debouncer is left out: it is static).
        activity.onViewClicked(activity.findViewById(R.id.sex_layout));
        // The pull-down opens as a popup window, reached through the application shadow.
        View content = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView options = content.findViewById(R.id.recycler_view);
        // Exact width and bounded height let the options list measure and then lay out its rows,
        // so getChildAt can find them.
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        options.layout(0, 0, 1080, 1920);
        // Row 1 is 男, which is expected to be sent as sex=1.
        options.getChildAt(1).performClick();
        HomeApi.await(() -> api.server.requests().size() > before);
        String query = api.server.requests().get(before).query;
        assertTrue(query, query.contains("sex=1") && query.contains("page=1"));
        // The button's label is the first child of the sex layout.
        TextView label = (TextView) ((ViewGroup) activity.findViewById(R.id.sex_layout)).getChildAt(0);
        assertEquals("男", label.getText().toString());
    }

    /** A load-more that fails on the network leaves paging on: the next load-more asks for that page again. */
    @Test
    public void aFailedLoadMoreAsksForThatPageAgain() throws Exception {
        api = new HomeApi(tmp.getRoot());
        api.answer("api/app/search/users", "{\"data\":[{\"id\":7,\"nickname\":\"Lin\",\"profile\":{}}]}");
        FriendSearchActivity activity = Robolectric.buildActivity(FriendSearchActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        SmartRefreshLayout layout = activity.findViewById(R.id.refreshLayout);
        // Waits until exactly one search was made, its result is shown, and the refresh layout is
        // idle, so the next load-more starts cleanly.
        HomeApi.await(() -> pages().size() == 1 && list.getAdapter().getItemCount() == 1 && layout.getState() == RefreshState.None);

        // Removing the answer file for the search path makes the next search request fail.
        new File(tmp.getRoot(), "api/app/search/users.json").delete();
        layout.autoLoadMore();
        // Waits for the failed page-2 attempt and for the footer to settle back to idle.
        HomeApi.await(() -> pages().contains("page=2") && layout.getState() == RefreshState.None);
        // Restores a one-user answer, so a retried page 2 adds a second item.
        api.answer("api/app/search/users", "{\"data\":[{\"id\":8,\"nickname\":\"Ann\",\"profile\":{}}]}");
        // A scroll preload of page 2 that fails late cancels a pull-up on its way, so pull up while the footer rests.
        HomeApi.await(() -> list.getAdapter().getItemCount() == 2 || layout.getState() == RefreshState.None && layout.autoLoadMore() && false);
        // page=2 appears at least twice: the failed attempt and the retry.
        assertTrue(pages().lastIndexOf("page=2") > pages().indexOf("page=2"));
    }

    /**
     * Collects, in request order, the query of every search request and ignores other paths such
     * as the filter options.
     */
    private List<String> pages() {
        List<String> pages = new ArrayList<>();
        for (ApiServer.Request r : api.server.requests()) {
            if (r.path.equals("/api/app/search/users")) {
                pages.add(r.query);
            }
        }
        return pages;
    }
}
