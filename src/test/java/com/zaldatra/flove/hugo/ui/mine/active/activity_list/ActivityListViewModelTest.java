/*
 * Tests the activity list's view model: the search request it sends, the list it fills and the
 * page it opens on a tap. The test class is itself the LifecycleOwner and is set RESUMED before it
 * is injected into the view model. MineApi answers the list request from a temporary folder and
 * records its query string. Results are awaited through the adapter's data, and page starts are
 * caught by observing the view model's startActivityEvent.
 */
package com.zaldatra.flove.hugo.ui.mine.active.activity_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.zaldatra.flove.common_base.network.result.bean.ActiveInfo;
import com.zaldatra.flove.hugo.ui.mine.MineApi;
import com.zaldatra.flove.hugo.ui.mine.active.activity_details.ActivityDetailsActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;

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
public class ActivityListViewModelTest implements LifecycleOwner {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Lifecycle owned by the test and handed to the view model through injectLifecycleOwner.
     */
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private MineApi api;

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Before
    public void setUp() throws Exception {
        // Set before the view model exists, so the injected owner is already RESUMED.
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        api = new MineApi(folder.getRoot());
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * The search sends only the filters that are set, lists what the server finds, and a tapped
     * activity opens its details with the activity handed on.
     */
    @Test
    public void searchesWithTheSetFiltersAndOpensTheTappedActivity() throws Exception {
        // Two activities, ids 8 and 9, answered for any search on this path.
        api.answer("api/app/activities", "{\"data\":[{\"id\":8,\"title\":\"hike\"},{\"id\":9,\"title\":\"dinner\"}]}");
        ActivityListViewModel vm = new ActivityListViewModel(RuntimeEnvironment.getApplication());
        vm.injectLifecycleOwner(this);
        vm.mSelectTypeID.set(3);
        vm.keyword.set("lake");
        // page++ passes the current page and then advances it; the query's page=1 shows the count
        // starts at 1.
        vm.searchActivity(vm.page++, null);
        MineApi.await(() -> vm.adapter.getData().size() == 2);

        String query = api.server.requests().get(0).query;
        assertTrue(query, query.contains("class_id=3") && query.contains("keyword=lake") && query.contains("page=1"));
        // Filters left unset are left out of the query entirely, not sent with empty values.
        assertFalse(query, query.contains("price=") || query.contains("screen="));

        List<BaseViewModel.StartActivity> started = new ArrayList<>();
        // observeForever needs no lifecycle and records every StartActivity the view model asks
        // for.
        vm.getUC().startActivityEvent.observeForever(started::add);
        // Tapping position 1 with a null view stands for a tap on the second row, id 9.
        vm.adapter.getOnItemClickListener().onItemClick(vm.adapter, null, 1);
        assertEquals(ActivityDetailsActivity.class, started.get(0).clz);
        // The tapped ActiveInfo travels as a Serializable under KEY_INFO.
        assertEquals(9, ((ActiveInfo) started.get(0).bundle.getSerializable(ActivityDetailsActivity.KEY_INFO)).getId());
    }
}
