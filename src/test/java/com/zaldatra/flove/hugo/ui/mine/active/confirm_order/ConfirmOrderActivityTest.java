/*
 * Tests the order confirmation screen built from an intent with an ActiveInfo and an optional
 * KEY_CHECK_POSITION choosing the sku. login sets user Ann with a mobile number, who fills the
 * first participant row. MineApi answers the sign-up post and records its body. The tests cover a
 * free sku, which signs up at once, and a paid sku, which goes through ChoosePayDialog. They also
 * cover adding and deleting applicants and rebinding a row. The screen posts a sticky UserPayEvent
 * for the result, so tearDown clears sticky events.
 */
package com.zaldatra.flove.hugo.ui.mine.active.confirm_order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.google.gson.Gson;
import com.zaldatra.flove.common_base.network.result.bean.ActiveInfo;
import com.zaldatra.flove.databinding.ActivityConfirmOrderBinding;
import com.zaldatra.flove.event.UserPayEvent;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.dialog.ChoosePayDialog;
import com.zaldatra.flove.hugo.ui.mine.MineApi;
import com.zaldatra.flove.hugo.ui.mine.active.PayResultActivity;
import com.zaldatra.flove.hugo.ui.mine.active.confirm_order.adapter.UserInfoAdapter;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private MineApi api;

    @Before
    public void setUp() throws Exception {
        api = new MineApi(folder.getRoot());
        // The nickname and mobile become the name and phone of the first participant row.
        MineApi.login("{\"id\":5,\"access_token\":\"t5\",\"nickname\":\"Ann\",\"mobile\":\"13900000000\"}");
    }

    @After
    public void tearDown() {
        api.stop();
        // Both pay paths post UserPayEvent sticky; clearing it keeps one test's result out of the
        // next.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Opened from the registration with the chosen sku, the order lists the signed-in user as the
     * first participant; a free sku signs up at once and shows the result for the activity.
     */
    @Test
    public void freeSkuSignsUpTheUserAndShowsTheResult() throws Exception {
        // Sku s1 costs 20 with two places; sku s2 costs 0 with one place and is the one chosen
        // below.
        ActiveInfo info = new Gson().fromJson("{\"id\":12,\"theme\":\"Tea party\",\"start_time\":\"2099-05-01 14:00:00\",\"end_time\":\"2099-05-01 16:00:00\","
                + "\"skus\":[{\"sku_id\":\"s1\",\"name\":\"Adult\",\"price\":\"20\",\"num\":\"2\"},{\"sku_id\":\"s2\",\"name\":\"Guest\",\"price\":\"0\",\"num\":\"1\"}]}", ActiveInfo.class);
        api.answer("api/app/join/activities/12/skus/s2", "{\"order_id\":5,\"trade_no\":\"T5\",\"pay_type\":\"free\"}");
        // KEY_CHECK_POSITION 1 selects the second sku, s2, so the order is free.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class)
                .putExtra(ConfirmOrderActivity.KEY_INFO, info).putExtra(ConfirmOrderActivity.KEY_CHECK_POSITION, 1);
        ConfirmOrderActivity activity = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        // Waits for the participant row to be filled from the signed-in user.
        MineApi.await(() -> MineApi.withText(root, "13900000000") != null);
        assertNotNull(MineApi.withText(root, "Ann"));
        // The header shows participants over places: one row of the single place of s2.
        assertNotNull(MineApi.withText(root, "报名人信息(1/1)"));

        // The layout is data-bound, so its binding is found from the first child of the content
        // view.
        ActivityConfirmOrderBinding binding = DataBindingUtil.findBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        binding.tvConfirmPayment.performClick();
        // peek leaves the intent in place so the next line can still take it.
        MineApi.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(PayResultActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The last recorded request is the sign-up post, made with pay type free and the user's
        // phone.
        ApiServer.Request sent = api.server.requests().get(api.server.requests().size() - 1);
        assertTrue(sent.body, sent.body.contains("\"pay_type\":\"free\"") && sent.body.contains("13900000000"));
        UserPayEvent result = EventBus.getDefault().getStickyEvent(UserPayEvent.class);
        assertEquals("T5", result.getJoinGroupBean().getTrade_no());
        // The sticky result carries the server's trade_no and the activity id 12 from the
        // ActiveInfo.
        assertEquals(12, result.getId());
        // The free path closes the confirmation screen after starting the result screen.
        assertTrue(activity.isFinishing());
    }

    /** A paid sku's pay button opens the payment choice, whose pay sends the sign-up with WeChat. */
    @Test
    public void paidSkuPaysThroughThePaymentChoice() throws Exception {
        // The paid answer includes a pay_config with an app id, unlike the free one.
        api.answer("api/app/join/activities/12/skus/s1", "{\"order_id\":6,\"trade_no\":\"T6\",\"pay_type\":\"wechat\",\"pay_config\":{\"config\":{\"appid\":\"wx1\"}}}");
        ConfirmOrderActivity activity = openPaidOrder();
        activity.findViewById(R.id.tv_confirm_payment).performClick();
        MineApi.await(() -> ShadowDialog.getLatestDialog() instanceof ChoosePayDialog);
        // The dialog's pay button sends the sign-up; its pay type goes into the body as wechat.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay).performClick();
        MineApi.await(() -> api.server.requests().stream().anyMatch(r -> r.path.equals("/api/app/join/activities/12/skus/s1")));
        ApiServer.Request sent = api.server.requests().get(api.server.requests().size() - 1);
        assertTrue(sent.body, sent.body.contains("\"pay_type\":\"wechat\"") && sent.body.contains("13900000000"));
        MineApi.await(() -> EventBus.getDefault().getStickyEvent(UserPayEvent.class) != null);
        // Unlike the free path, the paid path keeps the confirmation screen open after posting the
        // result event.
        assertFalse(activity.isFinishing());
    }

    /** An applicant added to the order has 删除 on its row, which a finger taps to remove the row (on the start runner's screen, where the rows show). */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void anAddedApplicantIsRemovedByItsDelete() throws Exception {
        // The paid sku has two places, so the header reads (1/2) and one more applicant can be
        // added.
        ConfirmOrderActivity activity = openPaidOrder();
        RecyclerView rows = activity.findViewById(R.id.rv_user_info);
        // Tapping the count header adds a blank applicant row below the user's own.
        MineApi.tap(MineApi.withText(activity.getWindow().getDecorView(), "报名人信息(1/2)"));
        MineApi.await(() -> rows.getChildCount() == 2);

        // The delete icon of the added row, second in the list.
        MineApi.tap(rows.getChildAt(1).findViewById(R.id.iv_delete));
        MineApi.await(() -> rows.getChildCount() == 1);
        // Only the signed-in user's row is left.
        assertNotNull(MineApi.withText(rows, "Ann"));
    }

    /** A row the list binds again to another participant leaves the participant it showed before as it was. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aReboundRowKeepsTheParticipantItShowedBefore() throws Exception {
        ConfirmOrderActivity activity = openPaidOrder();
        RecyclerView rows = activity.findViewById(R.id.rv_user_info);
        MineApi.tap(MineApi.withText(activity.getWindow().getDecorView(), "报名人信息(1/2)"));
        MineApi.await(() -> rows.getChildCount() == 2);
        ((EditText) rows.getChildAt(1).findViewById(R.id.ed_name)).setText("Bob");
        ((EditText) rows.getChildAt(1).findViewById(R.id.ed_phone)).setText("13700000000");

        // Binding row 0's holder to position 1 copies the recycling a longer list would do; the
        // assertions check that no typed text moves between the two participants.
        UserInfoAdapter adapter = (UserInfoAdapter) rows.getAdapter();
        adapter.bindViewHolder((BaseViewHolder) rows.getChildViewHolder(rows.getChildAt(0)), 1);
        // The first participant still holds the name and phone from login after its old row was
        // reused.
        assertEquals("Ann", adapter.getData().get(0).getName());
        assertEquals("13900000000", adapter.getData().get(0).getPhoneNumber());
        assertEquals("Bob", adapter.getData().get(1).getName());
    }

    /** Opens the order of activity 12 with its paid sku (¥20, two places), as the registration does. */
    private static ConfirmOrderActivity openPaidOrder() {
        // A single paid sku, s1, priced 20 with two places; no KEY_CHECK_POSITION is put, so s1 is
        // the sku used.
        ActiveInfo info = new Gson().fromJson("{\"id\":12,\"theme\":\"Tea party\",\"start_time\":\"2099-05-01 14:00:00\",\"end_time\":\"2099-05-01 16:00:00\",\"skus\":[{\"sku_id\":\"s1\",\"name\":\"Adult\",\"price\":\"20\",\"num\":\"2\"}]}", ActiveInfo.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class).putExtra(ConfirmOrderActivity.KEY_INFO, info);
        return Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup().get();
    }
}
