/*
 * Exercises ActivityInterface, the bridge the activity web page calls to hand over an order, with
 * no WebView: it is built with a null first argument over a plain Robolectric activity. The test
 * passes two order JSON strings to transferPayment and checks both the activity's started intents
 * and the sticky UserPayEvent on the default EventBus. tearDown removes all sticky events so that
 * event cannot reach other tests.
 */
package com.zaldatra.flove.hugo.ui.mine.active.web_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zaldatra.flove.event.UserPayEvent;
import com.zaldatra.flove.hugo.ui.mine.active.PayResultActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityInterfaceTest {

    @After
    public void tearDown() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * An order the activity page hands over with a WeChat pay config goes to WeChat and waits for
     * its answer, which nothing here gives, so no result screen opens; a free order shows its
     * result at once.
     */
    @Test
    public void paidOrdersWaitForWeChatAndFreeOnesShowTheirResult() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityInterface js = new ActivityInterface(null, page);

        js.transferPayment("{\"order_id\":3,\"trade_no\":\"T3\",\"cash\":\"20\",\"pay_type\":\"wechat\","
                + "\"pay_config\":{\"config\":{\"appid\":\"wx0\",\"partnerid\":\"p\",\"prepayid\":\"pp\",\"noncestr\":\"n\",\"timestamp\":1,\"sign\":\"s\"}}}");
        // Nothing is started for the WeChat order, because its result would come from WeChat,
        // which this test never answers.
        assertNull(shadowOf(page).getNextStartedActivity());
        // The pending order is still published as a sticky event carrying its trade number.
        UserPayEvent waiting = EventBus.getDefault().getStickyEvent(UserPayEvent.class);
        assertEquals("T3", waiting.getJoinGroupBean().getTrade_no());
        // The pending event is posted with type 1.
        assertEquals(1, waiting.getEventType());

        js.transferPayment("{\"order_id\":4,\"trade_no\":\"T4\",\"cash\":\"0\",\"pay_type\":\"free\"}");
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), next.getComponent().getClassName());
        // The free order replaces the sticky event of the same class, so it now carries T4 rather
        // than T3.
        assertEquals("T4", EventBus.getDefault().getStickyEvent(UserPayEvent.class).getJoinGroupBean().getTrade_no());
    }
}
