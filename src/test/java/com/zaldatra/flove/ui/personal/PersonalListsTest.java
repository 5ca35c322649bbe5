/*
 * Opens the older personal list screens against a stubbed server and checks the first row of each.
 * Some screens host their lists in a ViewPager, so firstRow first waits for the fragment on the
 * wanted tab, then for its RecyclerView to hold data, then lays it out so that row 0 exists. Other
 * screens hold the list directly, and the test passes firstRow the container view. Assertions also
 * check the recorded request paths and queries, through paths() or by filtering requests.
 */
package com.zaldatra.flove.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.mine.MineApi;
import com.zaldatra.flove.ui.personal.friendvisit.FriendVisitListActivity;
import com.zaldatra.flove.ui.personal.myactive.MyActiveActivity;
import com.zaldatra.flove.ui.personal.myissue.MyDynamlActivity;
import com.zaldatra.flove.ui.personal.myorder.MyOrderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.ApiServer;

/** The older personal lists: each loads its first page from the server and shows its rows. */
@RunWith(RobolectricTestRunner.class)
public class PersonalListsTest {
    /**
     * Each test gets its own temporary folder as the MineApi root.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private MineApi api;

    @Before
    public void setUp() throws Exception {
        api = new MineApi(folder.getRoot());
    }

    @After
    public void tearDown() {
        // The stubbed server is stopped after each test so that the next test starts with a fresh
        // one.
        api.stop();
    }

    /** Opened on the visitors tab (KEY_ID 3), it shows the visitors with height and city. */
    @Test
    public void visitorsTabShowsTheVisitors() throws Exception {
        // User template: %d is the id, %s the nickname and the last %d the profile's user_id, so
        // format(user, 21, "Lily", 21) gives one visitor.
        String user = "{\"id\":%d,\"nickname\":\"%s\",\"age\":26,\"sex\":2,\"created_at\":\"2026-12-01 10:00:00\",\"profile\":{\"user_id\":%d,\"stature\":165,\"city\":\"Xi'an\"}}";
        api.answer("api/app/previews", "{\"data\":[" + String.format(user, 21, "Lily", 21) + "]}");
        api.answer("api/app/fans", "{\"data\":[" + String.format(user, 22, "Tom", 22) + "]}");
        // All three list endpoints of this screen get a reply; followings is empty because only
        // the visitors tab is checked.
        api.answer("api/app/followings", "{\"data\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FriendVisitListActivity.class).putExtra("KEY_ID", 3);
        FriendVisitListActivity activity = Robolectric.buildActivity(FriendVisitListActivity.class, intent).setup().get();

        // KEY_ID 3 opens on pager tab 3, the visitors tab.
        View row = firstRow(activity, 3);
        assertEquals("Lily", ((TextView) row.findViewById(R.id.uame_tv)).getText().toString());
        // The content line joins stature plus "cm" and the city with a space: 165 and Xi'an give
        // "165cm Xi'an".
        assertEquals("165cm Xi'an", ((TextView) row.findViewById(R.id.content_tv)).getText().toString());
        assertTrue(paths().contains("/api/app/previews"));
    }

    /** My registrations list the activities the user signed up for. */
    @Test
    public void registrationsAreListed() throws Exception {
        // One activity with a theme, a place and start and end times is enough to bind a row.
        api.answer("api/app/user/activities", "{\"data\":[{\"id\":5,\"theme\":\"Hiking\",\"cityDist\":\"Chang'an\","
                + "\"start_time\":\"2026-12-20 09:00:00\",\"end_time\":\"2026-12-20 17:00:00\"}]}");
        MyActiveActivity activity = Robolectric.buildActivity(MyActiveActivity.class).setup().get();

        // This screen has no pager; its list sits inside visi_container_layout.
        View row = firstRow(activity.findViewById(R.id.visi_container_layout));
        assertEquals("Hiking", ((TextView) row.findViewById(R.id.name_tv)).getText().toString());
        // The screen's title is set to the registrations label "我的报名".
        assertEquals("我的报名", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
        // The first request asks for page 1 in its query.
        assertEquals("page=1", api.server.requests().get(0).query);
    }

    /** My posts list the user's own moments. */
    @Test
    public void myPostsAreListed() throws Exception {
        // The post's author is the nested user, and the row shows that user's name.
        api.answer("api/app/user/community/moments", "{\"data\":[{\"id\":9,\"user_id\":7,\"content\":\"Sunny today\",\"photos\":[],"
                + "\"last_time\":\"1h\",\"user\":{\"id\":7,\"name\":\"Ann\"}}]}");
        MyDynamlActivity activity = Robolectric.buildActivity(MyDynamlActivity.class).setup().get();

        View row = firstRow(activity.findViewById(R.id.visi_container_layout));
        assertEquals("Ann", ((TextView) row.findViewById(R.id.uNameTv)).getText().toString());
        assertTrue(paths().contains("/api/app/user/community/moments"));
    }

    /** Type 0 opens the member orders, asked for as type rank, with what was bought, when and its price. */
    @Test
    public void memberOrdersAreListed() throws Exception {
        // The price is a string, so "30.00" is shown with its trailing zeros.
        api.answer("api/app/user/orders", "{\"data\":[{\"id\":31,\"goods\":\"VIP 1 month\",\"price\":\"30.00\",\"created_at\":\"2026-12-01 12:00:00\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("KEY_ID", 0);
        MyOrderActivity activity = Robolectric.buildActivity(MyOrderActivity.class, intent).setup().get();

        // KEY_ID 0 opens pager tab 0.
        View row = firstRow(activity, 0);
        assertEquals("VIP 1 month", ((TextView) row.findViewById(R.id.name_tv)).getText().toString());
        assertEquals("2026-12-01 12:00:00", ((TextView) row.findViewById(R.id.time_tv)).getText().toString());
        assertEquals("30.00", ((TextView) row.findViewById(R.id.price_tv)).getText().toString());
        // The member orders are found by their type=rank query; orElse(null) makes a missing
        // request fail at the next line.
        ApiServer.Request first = api.server.requests().stream().filter(r -> r.query.contains("type=rank")).findFirst().orElse(null);
        assertEquals("/api/app/user/orders", first.path);
    }

    /** Type 3 (the wallet's records link) opens on the withdrawal records. */
    @Test
    public void withdrawalRecordsAreListed() throws Exception {
        // Withdrawals of value 200 are listed; the live coin logs get an empty reply for the other
        // tab.
        api.answer("api/app/user/withdraw/coin/logs", "{\"data\":[{\"value\":200,\"status\":1,\"transfer_type\":\"alipay\",\"created_at\":\"2026-12-02\"}]}");
        api.answer("api/app/interact/live/user/coin/Logs", "{\"data\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("KEY_ID", 3);
        MyOrderActivity activity = Robolectric.buildActivity(MyOrderActivity.class, intent).setup().get();

        // Here KEY_ID 3 maps to pager tab 1, so the key is not always the tab index.
        View row = firstRow(activity, 1);
        // A withdrawal amount is shown negative: 200 becomes "-200".
        assertEquals("-200", ((TextView) row.findViewById(R.id.tv_amount)).getText().toString());
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
    }

    /** The first row of the list on the pager's tab. */
    private static View firstRow(FragmentActivity activity, int tab) throws Exception {
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives its
        // fragments; the test polls until the tab's fragment is attached.
        MineApi.await(() -> activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + tab) != null);
        return firstRow(activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + tab).getView());
    }

    /**
     * Polls until the list has an adapter with at least one item, lays the list out at 1080x1920
     * so that holders are created, and then returns row 0.
     */
    private static View firstRow(View page) throws Exception {
        RecyclerView list = page.findViewById(R.id.list_recyclerview);
        MineApi.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // A holder exists for position 0 only after the layout pass above.
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /**
     * Request paths in the order the server recorded them, for checks on which endpoints were
     * called.
     */
    private java.util.List<String> paths() {
        return api.server.requests().stream().map(r -> r.path).collect(java.util.stream.Collectors.toList());
    }
}
