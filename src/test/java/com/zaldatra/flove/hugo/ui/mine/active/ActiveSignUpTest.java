/*
 * Covers the personal area's activity screens against the local API server: the filtered list and
 * its load-more, the details screen with its favourite call and sku dialog, the sign-up form and
 * the order details. The details dialog hands the chosen sku to the form as a sticky ActiveInfo on
 * EventBus, so the form tests post that event themselves before building SubmitActiveActivity.
 * tearDown removes all sticky events so none leaks into the next test. last picks out the server's
 * latest request to a given path.
 */
package com.zaldatra.flove.hugo.ui.mine.active;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.ActiveInfo;
import com.zaldatra.flove.hugo.ui.mine.MineApi;

import java.io.File;

import backend.ApiServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The older activity screens: list, details with the sku choice, sign-up and order details. */
@RunWith(RobolectricTestRunner.class)
public class ActiveSignUpTest {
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
        // Runs after api.stop, which idles the looper first, so anything posted by the last taps
        // has run before the sticky events are cleared.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Scans every recorded request and keeps the last one whose path matches, or null if there is
     * none. Paths here start with a slash, unlike the answer paths.
     */
    private ApiServer.Request last(String path) {
        ApiServer.Request found = null;
        for (ApiServer.Request r : api.server.requests()) {
            if (r.path.equals(path)) {
                found = r;
            }
        }
        return found;
    }

    /**
     * The list searches with the filter picked from its pull-down (the no-limit choice sends
     * none), and a tapped activity opens its details by id.
     */
    @Test
    public void listSearchesByTheFilterPickedAndOpensAnActivity() throws Exception {
        // The class list answers with one class, which becomes an entry in the filter pull-down.
        api.answer("api/app/activity/classes", "[{\"id\":3,\"title\":\"Outdoor\"}]");
        api.answer("api/app/activities", "{\"data\":[{\"id\":8,\"title\":\"#hike\",\"name\":\"Lake hike\",\"price\":\"0\"}]}");
        ActiveListActivity activity = Robolectric.buildActivity(ActiveListActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        MineApi.await(() -> MineApi.withText(root, "Lake hike") != null);
        // Only checks that page=1 is among the parameters, not the whole query.
        assertTrue(last("/api/app/activities").query.contains("page=1"));

        activity.findViewById(R.id.amount_layout).performClick();
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        RecyclerView options = popup.getContentView().findViewById(R.id.recycler_view);
        // Position 1 is the first option after the no-limit choice; polling waits until the popup
        // list has bound it.
        MineApi.await(() -> options.findViewHolderForAdapterPosition(1) != null);
        options.findViewHolderForAdapterPosition(1).itemView.performClick();
        // A second request to the list path shows that picking the filter searched again.
        MineApi.await(() -> api.server.requests().stream().filter(r -> r.path.equals("/api/app/activities")).count() == 2);
        // Accepts the filter word either as it is or percent-encoded, since both reach the server
        // as the same value.
        assertTrue(last("/api/app/activities").query, last("/api/app/activities").query.contains("price=免费")
                || last("/api/app/activities").query.contains("price=%E5%85%8D%E8%B4%B9"));
        // The picked option's label now shows on the screen.
        assertNotNull(MineApi.withText(root, "免费"));

        ((View) MineApi.withText(root, "Lake hike").getParent()).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActiveDetailActivity.class.getName(), details.getComponent().getClassName());
        // The activity's id 8 from the list answer becomes the KEY_ID extra.
        assertEquals(8, details.getIntExtra("KEY_ID", 0));
    }

    /** A load-more that fails keeps the rows already loaded. */
    @Test
    public void aFailedLoadMoreKeepsTheLoadedActivities() throws Exception {
        api.answer("api/app/activity/classes", "[]");
        api.answer("api/app/activities", "{\"data\":[{\"id\":8,\"title\":\"#hike\",\"name\":\"Lake hike\",\"price\":\"0\"}]}");
        ActiveListActivity activity = Robolectric.buildActivity(ActiveListActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        MineApi.await(() -> MineApi.withText(root, "Lake hike") != null);

        // With the answer file gone, the server has nothing to answer the next list request with,
        // so the load-more fails.
        new File(folder.getRoot(), "api/app/activities.json").delete();
        SmartRefreshLayout layout = activity.findViewById(R.id.refreshLayout);
        layout.autoLoadMore();
        // Waits until the page-2 request is recorded and the layout has left its loading state.
        MineApi.await(() -> last("/api/app/activities").query.contains("page=2") && layout.getState() == RefreshState.None);
        // The one row from page 1 is still there after the failure.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /**
     * The details show the activity and collect it at the server; signing up for a paid activity
     * offers its skus and hands the chosen one on to the sign-up form.
     */
    @Test
    public void detailsCollectAndOfferTheSkus() throws Exception {
        // The price of 20 makes this activity paid, so signing up offers the two skus; member_num
        // 3 becomes the joined count.
        api.answer("api/app/activities/8", "{\"id\":8,\"theme\":\"Lake hike\",\"price\":\"20\",\"is_member\":0,\"member_num\":3,"
                + "\"start_time\":\"2099-05-01 09:00:00\",\"end_time\":\"2099-05-01 17:30:00\",\"content\":\"<p>walk</p>\","
                + "\"skus\":[{\"sku_id\":\"1\",\"name\":\"Adult\",\"price\":\"20\",\"num\":\"2\"},{\"sku_id\":\"2\",\"name\":\"Child\",\"price\":\"10\",\"num\":\"1\"}]}");
        // The favourite path answers with null, which is enough for the collect call to complete.
        api.answer("api/app/favorite/activities/8", "null");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActiveDetailActivity.class).putExtra("KEY_ID", 8);
        ActiveDetailActivity activity = Robolectric.buildActivity(ActiveDetailActivity.class, intent).setup().get();
        TextView joined = activity.findViewById(R.id.join_num_tv);
        MineApi.await(() -> "3人已报名".equals(joined.getText().toString()));
        // A single-day activity shows its date, two spaces, then the start and end times joined by
        // a tilde.
        assertEquals("2099-05-01  09:00 ~ 17:30", ((TextView) activity.findViewById(R.id.time_tv)).getText().toString());
        assertEquals("立即报名", ((TextView) activity.findViewById(R.id.confirm_btn)).getText().toString());

        activity.findViewById(R.id.collect_tv).performClick();
        MineApi.await(() -> last("/api/app/favorite/activities/8") != null);
        // Collecting sends a POST to the activity's favourite path.
        assertEquals("POST", last("/api/app/favorite/activities/8").method);

        activity.findViewById(R.id.confirm_btn).performClick();
        // The sku dialog is a fragment found by its tag, added after the click.
        MineApi.await(() -> activity.getSupportFragmentManager().findFragmentByTag("activeItemDialogFm") != null);
        View dialog = activity.getSupportFragmentManager().findFragmentByTag("activeItemDialogFm").getView();
        RecyclerView skus = dialog.findViewById(R.id.price_item_recycler);
        MineApi.await(() -> skus.findViewHolderForAdapterPosition(1) != null);
        // Checks the second sku, Child, at index 1.
        skus.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.name_cb).performClick();
        dialog.findViewById(R.id.submit_tv).performClick();
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubmitActiveActivity.class.getName(), form.getComponent().getClassName());
        // The index of the picked sku travels in the sticky ActiveInfo.
        assertEquals(1, EventBus.getDefault().getStickyEvent(ActiveInfo.class).getSelectSkusIndex());
    }

    /** Rotated while the sku choice shows, the details show it again with the sku picked, and it hands that one on. */
    @Test
    public void skuChoiceSurvivesARecreation() throws Exception {
        api.answer("api/app/activities/8", "{\"id\":8,\"theme\":\"Lake hike\",\"price\":\"20\",\"is_member\":0,\"member_num\":3,"
                + "\"start_time\":\"2099-05-01 09:00:00\",\"end_time\":\"2099-05-01 17:30:00\","
                + "\"skus\":[{\"sku_id\":\"1\",\"name\":\"Adult\",\"price\":\"20\",\"num\":\"2\"},{\"sku_id\":\"2\",\"name\":\"Child\",\"price\":\"10\",\"num\":\"1\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActiveDetailActivity.class).putExtra("KEY_ID", 8);
        // The controller is kept so the activity can be recreated later in the test.
        ActivityController<ActiveDetailActivity> controller = Robolectric.buildActivity(ActiveDetailActivity.class, intent).setup();
        TextView joined = controller.get().findViewById(R.id.join_num_tv);
        MineApi.await(() -> "3人已报名".equals(joined.getText().toString()));
        controller.get().findViewById(R.id.confirm_btn).performClick();
        MineApi.await(() -> controller.get().getSupportFragmentManager().findFragmentByTag("activeItemDialogFm") != null);
        RecyclerView skus = controller.get().getSupportFragmentManager().findFragmentByTag("activeItemDialogFm").getView().findViewById(R.id.price_item_recycler);
        MineApi.await(() -> skus.findViewHolderForAdapterPosition(1) != null);
        skus.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.name_cb).performClick();

        // Destroys and rebuilds the activity; the dialog fragment and the checked sku must come
        // back from saved state.
        controller.recreate();
        ActiveDetailActivity activity = controller.get();
        // Looked up again because the old view tree belongs to the destroyed activity.
        View dialog = activity.getSupportFragmentManager().findFragmentByTag("activeItemDialogFm").getView();
        RecyclerView shown = dialog.findViewById(R.id.price_item_recycler);
        MineApi.await(() -> shown.findViewHolderForAdapterPosition(1) != null);
        // Only the sku picked before the rebuild is checked.
        assertFalse(((CheckBox) shown.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name_cb)).isChecked());
        assertTrue(((CheckBox) shown.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.name_cb)).isChecked());
        dialog.findViewById(R.id.submit_tv).performClick();
        assertEquals(SubmitActiveActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, EventBus.getDefault().getStickyEvent(ActiveInfo.class).getSelectSkusIndex());
    }

    /**
     * A free activity takes as many participant rows as are added; its sign-up goes out with only
     * the rows that have both a name and a phone, and then shows the activity again.
     */
    @Test
    public void signUpFormSendsTheCompleteParticipants() throws Exception {
        // A free activity on sku 4; its start and end dates differ, which changes how the time
        // shows.
        ActiveInfo info = new Gson().fromJson("{\"id\":8,\"name\":\"Lake hike\",\"price\":\"0\",\"selectSkusIndex\":0,"
                + "\"start_time\":\"2099-05-01 09:00:00\",\"end_time\":\"2099-05-02 17:30:00\","
                + "\"skus\":[{\"sku_id\":\"4\",\"name\":\"Free\",\"price\":\"0\",\"num\":\"1\"}]}", ActiveInfo.class);
        // The sign-up path is built from activity id 8 and sku_id 4.
        api.answer("api/app/join/activities/8/skus/4", "{\"order_id\":9,\"trade_no\":\"T9\",\"pay_type\":\"free\"}");
        // Posted before the form is built, so the form can read it when it is created.
        EventBus.getDefault().postSticky(info);
        SubmitActiveActivity activity = Robolectric.buildActivity(SubmitActiveActivity.class).setup().get();
        // Over several days only the two dates show, joined by the separator.
        assertEquals("2099-05-01 至 2099-05-02", ((TextView) activity.findViewById(R.id.time_tv)).getText().toString());
        assertEquals("免费", ((TextView) activity.findViewById(R.id.price_tip_tv)).getText().toString());

        activity.findViewById(R.id.add_btn).performClick();
        // ButterKnife takes no further click until its re-enabling post has run.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.add_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Two rows were added. Row 0 gets only a name and row 1 gets a name and a phone, so only
        // row 1 is complete.
        android.widget.LinearLayout rows = activity.findViewById(R.id.add_join_layout);
        ((EditText) rows.getChildAt(0).findViewById(R.id.name_edit)).setText("Ann");
        ((EditText) rows.getChildAt(1).findViewById(R.id.name_edit)).setText("Bo");
        ((EditText) rows.getChildAt(1).findViewById(R.id.phone_edit)).setText("13800000000");
        activity.findViewById(R.id.config_btn).performClick();
        // peek waits for the started screen without taking it from the queue, leaving it for the
        // check below.
        MineApi.await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        ApiServer.Request sent = last("/api/app/join/activities/8/skus/4");
        // The body carries the free pay type and Bo's phone, but not Ann, whose row lacks a phone.
        assertTrue(sent.body, sent.body.contains("\"pay_type\":\"free\"") && sent.body.contains("13800000000") && !sent.body.contains("Ann"));
        assertEquals(ActiveDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A free activity without skus signs up too, with sku 0. */
    @Test
    public void freeActivityWithoutSkusSignsUp() throws Exception {
        // selectSkusIndex -1 and an empty skus list: no sku is chosen.
        ActiveInfo info = new Gson().fromJson("{\"id\":8,\"name\":\"Lake hike\",\"price\":\"0\",\"selectSkusIndex\":-1,"
                + "\"start_time\":\"2099-05-01 09:00:00\",\"end_time\":\"2099-05-01 17:30:00\",\"skus\":[]}", ActiveInfo.class);
        // With no sku, the sign-up path ends in sku 0.
        api.answer("api/app/join/activities/8/skus/0", "{\"order_id\":9,\"trade_no\":\"T9\",\"pay_type\":\"free\"}");
        EventBus.getDefault().postSticky(info);
        SubmitActiveActivity activity = Robolectric.buildActivity(SubmitActiveActivity.class).setup().get();
        // A free activity labels the button for free sign-up.
        assertEquals("免费报名", ((TextView) activity.findViewById(R.id.config_btn)).getText().toString());

        activity.findViewById(R.id.config_btn).performClick();
        MineApi.await(() -> last("/api/app/join/activities/8/skus/0") != null);
        assertTrue(last("/api/app/join/activities/8/skus/0").body.contains("\"pay_type\":\"free\""));
    }

    /** An activity order's details show what the server holds and copy its trade number. */
    @Test
    public void orderDetailsShowAndCopyTheTradeNumber() throws Exception {
        api.answer("api/app/user/orders/41", "{\"id\":41,\"goods\":\"Lake hike\",\"price\":\"12.00\",\"trade_no\":\"T41\",\"pay_type\":\"wechat\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("KEY_ID", 41);
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        TextView tradeNo = activity.findViewById(R.id.order_no_tv);
        // Waits for the trade number, which only shows once the order answer has been bound.
        MineApi.await(() -> "T41".equals(tradeNo.getText().toString()));
        assertEquals("Lake hike", ((TextView) activity.findViewById(R.id.name_tv)).getText().toString());
        // The screen is still open after loading the order.
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.copy_tv).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the trade number first on the clipboard.
        assertEquals("T41", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
