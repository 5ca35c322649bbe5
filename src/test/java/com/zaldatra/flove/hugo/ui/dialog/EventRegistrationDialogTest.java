/*
 * Checks the sign-up dialog for an activity with two priced options. It shows the first option's
 * price on open and follows the option the user taps. On pay it starts the order screen with the
 * activity and the chosen index, then closes.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.ActiveInfo;
import com.zaldatra.flove.hugo.ui.mine.active.confirm_order.ConfirmOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventRegistrationDialogTest {

    /**
     * As the activity page signs up: the first option's price shows, picking another shows its
     * price, and paying opens the order screen with the activity and the picked option.
     */
    @Test
    public void pickedOptionGoesToOrderScreen() {
        ActiveInfo info = new Gson().fromJson("{\"theme\":\"端午游船\",\"skus\":[{\"name\":\"单人\",\"price\":\"99\"},"
                + "{\"name\":\"双人\",\"price\":\"188.5\"}]}", ActiveInfo.class);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EventRegistrationDialog dialog = new EventRegistrationDialog(activity, info);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        TextView price = dialog.findViewById(R.id.tv_price);
        // Prices show a yuan sign and two decimals, so "99" becomes "¥99.00" and "188.5" becomes
        // "¥188.50".
        assertEquals("¥99.00", price.getText().toString());

        RecyclerView options = dialog.findViewById(R.id.rv_price_item);
        // The option list is measured and laid out by hand so its view holders exist; otherwise
        // findViewHolderForAdapterPosition(1) gives null.
        options.measure(0, 0);
        options.layout(0, 0, 1000, 1000);
        options.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.name_cb).performClick();
        assertEquals("¥188.50", price.getText().toString());
        assertEquals("双人", ((TextView) dialog.findViewById(R.id.tv_specifications)).getText().toString());

        dialog.findViewById(R.id.tv_pay).performClick();
        Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), started.getComponent().getClassName());
        // The picked index travels as an int extra. Using -1 as the default means a missing extra
        // fails the check.
        assertEquals(1, started.getIntExtra(ConfirmOrderActivity.KEY_CHECK_POSITION, -1));
        assertEquals("端午游船", ((ActiveInfo) started.getSerializableExtra(ConfirmOrderActivity.KEY_INFO)).getTheme());
        assertFalse(dialog.isShowing());
    }
}
