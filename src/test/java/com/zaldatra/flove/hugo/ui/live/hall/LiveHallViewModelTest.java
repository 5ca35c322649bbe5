/*
 * Exercises LiveHallViewModel's paging directly, without its activity. The test class is its own
 * LifecycleOwner, held in RESUMED, and injects itself into the view model. Pages are requested
 * through getLiveDatas and checked through the size of the adapter's data. Page 1 with two lives
 * gives 2, page 2 adds to 4, and a new page 1 resets to 2. An empty page 1 leaves no data and an
 * empty view.
 */
package com.zaldatra.flove.hugo.ui.live.hall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldatra.flove.hugo.ui.live.LiveApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The hall's paging: page 1 replaces the list, later pages add to it, an empty first page shows the empty view. */
@RunWith(RobolectricTestRunner.class)
public class LiveHallViewModelTest implements LifecycleOwner {
    @Rule public LiveApi api = new LiveApi();
    /**
     * Lifecycle handed to the view model through injectLifecycleOwner; it is moved to RESUMED
     * before the view model is created.
     */
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Test
    public void firstPageReplacesLaterPagesAppend() throws Exception {
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        LiveHallViewModel vm = new LiveHallViewModel(RuntimeEnvironment.getApplication());
        vm.injectLifecycleOwner(this);
        RecyclerView grid = new RecyclerView(RuntimeEnvironment.getApplication());   // as the hall's grid holds it
        grid.setLayoutManager(new GridLayoutManager(RuntimeEnvironment.getApplication(), 2));
        // The adapter is checked only through getData and hasEmptyView, but it is attached to a
        // grid first so it has a host view while pages arrive.
        grid.setAdapter(vm.adapter);
        api.answer("api/app/interact/live/home/v2", "{\"lives\":{\"data\":[{\"id\":1},{\"id\":2}]}}");

        vm.getLiveDatas(1, null);
        LiveApi.await(() -> vm.adapter.getData().size() == 2);
        vm.getLiveDatas(2, null);
        LiveApi.await(() -> vm.adapter.getData().size() == 4);
        // Index 1 is the page-2 call, which holds only while no other request reaches the server
        // between the first two loads.
        assertEquals("page=2", api.server.requests().get(1).query);
        vm.getLiveDatas(1, null);
        LiveApi.await(() -> vm.adapter.getData().size() == 2);

        // Re-answering the same path makes the later page-1 call receive an empty list, which must
        // clear the two rows left from before.
        api.answer("api/app/interact/live/home/v2", "{\"lives\":{\"data\":[]}}");
        vm.getLiveDatas(1, null);
        LiveApi.await(() -> vm.adapter.getData().isEmpty());
        assertTrue(vm.adapter.hasEmptyView());
    }
}
