/*
 * Tests the confirmation view model without a screen. The test sets the activity and sku ids
 * directly and adds participants through the view model's adapter. It collects what
 * uc.showChoosePayDialog and uc.apply emit. The confirm command must pass on only participants
 * with both a name and a phone. apply then posts the sign-up to a path built from both ids, and
 * the server's order reaches uc.apply. The test class is the LifecycleOwner and is RESUMED before
 * it is injected.
 */
package com.zaldatra.flove.hugo.ui.mine.active.confirm_order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.zaldatra.flove.common_base.network.result.bean.JoinGroupBean;
import com.zaldatra.flove.common_base.network.result.bean.Linkmen;
import com.zaldatra.flove.hugo.ui.mine.MineApi;
import com.zaldatra.flove.hugo.ui.mine.active.confirm_order.adapter.UserInfoAdapter;

import backend.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderViewModelTest implements LifecycleOwner {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private MineApi api;

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Before
    public void setUp() throws Exception {
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        api = new MineApi(folder.getRoot());
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Only participants with both a name and a phone go on to payment; the sign-up is posted for
     * the activity's chosen sku with them, and the server's order is handed to the screen to pay.
     */
    @Test
    public void signsUpTheCompleteParticipantsForTheChosenSku() throws Exception {
        ConfirmOrderViewModel vm = new ConfirmOrderViewModel(RuntimeEnvironment.getApplication());
        vm.injectLifecycleOwner(this);
        // Together these ids form the sign-up path api/app/join/activities/12/skus/s3 answered
        // below.
        vm.activityId.set(12);
        vm.skuId.set("s3");
        List<List<Linkmen>> toPay = new ArrayList<>();
        // showChoosePayDialog emits the participants going to payment, and apply emits the order
        // the server returns.
        vm.uc.showChoosePayDialog.observeForever(toPay::add);
        List<JoinGroupBean> orders = new ArrayList<>();
        vm.uc.apply.observeForever(orders::add);

        // Ann has an empty phone, so the confirm command finds no complete participant and nothing
        // is emitted.
        vm.userInfoAdapter.addData(new UserInfoAdapter.UserInfoBean("Ann", ""));
        vm.confirmPaymentClick.execute();
        assertTrue(toPay.isEmpty());

        vm.userInfoAdapter.addData(new UserInfoAdapter.UserInfoBean("Bo", "13800000000"));
        // Now two rows exist, but only Bo has both fields, so the emitted list has one entry.
        vm.confirmPaymentClick.execute();
        MineApi.await(() -> toPay.size() == 1);
        assertEquals(1, toPay.get(0).size());

        // Answered only now, because the confirm command sends no request; the sign-up post is the
        // first one recorded.
        api.answer("api/app/join/activities/12/skus/s3", "{\"order_id\":5,\"trade_no\":\"T5\",\"pay_type\":\"wechat\"}");
        vm.apply(toPay.get(0), "wechat");
        MineApi.await(() -> !orders.isEmpty());
        assertEquals("T5", orders.get(0).getTrade_no());
        // The answer has no pay_config, so the parsed order leaves it null.
        assertNull(orders.get(0).getPay_config());
        ApiServer.Request sent = api.server.requests().get(0);
        assertEquals("POST", sent.method);
        // The posted body holds the chosen pay type and Bo's phone, and leaves Ann out.
        assertTrue(sent.body, sent.body.contains("\"pay_type\":\"wechat\"") && sent.body.contains("13800000000") && !sent.body.contains("Ann"));
    }
}
