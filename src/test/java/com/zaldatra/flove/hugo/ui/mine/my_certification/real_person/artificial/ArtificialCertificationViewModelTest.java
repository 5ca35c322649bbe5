/*
 * Calls the manual-certification view model directly against a local ApiServer. One photo is
 * already a web address and two are local files. The test checks that only the local files go to
 * the upload endpoint, that the returned addresses follow the existing one, and that the stored
 * user is marked for review. Before any call, the view model needs a lifecycle owner injected,
 * supplied here by a throwaway activity.
 */
package com.zaldatra.flove.hugo.ui.mine.my_certification.real_person.artificial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;

import backend.ApiServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ArtificialCertificationViewModelTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Writes a canned JSON reply under the server folder, at the request path with .json appended,
     * creating parent folders first.
     */
    private static void answer(File api, String path, String json) throws Exception {
        File f = new File(api, path + ".json");
        f.getParentFile().mkdirs();
        Files.writeString(f.toPath(), json);
    }

    /**
     * Manual certification uploads only the photos taken on the phone, puts their addresses into
     * the empty slots in order, applies, and marks the user as under review.
     */
    @Test
    public void uploadsLocalPhotosAndAppliesWithAllThree() throws Exception {
        UserManager.get().setUserInfo(new Gson().fromJson("{\"id\":6,\"is_real_approved\":0}", UserInfoBean.class));
        File api = tmp.newFolder("api");
        // Two addresses come back, one for each local file.
        answer(api, "api/app/upload/files", "{\"code\":0,\"message\":\"ok\",\"data\":[\"http://x/u0.jpg\",\"http://x/u1.jpg\"]}");
        answer(api, "api/app/manual/approve", "{\"code\":0,\"message\":\"ok\",\"data\":null}");
        File front = tmp.newFile("front.jpg");
        File back = tmp.newFile("back.jpg");
        // Gives each file some content so it has a body to upload.
        Files.write(front.toPath(), new byte[]{1, 2});
        Files.write(back.toPath(), new byte[]{3, 4});
        ApiServer server = ApiServer.start(api);
        NetWorkApi.URL = server.url();
        try {
            ArtificialCertificationViewModel vm = new ArtificialCertificationViewModel(RuntimeEnvironment.getApplication());
            vm.injectLifecycleOwner(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
            // The first argument is already remote and is kept as it is; the other two are local
            // paths to upload.
            vm.uploadImg("http://x/hand.jpg", front.getPath(), back.getPath());
            // showSuccess stays null until the flow completes; the loop waits up to about five
            // seconds of mixed looper and real time.
            for (int i = 0; i < 100 && vm.uc.showSuccess.getValue() == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(50);
            }
            assertEquals(Integer.valueOf(1), vm.uc.showSuccess.getValue());
            // Exactly two calls: one upload carrying both files, then the apply.
            assertEquals(2, server.requests().size());
            assertTrue(server.requests().get(0).body.contains("file_1"));
            String apply = server.requests().get(1).body;
            // Worked order: the remote hand photo comes first, then u0 and u1 from the upload,
            // giving the full three-entry array.
            assertTrue(apply, apply.contains("[\"http://x/hand.jpg\",\"http://x/u0.jpg\",\"http://x/u1.jpg\"]"));
            assertEquals(2, UserManager.get().getUserInfo().getIs_real_approved());
        } finally {
            server.stop();
        }
    }
}
