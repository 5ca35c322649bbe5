/*
 * Drives the gift dialog for user 5 against canned answers from the LiveApi rule: a two-gift list
 * and a balance of 100 coins. The first test sends the first gift, preselected at 10 coins, and
 * checks its POST. It then picks the 500-coin gift and checks that no request for it appears. The
 * second test feeds an empty gift list and checks that the give button neither sends nor closes
 * the dialog.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.live.LiveApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Giving a gift from a user's page: the picked gift goes to the server for that user; one the balance can't pay is not sent. */
@RunWith(RobolectricTestRunner.class)
public class GiveMoreGiftsDialogTest {
    /**
     * The rule holds the local API server and its answers for each test.
     */
    @Rule public LiveApi api = new LiveApi();

    @Test
    public void sendsThePickedGiftOnlyWhenTheBalanceCovers() throws Exception {
        LiveApi.login(3, "Me");
        api.answer("api/app/interact/live/gifts", "{\"gifts\":[{\"id\":1,\"name\":\"Rose\",\"coin\":10,\"icon\":\"\"},"
                + "{\"id\":2,\"name\":\"Car\",\"coin\":500,\"icon\":\"\"}]}");
        api.answer("api/app/interact/live/ratio/coins", "{\"coin\":{\"remain_amount\":100}}");
        // Only gift 1 for user 5 gets an answer; the test later checks that gift 2 is never
        // requested.
        api.answer("api/app/send/users/5/gifts/1", "null");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GiveMoreGiftsDialog dialog = new GiveMoreGiftsDialog(5, "", "Lee");
        dialog.show(host.getSupportFragmentManager(), "GiveMoreGiftsDialog");
        host.getSupportFragmentManager().executePendingTransactions();
        View root = dialog.getDialog().getWindow().getDecorView();
        RecyclerView gifts = root.findViewById(R.id.recyclerview);
        TextView gold = root.findViewById(R.id.tv_gold);
        // Waits for both the two-item gift list and the balance of 100, since the taps below
        // depend on both.
        LiveApi.await(() -> gifts.getAdapter().getItemCount() == 2 && "100".contentEquals(gold.getText()));

        root.findViewById(R.id.tv_give_away).performClick();   // the first gift is picked
        LiveApi.await(() -> api.request("send/users/5/gifts/1") != null);
        assertEquals("POST", api.request("send/users/5/gifts/1").method);

        LiveApi.texts(root);
        gifts.getChildAt(1).findViewById(R.id.check_box).performClick();
        root.findViewById(R.id.tv_give_away).performClick();
        // Waits for the balance to still read 100 after the second tap, so the check below runs
        // once the tap is handled. The 500-coin gift is more than 100, so no send for gift 2 is
        // expected.
        LiveApi.await(() -> "100".contentEquals(gold.getText()));
        assertNull(api.request("send/users/5/gifts/2"));
    }

    /** With no gifts to pick (the list came back empty), 赠送 sends nothing and the dialog stays. */
    @Test
    public void giveWithNoGiftsSendsNothing() throws Exception {
        LiveApi.login(3, "Me");
        api.answer("api/app/interact/live/gifts", "{\"gifts\":[]}");
        api.answer("api/app/interact/live/ratio/coins", "{\"coin\":{\"remain_amount\":100}}");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GiveMoreGiftsDialog dialog = new GiveMoreGiftsDialog(5, "", "Lee");
        dialog.show(host.getSupportFragmentManager(), "GiveMoreGiftsDialog");
        host.getSupportFragmentManager().executePendingTransactions();
        View root = dialog.getDialog().getWindow().getDecorView();
        TextView gold = root.findViewById(R.id.tv_gold);
        // An empty list gives no item count to wait on, so this waits for the gift request itself
        // and the loaded balance.
        LiveApi.await(() -> api.request("interact/live/gifts") != null && "100".contentEquals(gold.getText()));

        root.findViewById(R.id.tv_give_away).performClick();
        assertTrue(dialog.getDialog().isShowing());
        // No request path may contain send/users, whatever user or gift it names.
        assertTrue(api.server.requests().stream().noneMatch(r -> r.path.contains("send/users")));
    }
}
