/*
 * A Robolectric test drives GiftListViewModel directly. A first page with two senders fills the
 * first two podium slots, clears the third slot and empties the list, and a second page is
 * appended to the list whole.
 */
package com.zaldatra.flove.hugo.ui.friend.gift_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.appcompat.app.AppCompatActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.hugo.ui.home.HomeApi;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GiftListViewModelTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private HomeApi api;

    @After
    public void tearDown() {
        api.stop();
    }

    /** A first page of two senders fills two podium places and clears the third and the list; a later page appends whole. */
    @Test
    public void shortFirstPageClearsTheRest() throws Exception {
        api = new HomeApi(tmp.getRoot());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GiftListViewModel viewModel = new GiftListViewModel(RuntimeEnvironment.getApplication());
        // A real activity serves as the lifecycle owner the view model observes with.
        viewModel.injectLifecycleOwner(activity);
        // User 42 makes the request path api/app/users/42/gift/list.
        viewModel.user_id.set(42);
        SmartRefreshLayout refresh = new SmartRefreshLayout(activity);
        String two = "{\"data\":[{\"send_user_id\":1,\"sum\":\"9\",\"gift_icons\":[],\"other_user\":{}},"
                + "{\"send_user_id\":2,\"sum\":\"5\",\"gift_icons\":[],\"other_user\":{}}]}";
        api.answer("api/app/users/42/gift/list", two);
        // Set beforehand, so the null check below proves a two-sender first page clears the third
        // slot.
        viewModel.threeData.set(new com.zaldatra.flove.common_base.network.result.bean.GiftListBean.DataBean());
        // Page 1 with the two-sender answer.
        viewModel.getGiftList(refresh, 1);
        HomeApi.await(() -> viewModel.twoData.get() != null);
        assertNull(viewModel.threeData.get());
        assertEquals(0, viewModel.giveAwayListAdapter.getData().size());

        // The same answer again as page 2; both senders go to the list, giving 2 rows.
        viewModel.getGiftList(refresh, 2);
        HomeApi.await(() -> viewModel.giveAwayListAdapter.getData().size() == 2);
        // The podium from page 1 is kept: the first slot is still sender 1.
        assertEquals(1, viewModel.oneData.get().getSend_user_id());
    }
}
