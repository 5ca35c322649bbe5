/*
 * Tests EditTextViewModel with no activity. It writes a JSON answer for api/app/user/info into a
 * temporary folder, starts ApiServer over that folder and points NetWorkApi.URL at it. The test
 * registers itself on EventBus so that onSaved collects each EditReturnTextEvent. It then calls
 * saveClick with typeId 5 and again with typeId 3, and polls the main looper and the wall clock
 * until an event arrives. Exactly one PUT may reach the server, and the test unregisters and stops
 * the server in finally.
 */
package com.zaldatra.flove.hugo.ui.mine.edit_info.edit_text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.event.EditReturnTextEvent;

import backend.ApiServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditTextViewModelTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Filled by EventBus delivery in onSaved; the poll ends as soon as it holds an event.
     */
    private final List<EditReturnTextEvent> saved = new ArrayList<>();

    @Subscribe
    public void onSaved(EditReturnTextEvent event) {
        saved.add(event);
    }

    /** The spouse criteria text is saved under ideal_mate and handed back to the profile; an unknown type sends nothing. */
    @Test
    public void savesTheTextUnderItsTypesKey() throws Exception {
        File api = tmp.newFolder("api");
        // The answer file's path is the request path plus .json, relative to the served folder;
        // mkdirs creates the nested api/app/user directories.
        File answer = new File(api, "api/app/user/info.json");
        answer.getParentFile().mkdirs();
        // The answer uses the code/message/data wrapper with null data, since the save reads
        // nothing back.
        Files.writeString(answer.toPath(), "{\"code\":0,\"message\":\"ok\",\"data\":null}");
        ApiServer server = ApiServer.start(api);
        // NetWorkApi.URL is static, so every request the view model makes from here goes to this
        // server.
        NetWorkApi.URL = server.url();
        EventBus.getDefault().register(this);
        try {
            EditTextViewModel vm = new EditTextViewModel(RuntimeEnvironment.getApplication());
            vm.content.set("真诚善良");
            // Type 5 is the one whose text must be saved under ideal_mate.
            vm.typeId.set(5);
            vm.saveClick.onClick(null);
            // With typeId 3 the second click must send nothing, which the check for a single
            // recorded request shows.
            vm.typeId.set(3);
            vm.saveClick.onClick(null);
            // Up to 100 rounds of 50 ms looper time plus a real 50 ms sleep, about 5 s in all, for
            // the reply to come back and post the event.
            for (int i = 0; i < 100 && saved.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(50);
            }
            assertEquals(1, server.requests().size());
            ApiServer.Request put = server.requests().get(0);
            assertEquals("PUT", put.method);
            assertTrue(put.body, put.body.contains("\"ideal_mate\":\"真诚善良\"") && put.body.contains("\"update_type\":\"update\""));
            assertEquals(3, saved.get(0).type);
            assertEquals("真诚善良", saved.get(0).content);
        } finally {
            EventBus.getDefault().unregister(this);
            server.stop();
        }
    }
}
