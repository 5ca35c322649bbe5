/*
 * Tests the screen shown after paying or signing up, run under Robolectric. Each test posts a
 * sticky UserPayEvent holding a JoinGroupBean parsed from JSON, then builds PayResultActivity,
 * which reads that event as it starts. The test then checks the text shown and what a button click
 * leads to. The second test also registers the test object on the default EventBus to collect the
 * ids of RefreshActivityEvent posts. tearDown clears that registration and every sticky event so
 * nothing carries over into the next test.
 */
package com.zaldatra.flove.hugo.ui.mine.active;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.event.RefreshActivityEvent;
import com.zaldatra.flove.common_base.network.result.bean.JoinGroupBean;
import com.zaldatra.flove.event.UserPayEvent;
import com.zaldatra.flove.hugo.ui.mine.order.order_details.OrderDetailsActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PayResultActivityTest {
    /**
     * Ids from RefreshActivityEvent in the order they arrive; it only fills while the test is
     * registered on the bus.
     */
    private final List<String> refreshed = new ArrayList<>();

    @Subscribe
    public void onRefresh(RefreshActivityEvent event) {
        // The id is kept as the event's string, so the int 7 set in open is later compared as "7".
        refreshed.add(event.getId());
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // open posts its UserPayEvent sticky, so a leftover one would be handed to the next
        // PayResultActivity built in this process.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Builds the screen for one case: payType picks the label shown and eventType picks where the
     * buttons lead. The order id 41 and the event id 7 are the values the tests expect back.
     */
    private PayResultActivity open(String payType, int eventType) {
        UserPayEvent event = new UserPayEvent();
        // payType is pasted straight into the JSON text, so only plain words such as "wechat" or
        // "free" fit here.
        event.setJoinGroupBean(new Gson().fromJson("{\"order_id\":41,\"trade_no\":\"T2026\",\"cash\":\"12.5\",\"pay_type\":\"" + payType + "\"}", JoinGroupBean.class));
        event.setEventType(eventType);
        event.setId(7);
        // Posted before the activity is built so the sticky event is already waiting when the
        // activity starts and looks for it.
        EventBus.getDefault().postSticky(event);
        PayResultActivity activity = Robolectric.buildActivity(PayResultActivity.class).setup().get();
        // Runs the main-thread posts queued during setup, so the views are filled before the
        // assertions read them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private String text(PayResultActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The paid order the confirming screen handed on is shown, and its details open on request. */
    @Test
    public void showsThePaymentAndOpensItsOrder() {
        PayResultActivity activity = open("wechat", 0);
        assertEquals("T2026", text(activity, R.id.pay_no_tv));
        // The cash string "12.5" is shown with the yuan sign and two decimals, "¥12.50".
        assertEquals("¥12.50", text(activity, R.id.price_tv));
        assertEquals("微信支付", text(activity, R.id.pay_type_tv));

        activity.findViewById(R.id.config_btn).performClick();
        // ButterKnife takes no further click until its re-enabling post has run.
        shadowOf(Looper.getMainLooper()).idle();
        // The intent started by the confirm click; it is null if the click is dropped before the
        // looper runs.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(41, next.getIntExtra(OrderDetailsActivity.KEY_ID, -1));
        // KEY_ID carries order_id 41 from the bean, and KEY_DATA_MODEL is passed as 0 for this
        // payment case.
        assertEquals(0, next.getIntExtra(OrderDetailsActivity.KEY_DATA_MODEL, -1));
    }

    /** A free sign-up for an activity goes back to it, asking it to refresh by the id it was given. */
    @Test
    public void returnsToTheActivityPaidFor() {
        // Registers before open so the RefreshActivityEvent posted by the return click reaches
        // onRefresh.
        EventBus.getDefault().register(this);
        PayResultActivity activity = open("free", 1);
        assertEquals("免费", text(activity, R.id.pay_type_tv));
        // With eventType 1 the return button reads as a way back to the activity rather than a
        // generic label.
        assertEquals("返回活动", text(activity, R.id.return_btn));

        activity.findViewById(R.id.return_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one refresh is posted, and it carries the event id 7 that open set.
        assertEquals(1, refreshed.size());
        assertEquals("7", refreshed.get(0));
        // The result screen closes itself after asking the activity page to refresh.
        assertTrue(activity.isFinishing());
    }
}
