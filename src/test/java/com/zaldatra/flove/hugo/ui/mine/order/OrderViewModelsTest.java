/*
 * Drives the order list and order details view models directly, with the test class as their
 * lifecycle owner, against a canned local server. The list test sets data model 1, pages through
 * three calls and records the count each finishRefresh carries. The details test fetches one order
 * by id and reads its observable fields.
 */
package com.zaldatra.flove.hugo.ui.mine.order;

import static org.junit.Assert.assertEquals;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.zaldatra.flove.hugo.ui.mine.MineApi;
import com.zaldatra.flove.hugo.ui.mine.order.order.OrderFragmentViewModel;
import com.zaldatra.flove.hugo.ui.mine.order.order_details.OrderDetailsViewModel;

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

/**
 * Acts as its own LifecycleOwner, so the view models can be given a lifecycle without an activity.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderViewModelsTest implements LifecycleOwner {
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
        // Moved to RESUMED before any view model is injected, so observers bound to this owner
        // count as active.
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        api = new MineApi(folder.getRoot());
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Activity orders ask for their type; the first page replaces the list, the next appends, and
     * a failed page counts as no more data.
     */
    @Test
    public void pagesActivityOrdersAndCountsAFailureAsEmpty() throws Exception {
        OrderFragmentViewModel vm = new OrderFragmentViewModel(RuntimeEnvironment.getApplication());
        vm.injectLifecycleOwner(this);
        // 1 selects activity orders, which the request must show as type=activity.
        vm.dataModel = 1;
        List<Integer> counts = new ArrayList<>();
        // finishRefresh carries the number of items a page returned. observeForever needs no owner
        // and records every value.
        vm.uc.finishRefresh.observeForever(counts::add);

        api.answer("api/app/user/orders", "{\"data\":[{\"id\":1,\"goods\":\"Hike\"},{\"id\":2,\"goods\":\"Dinner\"}]}");
        // page++ passes the current page and then advances it, so the second request carries
        // page=2.
        vm.getOrderList(vm.page++, null);
        MineApi.await(() -> counts.size() == 1);
        vm.getOrderList(vm.page++, null);
        MineApi.await(() -> counts.size() == 2);

        // Two pages of two items each: the first replaced the list and the second appended to it,
        // so index 2 holds the second page's Hike.
        assertEquals(4, vm.orderAdapter.getData().size());
        assertEquals("Hike", vm.orderAdapter.getData().get(2).getGoods());
        String query = api.server.requests().get(1).query;
        assertEquals(true, query.contains("page=2") && query.contains("type=activity"));

        // Deleting the answer file under api.root leaves the third page without a reply. The
        // failure reports 0, and the four items already loaded stay in place.
        new java.io.File(api.root, "api/app/user/orders.json").delete();
        vm.getOrderList(vm.page++, null);
        MineApi.await(() -> counts.size() == 3);
        assertEquals(Integer.valueOf(0), counts.get(2));
        assertEquals(4, vm.orderAdapter.getData().size());
    }

    /** An order's details are fetched by its id and shown with the price as spent. */
    @Test
    public void detailsOfAnOrderAreFetchedByItsId() throws Exception {
        api.answer("api/app/user/orders/41", "{\"id\":41,\"goods\":\"Hike\",\"price\":\"12.00\",\"trade_no\":\"T41\",\"pay_type\":\"wechat\"}");
        OrderDetailsViewModel vm = new OrderDetailsViewModel(RuntimeEnvironment.getApplication());
        vm.injectLifecycleOwner(this);
        vm.getDetail(41);
        // The trade number is awaited as the sign that the reply has been bound, before the other
        // fields are read.
        MineApi.await(() -> "T41".equals(vm.tradeNo.get()));
        assertEquals("Hike", vm.goods.get());
        // The price 12.00 is shown as spent, with a leading minus.
        assertEquals("-12.00", vm.price.get());
        assertEquals("wechat", vm.payType.get());
    }
}
