/*
 * Tests LabelsViewModel directly against an ApiServer over a temporary folder, with a plain
 * AppCompatActivity injected as its lifecycle owner. The answer helper writes the canned JSON
 * files and await polls for a condition. getLabels fills checkLabelsAdapter with the system labels
 * and customAdapter with the custom ones. saveClick then sends the checked names to the server and
 * posts a CommonEvent, which onEvent collects because the test registers on EventBus.
 */
package com.zaldatra.flove.hugo.ui.mine.edit_info.labels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.event.CommonEvent;

import backend.ApiServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LabelsViewModelTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private final List<CommonEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(CommonEvent event) {
        events.add(event);
    }

    /**
     * Files are named by the request path plus .json under the served folder; parent directories
     * are created for nested paths.
     */
    private static void answer(File api, String path, String json) throws Exception {
        File f = new File(api, path + ".json");
        f.getParentFile().mkdirs();
        Files.writeString(f.toPath(), json);
    }

    /**
     * Polls at most 100 times, and each round advances the main looper 50 ms and sleeps 50 ms of
     * real time, about 5 s overall. It returns silently on timeout, so the assertions that follow
     * report the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /**
     * The user's labels come back checked in both lists, with the add entry after the custom ones;
     * saving sends the checked names, system labels first, and tells the profile.
     */
    @Test
    public void checksTheSelectedLabelsAndSavesTheCheckedOnes() throws Exception {
        File api = tmp.newFolder("api");
        // select_labels lists names, not ids: 钓鱼 from the custom list and 电影 from the system list,
        // so checking goes by name across both lists.
        answer(api, "api/app/interest/labels", "{\"code\":0,\"message\":\"ok\",\"data\":{"
                + "\"system_labels\":[{\"id\":1,\"name\":\"旅行\"},{\"id\":2,\"name\":\"电影\"}],"
                + "\"custom_labels\":[{\"id\":9,\"name\":\"钓鱼\"}],\"select_labels\":[\"钓鱼\",\"电影\"]}}");
        answer(api, "api/app/user/interest/labels", "{\"code\":0,\"message\":\"ok\",\"data\":null}");
        ApiServer server = ApiServer.start(api);
        NetWorkApi.URL = server.url();
        EventBus.getDefault().register(this);
        try {
            LabelsViewModel vm = new LabelsViewModel(RuntimeEnvironment.getApplication());
            vm.injectLifecycleOwner(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
            vm.getLabels();
            // Two custom items means label 9 plus the add entry.
            await(() -> vm.customAdapter.getData().size() == 2);
            // 旅行 at index 0 is left unchecked, while 电影 at index 1 is checked.
            assertFalse(vm.checkLabelsAdapter.getData().get(0).isCheck());
            assertTrue(vm.checkLabelsAdapter.getData().get(1).isCheck());
            assertTrue(vm.customAdapter.getData().get(0).isCheck());
            // The second custom item has type 1: the add entry that follows the labels.
            assertEquals(1, vm.customAdapter.getData().get(1).getType());

            vm.saveClick.execute();
            await(() -> !events.isEmpty());
            // The profile is told through a CommonEvent of type 3 whose first object is the list
            // of checked names.
            assertEquals(3, events.get(0).getType());
            // System 电影 comes before custom 钓鱼, even though select_labels listed them the other
            // way round.
            assertEquals(Arrays.asList("电影", "钓鱼"), events.get(0).getObject1());
            // Request 0 is the labels load, so the save is request 1.
            ApiServer.Request sent = server.requests().get(1);
            assertEquals("PUT", sent.method);
            assertTrue(sent.body, sent.body.contains("[\"电影\",\"钓鱼\"]"));
        } finally {
            EventBus.getDefault().unregister(this);
            server.stop();
        }
    }
}
