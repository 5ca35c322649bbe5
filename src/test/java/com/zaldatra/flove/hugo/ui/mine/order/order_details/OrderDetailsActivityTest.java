/*
 * Opens the order details activity for order 41 as an activity order, data model 1, against a
 * canned details reply. It waits for the trade number to be bound and checks the name and the
 * price shown as spent. It then presses copy and reads the system clipboard.
 */
package com.zaldatra.flove.hugo.ui.mine.order.order_details;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.mine.MineApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailsActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private MineApi api;

    @Before
    public void setUp() throws Exception {
        api = new MineApi(folder.getRoot());
        // Logs a user in before the activity starts, so the details request runs as that user.
        MineApi.login("{\"id\":5,\"access_token\":\"t5\"}");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** An activity order's details show what the server holds, and its trade number can be copied. */
    @Test
    public void showsTheOrderAndCopiesItsTradeNumber() throws Exception {
        api.answer("api/app/user/orders/41", "{\"id\":41,\"goods\":\"Lake hike\",\"price\":\"12.00\",\"trade_no\":\"T41\",\"pay_type\":\"wechat\"}");
        // KEY_ID picks the order to fetch. KEY_DATA_MODEL 1 marks it as an activity order, unlike
        // the member orders opened with 0.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class)
                .putExtra(OrderDetailsActivity.KEY_ID, 41).putExtra(OrderDetailsActivity.KEY_DATA_MODEL, 1);
        OrderDetailsActivity activity = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        TextView tradeNo = activity.findViewById(R.id.order_no_tv);
        // The text is bound only after the reply arrives, so the test waits for it before reading
        // the other fields.
        MineApi.await(() -> "T41".equals(tradeNo.getText().toString()));
        assertEquals("Lake hike", ((TextView) activity.findViewById(R.id.name_tv)).getText().toString());
        // The price 12.00 from the reply is shown with a leading minus.
        assertEquals("-12.00", ((TextView) activity.findViewById(R.id.price_tv)).getText().toString());

        activity.findViewById(R.id.copy_tv).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's first item must hold the trade number exactly as the server gave it.
        assertEquals("T41", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
