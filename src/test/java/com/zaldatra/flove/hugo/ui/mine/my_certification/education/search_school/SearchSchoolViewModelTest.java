/*
 * Drives the school-search view model against a local ApiServer that serves a fixed three-name
 * college list from a temporary folder. The test fixes when a search goes to the network and when
 * it is answered from the list already held, and it tells the two apart by counting requests on
 * the server. The static NetWorkApi.URL must point at the server before the view model is built.
 * The server is stopped in finally so a failed assertion does not leave it running.
 */
package com.zaldatra.flove.hugo.ui.mine.my_certification.education.search_school;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;

import backend.ApiServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchSchoolViewModelTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Polls up to 100 rounds, each advancing the main looper 50 ms and sleeping 50 ms of real time
     * so background network threads can finish. After about five seconds it gives up silently, and
     * the caller's next assertion then fails.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /**
     * Before the full list has arrived a search asks the server; afterwards it filters the list
     * here by name, an empty name shows nothing, and the same name twice is not searched again.
     */
    @Test
    public void searchesOnTheServerUntilTheListIsHereThenFiltersIt() throws Exception {
        File api = tmp.newFolder("api");
        // The test folder and the path inside it both start with api, so the file sits at
        // api/api/app/collegeList.json below the temporary root. The outer api folder is the one
        // handed to the server.
        File list = new File(api, "api/app/collegeList.json");
        list.getParentFile().mkdirs();
        Files.writeString(list.toPath(), "{\"code\":0,\"message\":\"ok\",\"data\":{\"list\":["
                + "{\"name\":\"北京大学\"},{\"name\":\"清华大学\"},{\"name\":\"北京师范大学\"}]}}");
        ApiServer server = ApiServer.start(api);
        NetWorkApi.URL = server.url();
        try {
            SearchSchoolViewModel vm = new SearchSchoolViewModel(RuntimeEnvironment.getApplication());
            vm.injectLifecycleOwner(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
            vm.searchSchool("清华");
            // All three fixture names are shown unfiltered, because this answer came from the
            // server and not from the local filter.
            await(() -> vm.adapter.getData().size() == 3);
            // Repeating the same query must not reach the server: the request count stays at one
            // and the shown list is unchanged.
            vm.searchSchool("清华");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            assertEquals(1, server.requests().size());
            assertEquals(3, vm.adapter.getData().size());

            vm.getAllSchool();
            // Only this call fetches the full list, so the count rises to two.
            await(() -> server.requests().size() == 2);
            // The answer is parsed off the main thread: give it time to reach the cache.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            // With the list cached, the search filters locally. Two of the three names contain 北京,
            // and they keep the fixture's order, so the later of the two comes second.
            vm.searchSchool("北京");
            assertEquals(2, vm.adapter.getData().size());
            assertEquals("北京师范大学", vm.adapter.getData().get(1).getName());
            vm.searchSchool("");
            assertEquals(0, vm.adapter.getData().size());
            // Neither the local filtering nor the empty name sent anything.
            assertEquals(2, server.requests().size());
        } finally {
            server.stop();
        }
    }
}
