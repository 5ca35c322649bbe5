/*
 * Checks the membership page against a local answer folder. MineApi is given JSON for the plans
 * and the personal center, and the fragment is put into a bare BaseActivity. The test waits for
 * the views to take the answered values, reads the price, original price, expiry and tip texts,
 * then taps the start button to see a payment type dialog open. A TemporaryFolder rule gives each
 * test its own answer folder, and the @After step stops the API after every test, failing or not.
 */
package com.zaldatra.flove.ui.personal.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.hugo.ui.dialog.PayTypeSelectDialog;
import com.zaldatra.flove.hugo.ui.mine.MineApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The older super-member page: the user's membership, the plans with their prices, and buying one. */
@RunWith(RobolectricTestRunner.class)
public class VIPFragmentTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private MineApi api;

    /** The page's host in the older VIPActivity is a BaseActivity. */
    public static class Host extends BaseActivity {
        @Override
        public int initView(@Nullable Bundle savedInstanceState) {
            return 0;
        }

        @Override
        public void initData(@Nullable Bundle savedInstanceState) {
        }
    }

    @Before
    public void setUp() throws Exception {
        api = new MineApi(folder.getRoot());
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** The plans' first price and the membership's end show; starting a purchase asks how to pay that price. */
    @Test
    public void plansAreShownAndBuyingAsksHowToPay() throws Exception {
        // Two plans are answered and the checks expect the first one, id 3: its 30 discount as the
        // price and 60 as the original, not the 80 and 160 of the second.
        api.answer("api/app/ranks", "{\"dateline\":\"2027-01-01\",\"rank\":{\"explain\":[\"See who liked you\"],"
                + "\"feature\":[{\"text\":\"Badge\",\"sub_text\":\"Shown on your card\"}],"
                + "\"sub_ranks\":[{\"id\":3,\"rank_id\":1,\"pic\":\"\",\"price\":\"60\",\"discount_price\":\"30\"},"
                + "{\"id\":4,\"rank_id\":1,\"pic\":\"\",\"price\":\"160\",\"discount_price\":\"80\"}]}}");
        api.answer("api/app/personal/center", "{\"id\":7,\"nickname\":\"Ann\"}");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // commitNow runs the transaction at once, so the fragment's views exist for the lookups on
        // the next lines.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, VIPFragment.getInstance(0)).commitNow();
        TextView price = host.findViewById(R.id.price_tv);
        TextView name = host.findViewById(R.id.txtName);
        // The wait covers both texts, one from each answered path, before any assertion reads the
        // views.
        MineApi.await(() -> "¥30".equals(price.getText().toString()) && "Ann".equals(name.getText().toString()));

        assertEquals("原价¥60", ((TextView) host.findViewById(R.id.old_price_tv)).getText().toString());
        // The answered dateline is shown with 到期 appended, and the explain entry ends up inside
        // the tip text.
        assertEquals("2027-01-01到期", ((TextView) host.findViewById(R.id.time_info_tv)).getText().toString());
        assertTrue(((TextView) host.findViewById(R.id.vip_tip)).getText().toString().contains("See who liked you"));

        host.findViewById(R.id.start_btn).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PayTypeSelectDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
