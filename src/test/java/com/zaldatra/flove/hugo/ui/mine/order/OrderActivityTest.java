/*
 * Runs the orders activity as a logged-in user against a canned orders reply. One test checks that
 * the member tab lists an order with its price as spent. It also checks that tapping the row
 * starts the details screen with the order's id and data model 0. The other test recreates the
 * activity and checks that the activity-orders tab sends its request again and shows its empty
 * message.
 */
package com.zaldatra.flove.hugo.ui.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.mine.MineApi;
import com.zaldatra.flove.hugo.ui.mine.order.order_details.OrderDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private MineApi api;

    @Before
    public void setUp() throws Exception {
        api = new MineApi(folder.getRoot());
        MineApi.login("{\"id\":5,\"access_token\":\"t5\"}");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** The orders page opens on member orders, lists them as spent, and a tapped one opens its details. */
    @Test
    public void listsMemberOrdersAndOpensOne() throws Exception {
        api.answer("api/app/user/orders", "{\"data\":[{\"id\":41,\"goods\":\"VIP month\",\"price\":\"30.00\",\"created_at\":\"2026-12-01 10:00:00\"}]}");
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        MineApi.await(() -> MineApi.withText(root, "VIP month") != null);
        assertNotNull(MineApi.withText(root, "-30.00"));
        // The member tab is told apart by type=rank in its query.
        assertTrue(api.server.requests().stream().anyMatch(r -> r.query.contains("type=rank")));

        ((View) MineApi.withText(root, "VIP month").getParent()).performClick();
        // The start is awaited, since the row click may not start it at once.
        MineApi.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(41, details.getIntExtra(OrderDetailsActivity.KEY_ID, -1));
        // Data model 0 marks a member order; the activity-order details test passes 1.
        assertEquals(0, details.getIntExtra(OrderDetailsActivity.KEY_DATA_MODEL, -1));
    }

    /** Recreated by the system (a rotation), the activity-orders tab still asks for and offers activity orders. */
    @Test
    public void recreatedActivityTabStillShowsActivityOrders() throws Exception {
        api.answer("api/app/user/orders", "{\"data\":[]}");
        ActivityController<OrderActivity> controller = Robolectric.buildActivity(OrderActivity.class).setup();
        // The activity tab sends its request once during setup, even though it is not the page
        // shown.
        MineApi.await(() -> activityOrderRequests() == 1);

        controller.recreate();
        // After recreate, the restored fragment must ask again, taking the count to 2. A tab that
        // lost its type would ask with another type, and the count would stay at 1.
        MineApi.await(() -> activityOrderRequests() == 2);
        // FragmentPagerAdapter tags its fragments android:switcher:<pager id>:<position>, so this
        // finds the activity tab at position 1 as restored by the system.
        Fragment tab = controller.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":1");
        // The activity-specific empty message shows that the restored tab kept its data model.
        MineApi.await(() -> MineApi.withText(tab.getView(), "暂无活动订单，去报名活动") != null);
    }

    private long activityOrderRequests() {
        // Counts every request whose query names the activity type, across both tabs and every
        // recreation.
        return api.server.requests().stream().filter(r -> r.query.contains("type=activity")).count();
    }
}
