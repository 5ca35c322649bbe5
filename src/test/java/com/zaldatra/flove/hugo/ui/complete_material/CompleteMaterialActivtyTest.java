/*
 * Runs the profile-completion screen against a local HTTP server whose canned answers are files
 * under a temporary folder. setUp starts the server, points NetWorkApi at it and writes one answer
 * per endpoint the flow calls; tearDown stops it. The test passes in a user whose basic facts are
 * all filled, so the screen opens on the avatar step. It then steps to the photos and finishes,
 * checking the order, method, path and body of each request the server recorded.
 */
package com.zaldatra.flove.hugo.ui.complete_material;

import backend.ApiAnswers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import backend.ApiServer;

import com.google.gson.Gson;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.databinding.ActivityCompleteMaterialBinding;
import com.zaldatra.flove.hugo.ui.main.MainActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Completing the profile: basic facts, avatar, then life photos and the introduction. */
@RunWith(RobolectricTestRunner.class)
public class CompleteMaterialActivtyTest {
    @Rule
    public TemporaryFolder api = new TemporaryFolder();
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(api.getRoot());
        // The base URL is a static field, so it must be set before the activity is built for the
        // screen's requests to reach this server.
        NetWorkApi.URL = server.url();
        // All answers are written before the screen opens. The .POST and .PUT suffixes go with the
        // methods the test later sees on those paths.
        answer("api/app/user/info/options", "{\"stature_arr\":[],\"weight_arr\":[]}");
        answer("api/app/upload/files.POST", "[]");
        answer("api/app/user/profile/photos.POST", "[]");
        answer("api/app/user/info.PUT", "null");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void answer(String path, String data) throws Exception {
        ApiAnswers.write(api.getRoot(), path, data);
    }

    /**
     * Polls up to 100 times, 20 ms apart, until the server has recorded the given number of
     * requests, idling the main looper each round so responses reach the UI. It does not fail on
     * timeout and leaves that to the caller's assertions. The final 50 ms sleep and idle let the
     * last recorded response be handled.
     */
    private void waitFor(int requests) throws Exception {
        for (int i = 0; i < 100 && server.requests().size() < requests; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view has a size and shows whole: nothing of it is cut off by the window or its parents. */
    private static void assertOnScreen(View view) {
        // getGlobalVisibleRect is false when nothing of the view shows. A visible height equal to
        // the full height means no part is cut off vertically, so a 120-pixel view clipped to 80
        // fails.
        Rect shown = new Rect();
        assertTrue(view.getGlobalVisibleRect(shown) && view.getHeight() > 0 && shown.height() == view.getHeight());
    }

    /** With the basic facts known it opens on the avatar; keeping the avatar and finishing saves the introduction and opens the main screen. */
    @Test
    public void knownFactsSkipToAvatarThenFinish() throws Exception {
        UserInfoBean user = new Gson().fromJson("{\"id\":7,\"industry\":\"教育\",\"industry_sub\":\"教师\",\"type\":\"single\",\"photo\":\"http://127.0.0.1/a.png\","
                + "\"profile\":{\"stature\":170,\"weight\":55,\"resident_province\":\"广东省\",\"resident_city\":\"深圳市\",\"province\":\"湖南省\",\"city\":\"长沙市\","
                + "\"introduction\":\"喜欢爬山\"}}", UserInfoBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompleteMaterialActivty.class).putExtra("user_info", user);
        CompleteMaterialActivty activity = Robolectric.buildActivity(CompleteMaterialActivty.class, intent).setup().get();
        waitFor(1);
        // The layout was inflated through data binding, so the binding is fetched from the content
        // view's first child.
        ActivityCompleteMaterialBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(View.VISIBLE, binding.tvHeadNext.getVisibility());
        // Avatar-step state: its next button shows while the basic-facts next button stays
        // invisible.
        assertEquals(View.INVISIBLE, binding.tvCapitalNext.getVisibility());
        assertOnScreen(binding.ivHead);
        assertOnScreen(binding.tvHeadNext);

        binding.tvHeadNext.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, binding.tvNext.getVisibility());
        // No photo is picked yet, so the counter shows 0 out of 9.
        assertEquals("上传生活照(0/9)", binding.tvRv.getText().toString());
        assertOnScreen(binding.rvPhotos);
        assertOnScreen(binding.tvNext);
        // Going from the avatar to the photos makes no request; the server still holds only the
        // one from opening.
        assertEquals(1, server.requests().size());

        binding.tvNext.performClick();
        // Finishing makes three calls in order: file upload, photo save, then the user-info PUT.
        // That gives four recorded requests in all.
        waitFor(4);
        assertEquals("POST /api/app/upload/files", server.requests().get(1).method + " " + server.requests().get(1).path);
        assertEquals("POST /api/app/user/profile/photos", server.requests().get(2).method + " " + server.requests().get(2).path);
        ApiServer.Request save = server.requests().get(3);
        assertEquals("PUT /api/app/user/info", save.method + " " + save.path);
        // The save body carries only the introduction, unchanged from the user passed in.
        assertEquals("{\"introduction\":\"喜欢爬山\"}", save.body);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
