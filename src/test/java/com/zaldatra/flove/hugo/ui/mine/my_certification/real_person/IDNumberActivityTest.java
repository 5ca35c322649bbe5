/*
 * Walks the real-person check from the ID form through the liveness screen to the result page. A
 * local ApiServer answers the approval-info and body-approve calls from JSON files. The user in
 * the UserManager singleton and the camera permission are set before any activity is built. Each
 * step takes the Intent the previous activity started and builds the next activity from it, so the
 * flow is followed without a real task stack. Midway the approval answer is rewritten, and the
 * liveness screen is replayed against a failing verdict.
 */
package com.zaldatra.flove.hugo.ui.mine.my_certification.real_person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.hugo.ui.mine.my_certification.real_person.results.LivingTestResultsActivity;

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
public class IDNumberActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Writes a canned JSON reply under the server folder, at the request path with .json appended,
     * creating parent folders first. A later write to the same path replaces the earlier answer.
     */
    private static void answer(File api, String path, String json) throws Exception {
        File f = new File(api, path + ".json");
        f.getParentFile().mkdirs();
        Files.writeString(f.toPath(), json);
    }

    /**
     * Polls until the activity has started another one, for up to 100 rounds of 50 ms looper time
     * plus 50 ms of real sleep. On timeout it returns null, so the caller fails when it reads the
     * component.
     */
    private static Intent awaitStarted(Activity activity) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    /**
     * An uncertified user enters name and ID number; a malformed number goes nowhere, a valid one
     * opens the liveness step, which sends the approval and shows the server's verdict.
     */
    @Test
    public void idNumberLeadsThroughLivenessToTheResult() throws Exception {
        // is_real_approved 0 is the uncertified state the form starts from; the next assertion
        // checks that its body is shown.
        UserManager.get().setUserInfo(new Gson().fromJson("{\"id\":4,\"is_real_approved\":0}", UserInfoBean.class));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        File api = tmp.newFolder("api");
        answer(api, "api/app/approve/info", "{\"code\":0,\"message\":\"ok\",\"data\":{\"is_real_approved\":0}}");
        answer(api, "api/app/real/body/approve", "{\"code\":0,\"message\":\"ok\",\"data\":null}");
        ApiServer server = ApiServer.start(api);
        NetWorkApi.URL = server.url();
        try {
            IDNumberActivity form = Robolectric.buildActivity(IDNumberActivity.class).setup().get();
            assertEquals(View.VISIBLE, form.findViewById(R.id.body_lly).getVisibility());
            ((EditText) form.findViewById(R.id.ed_name)).setText("张三");
            ((EditText) form.findViewById(R.id.ed_id)).setText("1101051949123100");
            form.findViewById(R.id.tv_config).performClick();
            assertNull(shadowOf(form).getNextStartedActivity());

            // Runs whatever the rejected tap posted to the main looper before the second attempt.
            shadowOf(Looper.getMainLooper()).idle();
            ((EditText) form.findViewById(R.id.ed_id)).setText("11010519491231002X");
            form.findViewById(R.id.tv_config).performClick();
            Intent liveness = shadowOf(form).getNextStartedActivity();
            assertEquals(LivingBodyEertificationActivity.class.getName(), liveness.getComponent().getClassName());
            // The form finishes itself once it hands over to the liveness step.
            assertTrue(form.isFinishing());

            LivingBodyEertificationActivity check = Robolectric.buildActivity(LivingBodyEertificationActivity.class, liveness).setup().get();
            // No tap is made: the liveness screen sends the approval after setup, and its verdict
            // arrives over the network, hence the polling.
            Intent result = awaitStarted(check);
            assertEquals(LivingTestResultsActivity.class.getName(), result.getComponent().getClassName());
            // Code 0 from the server reaches the result page unchanged as its code extra.
            assertEquals(0, result.getIntExtra(LivingTestResultsActivity.KEY_CODE, -1));
            // The approval call is the last request the server received.
            ApiServer.Request sent = server.requests().get(server.requests().size() - 1);
            assertEquals("/api/app/real/body/approve", sent.path);
            assertTrue(sent.body, sent.body.contains("\"card_num\":\"11010519491231002X\"") && sent.body.contains("张三"));

            // Replaces the answer so that a second run of the same liveness Intent gets code 2 and
            // a message. Both must reach the result page unchanged.
            answer(api, "api/app/real/body/approve", "{\"code\":2,\"message\":\"人脸比对不一致\",\"data\":null}");
            check = Robolectric.buildActivity(LivingBodyEertificationActivity.class, liveness).setup().get();
            result = awaitStarted(check);
            assertEquals(2, result.getIntExtra(LivingTestResultsActivity.KEY_CODE, -1));
            assertEquals("人脸比对不一致", result.getStringExtra(LivingTestResultsActivity.KEY_MESSAGE));
        } finally {
            server.stop();
        }
    }
}
