/*
 * Drives the introduction editor end to end against the test server. The user is seeded both in
 * UserManager and as the server's user-info reply. The profile editor then launches
 * SelfDescriptionActivity, and the same save button is pressed twice: first against a refusal that
 * must keep the page open, then against an accepted reply that must finish it.
 */
package com.zaldatra.flove.hugo.ui.mine.edit_info.self_description;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;import android.os.Looper;


import com.google.gson.Gson;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.hugo.ui.mine.MineApi;
import com.zaldatra.flove.hugo.ui.mine.edit_info.EditInfoActivity;

import backend.ApiServer;

import java.nio.file.Files;
import java.io.File;import java.time.Duration;


import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelfDescriptionActivityTest {
    /**
     * Holds the server's canned reply files; JUnit removes the folder after the test.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The profile editor opens the introduction with its current text; a refused save keeps the
     * page open, an accepted one sends the new text and closes it.
     */
    @Test
    public void savesTheEditedIntroduction() throws Exception {
        MineApi api = new MineApi(tmp.getRoot());
        String user = "{\"id\":5,\"access_token\":\"t\",\"profile\":{\"introduction\":\"喜欢爬山\"}}";
        UserManager.get().setUserInfo(new Gson().fromJson(user, UserInfoBean.class));
        api.answer("api/app/user/info", user);
        try {
            EditInfoActivity editor = Robolectric.buildActivity(EditInfoActivity.class).setup().get();
            editor.findViewById(R.id.tv_edit_declaration).performClick();
            // Robolectric records the launch instead of running it, so the page is built from the
            // recorded intent, the same way the editor starts it.
            Intent intent = shadowOf(editor).getNextStartedActivity();
            SelfDescriptionActivity activity = Robolectric.buildActivity(SelfDescriptionActivity.class, intent).setup().get();
            EditText content = activity.findViewById(R.id.ed_content);
            assertEquals("喜欢爬山", content.getText().toString());
            content.setText("喜欢爬山和读书");
            View save = activity.findViewById(R.id.tv_save);

            // The refusal reply for the PUT is written straight into the folder the api was built
            // on, with code 1 and null data.
            Files.writeString(new File(tmp.getRoot(), "api/app/user/info.PUT.json").toPath(), "{\"code\":1,\"message\":\"含有敏感词\",\"data\":null}");
            save.performClick();
            MineApi.await(() -> api.server.requests().stream().anyMatch(r -> r.method.equals("PUT")));
            // Seeing the PUT only proves it was sent. The sleep lets the reply arrive, and idling
            // the main looper runs what was posted, so a save wrongly treated as accepted would
            // already have finished the page.
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertFalse(activity.isFinishing());

            // A plain null body for the PUT lets the second save go through.
            api.answer("api/app/user/info.PUT", "null");
            save.performClick();
            MineApi.await(activity::isFinishing);
            // The last recorded request is the second PUT, sent after the refused one.
            ApiServer.Request sent = api.server.requests().get(api.server.requests().size() - 1);
            assertEquals("PUT /api/app/user/info", sent.method + " " + sent.path);
            assertTrue(sent.body, sent.body.contains("\"introduction\":\"喜欢爬山和读书\""));
        } finally {
            api.stop();
        }
    }
}
